// Stand-in for the shop's backend, the account side: the Me page's profile and counts, orders and their actions,
// after-sale requests, real-name authentication, store applications and addresses. Orders, addresses and balances
// are the ones ShopRoutes keeps; the rest is kept here in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.StandInServer.fail;
import static standin.StandInServer.map;
import static standin.StandInServer.ok;

public class ShopMeRoutes {

    private static final int PAGE_SIZE = 10;
    private static final List<String> DELIVERED = Arrays.asList("shipping", "shipped", "completed");
    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("created", "待付款");
        STATUS.put("grouping", "拼团中");
        STATUS.put("paid", "待发货");
        STATUS.put("shipping", "待收货");
        STATUS.put("shipped", "待评价");
        STATUS.put("completed", "已完成");
        STATUS.put("cancelled", "已取消");
    }

    public static class AfterSale {
        public int id;
        public String orderNo;
        public int item = -1;
        public int refundType;
        public int qty;
        public String reason;
        public String describe;
        public String createdAt;
        public int status;
        public String expressCompany;
        public String expressNo;
    }

    public final JsonObject seed;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> extras = new LinkedHashMap<>();
    public final List<AfterSale> afterSales = new ArrayList<>();
    private final ShopRoutes shop;

    private ShopMeRoutes(JsonObject seed, ShopRoutes shop) {
        this.seed = seed;
        this.shop = shop;
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("users").entrySet()) {
            users.put(entry.getKey(), entry.getValue().getAsJsonObject().deepCopy());
        }
    }

    public void seedOrders() {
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
                order.items.add(item);
            }
            shop.price(order);
            JsonArray addresses = shop.seed.getAsJsonObject("addresses").getAsJsonArray(order.account);
            order.addressId = addresses.get(0).getAsJsonObject().get("id").getAsString();
            if (extra.has("group")) {
                long expiry = System.currentTimeMillis() + extra.getAsJsonObject("group").get("expired_in_hours").getAsLong() * 3600000;
                extra.getAsJsonObject("group").addProperty("expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiry)));
            }
            shop.orders.add(order);
            extras.put(order.no, extra);
        }
        for (JsonElement element : seed.getAsJsonArray("after_sales")) {
            AfterSale afterSale = new Gson().fromJson(element, AfterSale.class);
            afterSale.id = afterSales.size() + 1;
            afterSale.orderNo = element.getAsJsonObject().get("order_no").getAsString();
            afterSale.refundType = element.getAsJsonObject().get("refund_type").getAsInt();
            afterSale.createdAt = element.getAsJsonObject().get("created_at").getAsString();
            afterSales.add(afterSale);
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
        StandInServer.Route info = server.routes.get("api/ucenter/info");
        server.route("api/ucenter/info", call -> {
            Object reply = info.handle(call);
            if (call.user != null) {
                JsonObject profile = me.user(call.user.account);
                Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) ((Map<?, ?>) reply).get("data"));
                data.put("avatar", profile.get("avatar").getAsString());
                data.put("avatar_frame", profile.get("avatar_frame").getAsString());
                data.put("authentication", profile.get("authentication").getAsInt());
                ((Map<String, Object>) reply).put("data", data);
            }
            return reply;
        });
        server.route("api/user/statistics", call -> call.user == null ? fail("请先登录")
                : ok("ok", map("favorites_count", "0", "followings_count", "0", "footprints_count", "0")));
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
        server.route("api/get_all_user_orders", call -> me.orderPage(call, order -> call.param("status").isEmpty() || order.status.equals(call.param("status"))
                || call.param("status").equals("paid") && order.status.equals("grouping")));
        server.route("api/get_order_detail/{id}/{type}", call -> {
            ShopRoutes.Order order = me.order(call);
            return order == null ? fail("订单不存在") : ok("ok", me.orderJson(order));
        });
        server.route("api/cancel_order/{id}", call -> me.change(call, "created", "cancelled", "取消成功"));
        server.route("api/confirm_order/{id}", call -> me.change(call, "shipping", "shipped", "确认收货成功"));
        server.route("api/hurry_order/{id}", call -> {
            ShopRoutes.Order order = me.order(call);
            if (order == null || !order.status.equals("paid")) {
                return fail("订单状态不可催发货");
            }
            JsonObject extra = me.extra(order);
            extra.addProperty("hurry", extra.has("hurry") ? extra.get("hurry").getAsInt() + 1 : 1);
            return ok("已提醒卖家发货", null);
        });
        server.route("api/comment_list/{id}", call -> {
            ShopRoutes.Order order = me.order(call);
            return order == null ? fail("订单不存在") : ok("ok", me.orderJson(order));
        });
        server.route("api/to_comment", call -> {
            ShopRoutes.Order order = me.order(call.user, call.param("order_id"));
            if (order == null || !order.status.equals("shipped")) {
                return fail("订单不可评价");
            }
            JsonObject extra = me.extra(order);
            JsonArray comments = extra.has("comments") ? extra.getAsJsonArray("comments") : new JsonArray();
            JsonObject comment = new JsonObject();
            comment.addProperty("item_id", call.param("item_id"));
            comment.addProperty("score", call.param("score"));
            comment.addProperty("comment", call.param("comment"));
            comments.add(comment);
            extra.add("comments", comments);
            if (comments.size() == order.items.size()) {
                order.status = "completed";
            }
            return ok("评价成功", null);
        });
        server.route("api/refund_reasons", call -> ok("ok", me.seed.get("reasons")));
        server.route("api/refund_order/{id}", call -> {
            ShopRoutes.Order order = me.order(call);
            if (order == null || !order.status.equals("paid") || me.pending(order) != null) {
                return fail("订单不可退款");
            }
            int qty = 0;
            for (ShopRoutes.CartRow item : order.items) {
                qty += item.qty;
            }
            me.apply(order, -1, 0, qty, call);
            return ok("申请成功", null);
        });
        server.route("api/get_ordercancel/{id}", call -> {
            AfterSale afterSale = me.afterSale(call.user, call.param("id"));
            if (afterSale == null || afterSale.status != 0) {
                return fail("退款申请不可取消");
            }
            afterSale.status = -2;
            return ok("取消成功", null);
        });
        server.route("api/get_all_user_orders/{type}", call -> me.orderPage(call, order -> DELIVERED.contains(order.status)));
        server.route("api/after_sales/{orderId}", call -> {
            String id = call.param("orderId");
            int item = id.length() > 2 ? Integer.parseInt(id) % 100 - 1 : -1;
            ShopRoutes.Order order = me.order(call.user, id.length() > 2 ? String.valueOf(Integer.parseInt(id) / 100) : id);
            if (order == null || !DELIVERED.contains(order.status) || item >= order.items.size()) {
                return fail("该订单不可申请售后");
            }
            if (call.param("reason").isEmpty()) {
                return fail("请选择退款原因");
            }
            int left = 0;
            for (int i = 0; i < order.items.size(); i++) {
                if (item == -1 || item == i) {
                    left += order.items.get(i).qty;
                }
            }
            for (AfterSale afterSale : me.afterSales) {
                if (afterSale.orderNo.equals(order.no) && afterSale.status != -2 && (afterSale.item == item || afterSale.item == -1 || item == -1)) {
                    left -= afterSale.qty;
                }
            }
            int qty = Integer.parseInt(call.param("qty"));
            if (qty < 1 || qty > left) {
                return fail("申请数量超出可售后数量");
            }
            me.apply(order, item, Integer.parseInt(call.param("refund_type")), qty, call);
            return ok("申请成功", null);
        });
        server.route("api/get_all_user_refund_list", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            List<Object> found = new ArrayList<>();
            for (AfterSale afterSale : me.afterSales) {
                if (afterSale.status != -2 && me.order(afterSale.orderNo).account.equals(call.user.account)) {
                    found.add(me.afterSaleJson(afterSale));
                }
            }
            Collections.reverse(found);
            return ShopRoutes.page(found, call.param("page"), PAGE_SIZE);
        });
        server.route("api/cancel_refund/{orderId}", call -> {
            AfterSale afterSale = me.afterSale(call.user, call.param("param"));
            if (afterSale == null || afterSale.status != 0) {
                return fail("售后申请不可取消");
            }
            afterSale.status = -2;
            return ok("取消成功", null);
        });
        server.route("api/get_configs_s_h", call -> ok("ok", me.seed.get("configs_sh")));
        server.route("api/to_ship/{id}", call -> {
            AfterSale afterSale = me.afterSale(call.user, call.param("id"));
            if (afterSale == null || afterSale.status != 2) {
                return fail("该售后单无需寄回");
            }
            if (call.param("express_company").isEmpty() || call.param("express_no").isEmpty()) {
                return fail("请填写快递公司和单号");
            }
            afterSale.expressCompany = call.param("express_company");
            afterSale.expressNo = call.param("express_no");
            afterSale.status = 3;
            return ok("提交成功", null);
        });
        server.route("api/add_addresses", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject address = JsonParser.parseString(call.body).getAsJsonObject();
            JsonArray addresses = me.addresses(call.user.account);
            int id = 0;
            for (JsonElement element : addresses) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
            }
            address.addProperty("id", String.valueOf(id + 1));
            String error = me.saveAddress(addresses, address, address.get("is_default").getAsString());
            if (error != null) {
                return fail(error);
            }
            addresses.add(address);
            return ok("保存成功", address);
        });
        server.route("api/update_addresses/{id}", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonArray addresses = me.addresses(call.user.account);
            for (JsonElement element : addresses) {
                JsonObject address = element.getAsJsonObject();
                if (address.get("id").getAsString().equals(call.param("id"))) {
                    JsonObject changed = address.deepCopy();
                    for (String field : new String[]{"name", "mobile", "area_id", "detail"}) {
                        changed.addProperty(field, call.param(field));
                    }
                    String error = me.saveAddress(addresses, changed, call.param("is_default"));
                    if (error != null) {
                        return fail(error);
                    }
                    for (Map.Entry<String, JsonElement> field : changed.entrySet()) {
                        address.add(field.getKey(), field.getValue());
                    }
                    return ok("保存成功", address);
                }
            }
            return fail("地址不存在");
        });
        server.route("api/up_sellers", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject profile = me.user(call.user.account);
            if (!profile.get("seller_status").isJsonNull() && !profile.get("seller_status").getAsString().equals("3")) {
                return fail("已提交过入驻申请");
            }
            JsonObject store = JsonParser.parseString(call.body).getAsJsonObject();
            for (String field : new String[]{"shop_name", "name", "mobile"}) {
                if (!store.has(field) || store.get(field).getAsString().isEmpty()) {
                    return fail("请填写完整的店铺资料");
                }
            }
            profile.add("store", store);
            profile.addProperty("seller_status", "1");
            return ok("提交成功", null);
        });
        server.route("api/obp/otpSms", call -> me.sendCode(server, call));
        server.route("api/obp/otp_sms_common_transfer_in", call -> me.sendCode(server, call));
        server.route("api/ucenter/four_elements", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            if (!server.smsCodes.containsKey(call.param("mobile"))) {
                return fail("请先获取验证码");
            }
            if (!call.param("card_num").matches("\\d{17}[\\dXx]") || call.param("bank_no").length() < 12) {
                return fail("四要素校验不一致");
            }
            me.authenticated(call.user, call.param("truename"));
            return ok("认证成功", null);
        });
        server.route("api/ucenter/face_verify", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Map<String, Object> result = server.face.results.get(call.param("queryId") + ":matchIdCardAndPic");
            Map<String, String> data = new LinkedHashMap<>();
            if (result == null || !"0000".equals(result.get("errCode"))) {
                data.put("code", "0103");
                data.put("msg", "刷脸认证未通过");
            } else {
                me.authenticated(call.user, call.param("truename"));
                data.put("code", "0000");
                data.put("msg", "刷脸认证成功");
            }
            return ok("ok", data);
        });
        server.route("api/obp/thirdAcct", call -> {
            StandInServer.User owner = me.tokenUser(server, call);
            if (owner == null) {
                return fail("请先登录");
            }
            if (!server.checkCode(call.param("phone"), call.param("otp_sms"))) {
                return fail("验证码错误");
            }
            server.smsCodes.remove(call.param("phone"));
            JsonObject account = new JsonObject();
            account.addProperty("name", call.param("name"));
            account.addProperty("phone", call.param("phone"));
            account.addProperty("id_no", call.param("id_no"));
            account.addProperty("bank_no", call.param("bank_no"));
            account.addProperty("status", "registered");
            me.user(owner.account).add("bank_account", account);
            return ok("开户成功", null);
        });
        server.route("api/obp/acct_common_transfer_in", call -> {
            StandInServer.User owner = me.tokenUser(server, call);
            JsonObject account = owner == null ? null : me.user(owner.account).getAsJsonObject("bank_account");
            if (account == null) {
                return fail("请先开户");
            }
            String phone = account.get("phone").getAsString();
            if (!server.checkCode(phone, call.param("otp_sms"))) {
                return fail("验证码错误");
            }
            server.smsCodes.remove(phone);
            account.addProperty("status", "verified");
            account.addProperty("transfer_in", call.param("money"));
            return ok("转入验证成功", null);
        });
        StandInServer.Route carts = server.routes.get("api/carts/{type}");
        server.route("api/carts/{type}", call -> {
            if (!"POST".equals(call.method) || !call.params.containsKey("product_id[0]")) {
                return carts.handle(call);
            }
            String[] qty = call.param("qty").replaceAll("[\\[\\] ]", "").split(",");
            Object reply = null;
            for (int i = 0; call.params.containsKey("product_id[" + i + "]"); i++) {
                call.params.put("product_id", call.param("product_id[" + i + "]"));
                call.params.put("stock_id", call.param("stock_id[" + i + "]"));
                call.params.put("qty", qty[i]);
                reply = carts.handle(call);
                if (!Integer.valueOf(200).equals(((Map<?, ?>) reply).get("code"))) {
                    return reply;
                }
            }
            return reply;
        });
        return me;
    }

    private Map<String, Object> sendCode(StandInServer server, StandInServer.Call call) {
        if (tokenUser(server, call) == null) {
            return fail("请先登录");
        }
        if (!call.param("phone").matches("1[3-9]\\d{9}")) {
            return fail("手机号格式不正确");
        }
        server.sendCode(call.param("phone"));
        return ok("发送成功", null);
    }

    private StandInServer.User tokenUser(StandInServer server, StandInServer.Call call) {
        for (StandInServer.User user : server.users.values()) {
            if (user.token != null && user.token.equals(call.param("token"))) {
                return user;
            }
        }
        return call.user;
    }

    private JsonArray addresses(String account) {
        JsonObject all = shop.seed.getAsJsonObject("addresses");
        if (!all.has(account)) {
            all.add(account, new JsonArray());
        }
        return all.getAsJsonArray(account);
    }

    private String saveAddress(JsonArray addresses, JsonObject address, String isDefault) {
        for (String field : new String[]{"name", "mobile", "detail"}) {
            if (!address.has(field) || address.get(field).getAsString().isEmpty()) {
                return "请填写完整的收货信息";
            }
        }
        address.addProperty("is_default", "1".equals(isDefault) || addresses.size() == 0 ? "1" : "0");
        if ("1".equals(address.get("is_default").getAsString())) {
            for (JsonElement element : addresses) {
                element.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        return null;
    }

    private void authenticated(StandInServer.User user, String name) {
        JsonObject profile = user(user.account);
        profile.addProperty("authentication", 1);
        JsonObject realName = new JsonObject();
        realName.addProperty("status", "1");
        realName.addProperty("real_name", name);
        profile.add("real_name", realName);
    }

    private Map<String, Object> orderPage(StandInServer.Call call, Predicate<ShopRoutes.Order> filter) {
        if (call.user == null) {
            return fail("请先登录");
        }
        List<Object> found = new ArrayList<>();
        for (ShopRoutes.Order order : shop.orders) {
            if (order.account.equals(call.user.account) && filter.test(order)) {
                found.add(orderJson(order));
            }
        }
        Collections.reverse(found);
        return ShopRoutes.page(found, call.param("page"), PAGE_SIZE);
    }

    private Map<String, Object> change(StandInServer.Call call, String from, String to, String message) {
        ShopRoutes.Order order = order(call);
        if (order == null || !order.status.equals(from)) {
            return fail("订单状态已变更");
        }
        order.status = to;
        return ok(message, null);
    }

    private ShopRoutes.Order order(StandInServer.Call call) {
        return order(call.user, call.param("id"));
    }

    public ShopRoutes.Order order(StandInServer.User user, String id) {
        int index = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
        if (user == null || index < 0 || index >= shop.orders.size() || !shop.orders.get(index).account.equals(user.account)) {
            return null;
        }
        return shop.orders.get(index);
    }

    public ShopRoutes.Order order(String no) {
        return shop.order(no);
    }

    private JsonObject extra(ShopRoutes.Order order) {
        return extras.computeIfAbsent(order.no, no -> {
            JsonObject extra = new JsonObject();
            extra.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return extra;
        });
    }

    private AfterSale pending(ShopRoutes.Order order) {
        for (AfterSale afterSale : afterSales) {
            if (afterSale.orderNo.equals(order.no) && afterSale.status == 0) {
                return afterSale;
            }
        }
        return null;
    }

    private AfterSale afterSale(StandInServer.User user, String id) {
        for (AfterSale afterSale : afterSales) {
            if (String.valueOf(afterSale.id).equals(id) && user != null && order(afterSale.orderNo).account.equals(user.account)) {
                return afterSale;
            }
        }
        return null;
    }

    private AfterSale apply(ShopRoutes.Order order, int item, int refundType, int qty, StandInServer.Call call) {
        AfterSale afterSale = new AfterSale();
        afterSale.id = afterSales.size() + 1;
        afterSale.orderNo = order.no;
        afterSale.item = item;
        afterSale.refundType = refundType;
        afterSale.qty = qty;
        afterSale.reason = call.param("reason");
        afterSale.describe = call.param("describe");
        afterSale.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        afterSales.add(afterSale);
        return afterSale;
    }

    private static final Map<Integer, String> AFTER_SALE_STATUS = new LinkedHashMap<>();

    static {
        AFTER_SALE_STATUS.put(-1, "已拒绝");
        AFTER_SALE_STATUS.put(0, "待审核");
        AFTER_SALE_STATUS.put(1, "退款中");
        AFTER_SALE_STATUS.put(2, "待退货");
        AFTER_SALE_STATUS.put(3, "已寄回");
        AFTER_SALE_STATUS.put(4, "已完成");
    }

    private JsonObject afterSaleJson(AfterSale afterSale) {
        ShopRoutes.Order order = order(afterSale.orderNo);
        JsonObject orderJson = orderJson(order);
        JsonArray items = orderJson.getAsJsonObject("items").getAsJsonArray("data");
        JsonArray applied = new JsonArray();
        double money = 0;
        double score = 0;
        for (int i = 0; i < items.size(); i++) {
            if (afterSale.item == -1 || afterSale.item == i) {
                JsonObject item = items.get(i).getAsJsonObject();
                int qty = afterSale.item == -1 ? item.get("qty").getAsInt() : afterSale.qty;
                item.addProperty("qty", String.valueOf(qty));
                money += qty * item.get("price").getAsDouble();
                score += qty * item.get("score").getAsDouble();
                applied.add(item);
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(afterSale.id));
        json.addProperty("status", afterSale.status);
        json.addProperty("status_msg", AFTER_SALE_STATUS.get(afterSale.status));
        json.addProperty("service_no", "S" + (300000 + afterSale.id));
        json.addProperty("mall_order_sn", order.no);
        json.addProperty("created_at", afterSale.createdAt);
        json.addProperty("refund_money", String.format("%.2f", money));
        json.addProperty("refund_score", String.format("%.0f", score));
        json.addProperty("reason", afterSale.reason);
        json.addProperty("describe", afterSale.describe);
        json.add("order", wrap(new Gson().toJsonTree(Collections.singletonMap("items", wrap(applied)))));
        return json;
    }

    public JsonObject orderJson(ShopRoutes.Order order) {
        JsonObject extra = extra(order);
        int id = shop.orders.indexOf(order) + 1;
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(id));
        json.addProperty("no", order.no);
        json.addProperty("type", order.type);
        json.addProperty("status", order.status);
        AfterSale pending = pending(order);
        json.addProperty("status_msg", STATUS.get(order.status) + (pending != null ? "(售后申请中)" : ""));
        json.addProperty("total", String.format("%.2f", order.total));
        json.addProperty("score", String.format("%.0f", order.score));
        json.addProperty("product_total", String.format("%.2f", order.total));
        json.addProperty("shipping_price", "0.00");
        json.addProperty("pay_total", "point".equals(order.type) ? String.format("%.0f", order.score) : String.format("%.2f", order.total));
        json.addProperty("created_at", extra.get("created_at").getAsString());
        if (extra.has("promotion_type_id")) {
            json.addProperty("promotion_type_id", extra.get("promotion_type_id").getAsString());
        }
        JsonObject product = shop.product(order.items.get(0).productId);
        json.addProperty("shop_id", product.get("shop_id").getAsString());
        json.add("shop", new Gson().toJsonTree(Collections.singletonMap("shop_name", shop.brand(product.get("shop_id").getAsString()).get("name").getAsString())));
        JsonArray items = new JsonArray();
        int count = 0;
        for (int i = 0; i < order.items.size(); i++) {
            ShopRoutes.CartRow row = order.items.get(i);
            JsonObject item = new JsonObject();
            JsonObject goods = shop.product(row.productId);
            JsonObject sku = ShopRoutes.priced(goods, row.stockId);
            item.addProperty("id", id * 100 + i + 1);
            item.addProperty("product_id", row.productId);
            item.addProperty("sku_id", row.stockId);
            item.addProperty("title", goods.get("title").getAsString());
            item.addProperty("price", sku.get("price").getAsString());
            item.addProperty("score", sku.get("score").getAsString());
            item.addProperty("qty", row.qty);
            item.add("options", ShopRoutes.options(goods, sku));
            item.add("product", wrap(new Gson().toJsonTree(Collections.singletonMap("cover", goods.get("cover").getAsString()))));
            int applied = 0;
            for (AfterSale afterSale : afterSales) {
                if (afterSale.orderNo.equals(order.no) && afterSale.status != -2 && (afterSale.item == i || afterSale.item == -1)) {
                    applied += afterSale.item == -1 ? row.qty : afterSale.qty;
                }
            }
            item.addProperty("afterSalesCount", applied);
            if (extra.has("comments")) {
                for (JsonElement comment : extra.getAsJsonArray("comments")) {
                    if (comment.getAsJsonObject().get("item_id").getAsString().equals(String.valueOf(id * 100 + i + 1))) {
                        item.addProperty("is_comment", "1");
                    }
                }
            }
            items.add(item);
            count += row.qty;
        }
        json.add("items", wrap(items));
        json.addProperty("count", count);
        for (JsonElement address : shop.seed.getAsJsonObject("addresses").getAsJsonArray(order.account)) {
            if (address.getAsJsonObject().get("id").getAsString().equals(order.addressId)) {
                JsonObject data = address.getAsJsonObject().deepCopy();
                data.addProperty("area", "");
                json.add("address", wrap(data));
            }
        }
        if (pending != null) {
            json.add("refundInfo", wrap(new Gson().toJsonTree(Collections.singletonMap("id", String.valueOf(pending.id)))));
        }
        for (AfterSale afterSale : afterSales) {
            if (afterSale.orderNo.equals(order.no) && afterSale.status != -2) {
                json.add("refund", wrap(new Gson().toJsonTree(Collections.singletonMap("id", String.valueOf(afterSale.id)))));
            }
        }
        if (extra.has("express_no")) {
            JsonObject shipment = new JsonObject();
            shipment.add("express_no", extra.get("express_no"));
            shipment.addProperty("express_company", "顺丰速运");
            shipment.add("traces", seed.get("tracks"));
            JsonArray shipments = new JsonArray();
            shipments.add(shipment);
            json.add("shipments", wrap(shipments));
        }
        if (extra.has("group")) {
            JsonObject group = extra.getAsJsonObject("group").deepCopy();
            JsonObject owner = new JsonObject();
            owner.addProperty("is_owner", "1");
            owner.add("user", wrap(new Gson().toJsonTree(Collections.singletonMap("avatar", user(order.account).get("avatar").getAsString()))));
            JsonArray followers = new JsonArray();
            followers.add(owner);
            group.add("followers", wrap(followers));
            json.add("group", wrap(group));
        }
        return json;
    }

    public JsonObject user(String account) {
        return users.computeIfAbsent(account, k -> new Gson().fromJson("{avatar:'',avatar_frame:'',authentication:0,real_name:{status:'-1',real_name:''},seller_status:null}", JsonObject.class));
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", data);
        return wrapped;
    }
}
