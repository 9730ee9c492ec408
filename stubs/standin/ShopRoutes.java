// Stand-in for the shop's backend (DataManager's Retrofit service and the shop's channel API): products from the
// seed data; shop tokens, carts, addresses, orders and balances kept in memory.
package standin;

import com.fentavel.app.net.UrlConstant;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class ShopRoutes {

    private static final int PAGE_SIZE = 2;

    public static class CartRow {
        public String rowId;
        public String type;
        public String productId;
        public String stockId;
        public int qty;
    }

    public static class Order {
        public String no;
        public String account;
        public String type;
        public double total;
        public double score;
        public String addressId;
        public String status = "created";
        public List<CartRow> items = new ArrayList<>();
    }

    public final JsonObject seed;
    public final Map<String, List<CartRow>> carts = new LinkedHashMap<>();
    public final Map<String, Double> balances = new LinkedHashMap<>();
    public final Map<String, Double> points = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<String> tasks = new CopyOnWriteArrayList<>();
    private int rowCount;

    private ShopRoutes(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("balances").entrySet()) {
            balances.put(entry.getKey(), entry.getValue().getAsDouble());
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("points").entrySet()) {
            points.put(entry.getKey(), entry.getValue().getAsDouble());
        }
    }

    static ShopRoutes register(StandInServer server) {
        ShopRoutes shop = new ShopRoutes(server.seed.getAsJsonObject("shop"));
        server.route("api/ucenter/getshoptoken", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            call.user.shopToken = UUID.randomUUID().toString();
            Map<String, String> token = new LinkedHashMap<>();
            token.put("token_type", "Bearer");
            token.put("access_token", call.user.shopToken);
            return ok("ok", token);
        });
        server.route(UrlConstant.GetChannel_url, call -> {
            Map<String, Object> reply = ok("ok", null);
            reply.put("channel", shop.seed.get("channels"));
            reply.put("welfare", shop.products("welfare", null));
            reply.put("hot", shop.products("hot", null));
            return reply;
        });
        server.route(UrlConstant.NewChannel_url, call -> {
            JsonArray channels = new JsonArray();
            for (JsonElement element : shop.seed.getAsJsonArray("channels")) {
                JsonObject channel = element.getAsJsonObject().deepCopy();
                channel.add("product", shop.products(null, channel.get("id").getAsString()));
                channels.add(channel);
            }
            return ok("ok", channels);
        });
        server.route(UrlConstant.ChannelInfo_url, call -> {
            Map<String, Object> reply = ok("ok", null);
            reply.put("banner", shop.channel(call.param("channel_id")).get("banner"));
            return reply;
        });
        server.route(UrlConstant.NewProduct_url, call -> ok("ok", shop.products(call.param("type"), call.param("channel_id").isEmpty() ? null : call.param("channel_id"))));
        server.route("api/banners", call -> ok("ok", Collections.singletonMap(call.param("position"), shop.seed.getAsJsonObject("banners").get(call.param("position")))));
        server.route("api/configs", call -> ok("ok", shop.seed.get("configs")));
        server.route("api/find_store_category", call -> ok("ok", shop.seed.get("categories")));
        server.route("api/products", call -> {
            String[] scope = call.param("filter[score]").split(":::");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : shop.products(call.param("mall_type"), null)) {
                double score = element.getAsJsonObject().get("score").getAsDouble();
                if (scope.length < 2 || score >= Double.parseDouble(scope[0]) && score <= Double.parseDouble(scope[1])) {
                    found.add(element.getAsJsonObject());
                }
            }
            return page(found, call.param("page"), PAGE_SIZE);
        });
        server.route("api/products/{type}/{id}", call -> {
            if (call.param("id").equals("search")) {
                JsonArray found = new JsonArray();
                for (JsonElement element : shop.seed.getAsJsonArray("products")) {
                    if (element.getAsJsonObject().get("title").getAsString().contains(call.param("search"))) {
                        found.add(element);
                    }
                }
                return ok("ok", found);
            }
            JsonObject product = shop.product(call.param("id"));
            if (product == null) {
                return fail("商品不存在");
            }
            JsonObject detail = product.deepCopy();
            detail.add("attrs", new Gson().toJsonTree(Collections.singletonMap("data", product.get("attrs"))));
            detail.add("shop", shop.channel(product.get("channel_id").getAsString()));
            detail.add("freight", new Gson().toJsonTree(Collections.singletonMap("freight", "0")));
            detail.addProperty("comment_count", shop.comments(product.get("id").getAsString()).size());
            detail.addProperty("comment_good_rate", "100");
            return ok("ok", detail);
        });
        server.route("api/brands/{id}", call -> {
            JsonObject brand = shop.brand(call.param("id")).deepCopy();
            JsonArray products = new JsonArray();
            for (JsonElement element : shop.seed.getAsJsonArray("products")) {
                if (element.getAsJsonObject().get("shop_id").getAsString().equals(call.param("id"))) {
                    products.add(element);
                }
            }
            brand.add("products", products);
            return ok("ok", brand);
        });
        server.route("api/comments", call -> page(shop.comments(call.param("commentable_id")), call.param("page"), PAGE_SIZE));
        server.route("api/tasks/{id}", call -> {
            shop.tasks.add(call.param("id"));
            return ok("ok", null);
        });
        server.route("api/addresses", call -> call.user == null ? fail("请先登录")
                : ok("ok", shop.seed.getAsJsonObject("addresses").has(call.user.account) ? shop.seed.getAsJsonObject("addresses").get(call.user.account) : new JsonArray()));
        server.route("api/wallet", call -> call.user == null ? fail("请先登录")
                : ok("ok", Collections.singletonMap("money", String.format("%.2f", shop.balances.getOrDefault(call.user.account, 0.0)))));
        server.route("api/carts/{type}", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            List<CartRow> cart = shop.carts.computeIfAbsent(call.user.account, k -> new ArrayList<>());
            switch (call.method) {
                case "POST":
                    return shop.addToCart(cart, call);
                case "PUT":
                    return shop.changeQty(cart, call);
                case "DELETE":
                    cart.removeIf(row -> call.params.containsValue(row.rowId));
                    return ok("删除成功", null);
                default:
                    return ok("ok", Collections.singletonMap("shops", shop.cartByShop(cart, call.param("type"))));
            }
        });
        server.route("api/orders/{type}/preview", call -> {
            List<CartRow> items = shop.orderItems(call);
            String error = shop.check(items);
            return error != null ? fail(error) : ok("ok", shop.preview(items));
        });
        server.route("api/orders/{type}/checkout", call -> {
            List<CartRow> items = shop.orderItems(call);
            String error = call.param("address_id").isEmpty() ? "请选择收货地址" : shop.check(items);
            if (error != null) {
                return fail(error);
            }
            Order order = new Order();
            order.no = "B" + (100000 + shop.orders.size() + 1);
            order.account = call.user.account;
            order.type = call.param("type");
            order.addressId = call.param("address_id");
            order.items = items;
            shop.price(order);
            for (CartRow item : items) {
                JsonObject stock = priced(shop.product(item.productId), item.stockId);
                stock.addProperty("stock", String.valueOf(stock.get("stock").getAsInt() - item.qty));
            }
            shop.orders.add(order);
            shop.carts.getOrDefault(call.user.account, new ArrayList<>()).removeAll(items);
            return ok("下单成功", Collections.singletonList(Collections.singletonMap("no", order.no)));
        });
        server.route("api/payments", call -> {
            Order order = shop.order(call.param("order_no[0]"));
            if (order == null || call.user == null || !order.account.equals(call.user.account)) {
                return fail("订单不存在");
            }
            switch (call.param("platform")) {
                case "wallet":
                    if (!call.param("payment_password").equals(call.user.paymentPassword)) {
                        return fail("支付密码错误");
                    }
                    Map<String, Double> wallet = "point".equals(order.type) ? shop.points : shop.balances;
                    double amount = "point".equals(order.type) ? order.score : order.total;
                    if (wallet.getOrDefault(call.user.account, 0.0) < amount) {
                        return fail("余额不足");
                    }
                    wallet.put(call.user.account, wallet.get(call.user.account) - amount);
                    order.status = "paid";
                    return ok("支付成功", null);
                case "alipay":
                    return ok("ok", "app_id=standin&biz_content=%7B%22out_trade_no%22%3A%22" + order.no + "%22%7D&method=alipay.trade.app.pay&sign=standin");
                default:
                    Map<String, String> req = new LinkedHashMap<>();
                    req.put("appid", "wxstandin");
                    req.put("partnerid", "standin");
                    req.put("prepayid", "wx" + order.no);
                    req.put("packages", "Sign=WXPay");
                    req.put("noncestr", UUID.randomUUID().toString());
                    req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    req.put("sign", "standin");
                    return ok("ok", req);
            }
        });
        server.route("api/user", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", String.valueOf(call.user.id));
            user.addProperty("name", call.user.nickname);
            user.addProperty("phone", call.user.account);
            return ok("ok", user);
        });
        return shop;
    }

    private JsonArray products(String type, String channelId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if ((type == null || product.get("type").getAsString().equals(type) || product.getAsJsonArray("tags").contains(new Gson().toJsonTree(type)))
                    && (channelId == null || product.get("channel_id").getAsString().equals(channelId))) {
                found.add(product);
            }
        }
        return found;
    }

    public JsonObject product(String id) {
        for (JsonElement element : seed.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject sku(JsonObject product, String stockId) {
        for (JsonElement element : product.getAsJsonArray("attrs")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(stockId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject priced(JsonObject product, String stockId) {
        JsonObject sku = sku(product, stockId);
        return sku != null ? sku : product;
    }

    static JsonObject options(JsonObject product, JsonObject priced) {
        JsonObject options = new JsonObject();
        if (priced != product) {
            for (String pair : priced.get("attr_str").getAsString().split("\\|")) {
                options.addProperty(pair.split(":")[0], pair.split(":")[1]);
            }
        }
        return options;
    }

    void price(Order order) {
        double total = 0, score = 0;
        for (CartRow item : order.items) {
            JsonObject priced = priced(product(item.productId), item.stockId);
            total += item.qty * priced.get("price").getAsDouble();
            score += item.qty * priced.get("score").getAsDouble();
        }
        order.total = total;
        order.score = score;
    }

    private JsonObject channel(String id) {
        for (JsonElement element : seed.getAsJsonArray("channels")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    JsonObject brand(String id) {
        for (JsonElement element : seed.getAsJsonArray("brands")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private List<JsonObject> comments(String productId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("comments")) {
            if (element.getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    Order order(String no) {
        for (Order order : orders) {
            if (order.no.equals(no)) {
                return order;
            }
        }
        return null;
    }

    static Map<String, Object> page(List<?> all, String pageParam, int size) {
        int page = pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam);
        Map<String, Object> reply = ok("ok", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        Map<String, Integer> pagination = new LinkedHashMap<>();
        pagination.put("total_pages", Math.max(1, (all.size() + size - 1) / size));
        pagination.put("current_page", page);
        reply.put("meta", Collections.singletonMap("pagination", pagination));
        return reply;
    }

    private String check(List<CartRow> items) {
        if (items.isEmpty()) {
            return "请先选择商品";
        }
        for (CartRow item : items) {
            JsonObject product = product(item.productId);
            if (item.productId.isEmpty()) {
                return "请选择商品规格";
            }
            if (product == null) {
                return "商品不存在";
            }
            JsonObject priced = priced(product, item.stockId);
            if (product.getAsJsonArray("attrs").size() > 0 && priced == product) {
                return "请选择商品规格";
            }
            if (priced.get("stock").getAsInt() < item.qty) {
                return "库存不足";
            }
        }
        return null;
    }

    private Map<String, Object> addToCart(List<CartRow> cart, StandInServer.Call call) {
        CartRow row = new CartRow();
        row.type = call.param("type");
        row.stockId = call.param("stock_id");
        row.productId = call.param("product_id");
        for (JsonElement element : seed.getAsJsonArray("products")) {
            if (!row.stockId.isEmpty() && sku(element.getAsJsonObject(), row.stockId) != null) {
                row.productId = element.getAsJsonObject().get("id").getAsString();
            }
        }
        row.qty = Integer.parseInt(call.param("qty"));
        for (CartRow existing : cart) {
            if (existing.productId.equals(row.productId) && existing.stockId.equals(row.stockId)) {
                row.qty += existing.qty;
                row.rowId = existing.rowId;
            }
        }
        String error = check(Collections.singletonList(row));
        if (error != null) {
            return fail(error);
        }
        if (row.rowId == null) {
            row.rowId = "r" + ++rowCount;
            cart.add(row);
        } else {
            cart.stream().filter(existing -> existing.rowId.equals(row.rowId)).forEach(existing -> existing.qty = row.qty);
        }
        return ok("加入购物车成功", null);
    }

    private Map<String, Object> changeQty(List<CartRow> cart, StandInServer.Call call) {
        for (CartRow row : cart) {
            if (row.rowId.equals(call.param("type"))) {
                CartRow changed = new CartRow();
                changed.productId = row.productId;
                changed.stockId = row.stockId;
                changed.qty = Integer.parseInt(call.param("qty"));
                String error = check(Collections.singletonList(changed));
                if (error != null) {
                    return fail(error);
                }
                row.qty = changed.qty;
                return ok("ok", null);
            }
        }
        return fail("购物车中没有该商品");
    }

    private List<CartRow> orderItems(StandInServer.Call call) {
        List<CartRow> items = new ArrayList<>();
        List<CartRow> cart = call.user == null ? new ArrayList<>() : carts.getOrDefault(call.user.account, new ArrayList<>());
        for (CartRow row : cart) {
            if (call.params.containsValue(row.rowId) && call.params.entrySet().stream().anyMatch(e -> e.getKey().startsWith("rows[") && e.getValue().equals(row.rowId))) {
                items.add(row);
            }
        }
        if (!call.param("product_id").isEmpty()) {
            CartRow row = new CartRow();
            row.productId = call.param("product_id");
            row.stockId = call.param("stock_id");
            row.qty = Integer.parseInt(call.param("qty"));
            items.add(row);
        }
        return items;
    }

    private Map<String, Object> item(CartRow row) {
        JsonObject product = product(row.productId);
        JsonObject priced = priced(product, row.stockId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", row.productId);
        item.put("rowId", row.rowId);
        item.put("name", product.get("title").getAsString());
        item.put("cover", product.get("cover").getAsString());
        item.put("price", priced.get("price").getAsString());
        item.put("score", priced.get("score").getAsString());
        item.put("qty", String.valueOf(row.qty));
        item.put("options", options(product, priced));
        return item;
    }

    private List<Map<String, Object>> cartByShop(List<CartRow> cart, String type) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        for (CartRow row : cart) {
            if (!row.type.equals(type)) {
                continue;
            }
            JsonObject product = product(row.productId);
            String shopId = product.get("shop_id").getAsString();
            Map<String, Object> shop = shops.computeIfAbsent(shopId, id -> {
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("shop_id", id);
                created.put("shop_name", brand(id).get("name").getAsString());
                created.put("products", new ArrayList<Map<String, Object>>());
                return created;
            });
            ((List<Map<String, Object>>) shop.get("products")).add(item(row));
        }
        return new ArrayList<>(shops.values());
    }

    private Map<String, Object> preview(List<CartRow> items) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        double total = 0, score = 0;
        for (CartRow row : items) {
            Map<String, Object> item = item(row);
            total += row.qty * Double.parseDouble((String) item.get("price"));
            score += row.qty * Double.parseDouble((String) item.get("score"));
            String shopId = product(row.productId).get("shop_id").getAsString();
            Map<String, Object> shop = shops.computeIfAbsent(shopId, id -> {
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("shop_name", brand(id).get("name").getAsString());
                created.put("freight", Collections.singletonMap("freight", "0"));
                created.put("score", 0.0);
                created.put("products", new ArrayList<Map<String, Object>>());
                return created;
            });
            shop.put("score", (Double) shop.get("score") + row.qty * Double.parseDouble((String) item.get("score")));
            ((List<Map<String, Object>>) shop.get("products")).add(item);
        }
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("shops", new ArrayList<>(shops.values()));
        preview.put("total", String.format("%.2f", total));
        preview.put("score", String.format("%.0f", score));
        return preview;
    }
}
