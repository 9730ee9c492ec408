// Stand-in for the shop's backend, the account side: the Me page's profile and counts, orders and their actions,
// after-sale requests, real-name authentication, store applications and addresses. Orders, addresses and balances
// are the ones ShopRoutes keeps; the rest is kept here in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class ShopMeRoutes {

    public final JsonObject seed;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> extras = new LinkedHashMap<>();
    private final ShopRoutes shop;

    private ShopMeRoutes(JsonObject seed, ShopRoutes shop) {
        this.seed = seed;
        this.shop = shop;
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("users").entrySet()) {
            users.put(entry.getKey(), entry.getValue().getAsJsonObject().deepCopy());
        }
        shop.seed.getAsJsonObject("banners").add("user_center_center", seed.get("banner"));
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            JsonObject extra = element.getAsJsonObject().deepCopy();
            ShopRoutes.Order order = new ShopRoutes.Order();
            order.no = extra.get("no").getAsString();
            order.account = extra.get("account").getAsString();
            order.type = extra.get("type").getAsString();
            order.status = extra.get("status").getAsString();
            for (JsonElement line : extra.getAsJsonArray("items")) {
                ShopRoutes.CartRow item = new ShopRoutes.CartRow();
                item.productId = line.getAsJsonObject().get("product_id").getAsString();
                item.stockId = line.getAsJsonObject().get("stock_id").getAsString();
                item.qty = line.getAsJsonObject().get("qty").getAsInt();
                JsonObject sku = sku(shop.product(item.productId), item.stockId);
                order.total += item.qty * sku.get("price").getAsDouble();
                order.score += item.qty * sku.get("score").getAsDouble();
                order.items.add(item);
            }
            JsonArray addresses = shop.seed.getAsJsonObject("addresses").getAsJsonArray(order.account);
            order.addressId = addresses.get(0).getAsJsonObject().get("id").getAsString();
            shop.orders.add(order);
            extras.put(order.no, extra);
        }
    }

    static ShopMeRoutes register(StandInServer server) {
        ShopMeRoutes me = new ShopMeRoutes(server.seed.getAsJsonObject("shopme"), server.shop);
        StandInServer.Route user = server.routes.get("api/user");
        server.route("api/user", call -> {
            Object reply = user.handle(call);
            if (call.user != null) {
                JsonObject data = (JsonObject) ((Map<?, ?>) reply).get("data");
                JsonObject profile = me.user(call.user.account);
                data.addProperty("avatar", profile.get("avatar").getAsString());
                data.add("real_name", wrap(profile.get("real_name")));
                if (!profile.get("seller_status").isJsonNull()) {
                    data.add("seller", wrap(new Gson().toJsonTree(java.util.Collections.singletonMap("status", profile.get("seller_status").getAsString()))));
                }
                data.add("wallet", wrap(new Gson().toJsonTree(java.util.Collections.singletonMap("pay_password", !call.user.paymentPassword.isEmpty()))));
            }
            return reply;
        });
        server.route("api/ucenter/info", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject profile = me.user(call.user.account);
            JsonObject info = new JsonObject();
            info.add("avatar", profile.get("avatar"));
            info.add("avatar_frame", profile.get("avatar_frame"));
            info.add("authentication", profile.get("authentication"));
            return ok("ok", info);
        });
        server.route("api/user/statistics", call -> call.user == null ? fail("请先登录") : ok("ok", me.user(call.user.account)));
        server.route("api/orders/count", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Map<String, String> counts = new LinkedHashMap<>();
            for (ShopRoutes.Order order : me.shop.orders) {
                if (order.account.equals(call.user.account)) {
                    counts.merge(order.status, "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
                }
            }
            return ok("ok", counts);
        });
        server.route("api/service/menu", call -> ok("ok", me.seed.get("menu")));
        return me;
    }

    public JsonObject user(String account) {
        return users.computeIfAbsent(account, k -> new Gson().fromJson("{avatar:'',avatar_frame:'',authentication:0,real_name:{status:'-1',real_name:''},seller_status:null}", JsonObject.class));
    }

    private static JsonObject sku(JsonObject product, String stockId) {
        for (JsonElement element : product.getAsJsonArray("attrs")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(stockId)) {
                return element.getAsJsonObject();
            }
        }
        return product;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", data);
        return wrapped;
    }
}
