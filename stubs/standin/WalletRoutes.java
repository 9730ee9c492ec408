// Stand-in for the app's backend: the wallet endpoints (balances and flows per coin, withdraw accounts and withdrawals,
// recharge orders, avatar frames, M values and their logs).
package standin;

import com.fentavel.app.net.UrlConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.StandInServer.fail;
import static standin.StandInServer.listPage;
import static standin.StandInServer.map;
import static standin.StandInServer.ok;

public class WalletRoutes {

    private static final int PAGE_SIZE = 10;

    public static class Flow {
        public String type_text;
        public String money;
        public String createtime;
    }

    public static class Account {
        public String account_id;
        public int type;
        public String name;
        public String account;
        public String bankname;
    }

    public static class Withdrawal {
        public int coin;
        public String account_id;
        public BigDecimal num;
        public BigDecimal fee;
        public BigDecimal net;
    }

    public static class Recharge {
        public String no;
        public String channel;
        public int coin;
        public BigDecimal num;
        public boolean paid;
    }

    public static class Wallet {
        public final Map<Integer, BigDecimal> balances = new HashMap<>();
        public final Map<Integer, List<Flow>> flows = new HashMap<>();
        public final Map<Integer, Account> accounts = new HashMap<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public final List<Recharge> recharges = new ArrayList<>();
        public final List<Integer> frames = new ArrayList<>();
        public JsonObject mValues = new JsonObject();
        public JsonArray mLogs = new JsonArray();

        public BigDecimal balance(int coin) {
            return balances.getOrDefault(coin, BigDecimal.ZERO);
        }

        public List<Flow> flows(int coin) {
            return flows.computeIfAbsent(coin, c -> new ArrayList<>());
        }
    }

    public final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private int nextId = 1;

    private WalletRoutes(JsonObject seed) {
        this.seed = seed;
    }

    static WalletRoutes register(StandInServer server) {
        WalletRoutes routes = new WalletRoutes(server.seed.getAsJsonObject("wallet"));
        routes.routes(server);
        return routes;
    }

    public Wallet wallet(String account) {
        return wallets.computeIfAbsent(account, this::seeded);
    }

    private Wallet seeded(String account) {
        Wallet wallet = new Wallet();
        JsonObject user = seed.getAsJsonObject("users").getAsJsonObject(account);
        if (user == null) {
            return wallet;
        }
        for (Map.Entry<String, JsonElement> balance : user.getAsJsonObject("balances").entrySet()) {
            wallet.balances.put(Integer.valueOf(balance.getKey()), balance.getValue().getAsBigDecimal());
        }
        for (Map.Entry<String, JsonElement> coin : user.getAsJsonObject("flows").entrySet()) {
            for (JsonElement row : coin.getValue().getAsJsonArray()) {
                Flow flow = new Flow();
                flow.type_text = row.getAsJsonArray().get(0).getAsString();
                flow.money = row.getAsJsonArray().get(1).getAsString();
                flow.createtime = row.getAsJsonArray().get(2).getAsString();
                wallet.flows(Integer.valueOf(coin.getKey())).add(flow);
            }
        }
        wallet.mValues = user.getAsJsonObject("mValues").deepCopy();
        wallet.mLogs = user.getAsJsonArray("mLogs").deepCopy();
        return wallet;
    }

    private void routes(StandInServer server) {
        server.route(UrlConstant.URL_ASSET_LIST, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            return ok("", listPage(wallet(call.user.account).flows(number(call.param("coin_id")).intValue()), number(call.param("page")).intValue()));
        });
        server.route(UrlConstant.URL_FUNDS_INDEX, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject rule = seed.getAsJsonObject("withdraw").getAsJsonObject(call.param("coin_id"));
            if (rule == null) {
                return fail("该币种不支持提现");
            }
            Wallet wallet = wallet(call.user.account);
            Account account = wallet.accounts.get(number(call.param("type")).intValue());
            if (account == null) {
                return ok("请先绑定提现账户", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account_id", account.account_id);
            data.put("account", account.account);
            data.put("name", account.name);
            data.put("withdraw_fee", rule.get("withdraw_fee").getAsString());
            data.put("withdrawal_mode", rule.get("withdrawal_mode").getAsInt());
            data.put("min_withdraw_amount", rule.get("min_withdraw_amount").getAsString());
            data.put("money", wallet.balance(Integer.parseInt(call.param("coin_id"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return ok("", data);
        });
        server.route(UrlConstant.URL_SMS_COMMON, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            server.sendCode(call.user.account);
            return ok("验证码已发送", null);
        });
        server.route(UrlConstant.URL_FUNDS_SETACCOUNT, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            if (!server.checkCode(call.user.account, call.param("mobile_code"))) {
                return fail("验证码错误");
            }
            if (call.param("name").isEmpty() || call.param("account").isEmpty()) {
                return fail("请填写完整的账户信息");
            }
            Account account = new Account();
            account.account_id = String.valueOf(nextId++);
            account.type = number(call.param("type")).intValue();
            account.name = call.param("name");
            account.account = call.param("account");
            account.bankname = call.param("bankname");
            wallet(call.user.account).accounts.put(account.type, account);
            server.smsCodes.remove(call.user.account);
            return ok("绑定成功", null);
        });
        server.route(UrlConstant.URL_FUNDS_WITHDRAW, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Wallet wallet = wallet(call.user.account);
            int coin = number(call.param("coin_id")).intValue();
            JsonObject rule = seed.getAsJsonObject("withdraw").getAsJsonObject(String.valueOf(coin));
            Account account = wallet.accounts.values().stream()
                    .filter(a -> a.account_id.equals(call.param("account_id"))).findFirst().orElse(null);
            BigDecimal num = number(call.param("num"));
            if (rule == null || account == null) {
                return fail("提现账户不存在");
            }
            if (!server.checkCode(call.user.account, call.param("mobile_code"))) {
                return fail("验证码错误");
            }
            BigDecimal min = rule.get("min_withdraw_amount").getAsBigDecimal();
            if (num.compareTo(min) < 0) {
                return fail("最小提现金额为" + min.toPlainString());
            }
            if (num.compareTo(wallet.balance(coin)) > 0) {
                return fail("余额不足");
            }
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.coin = coin;
            withdrawal.account_id = account.account_id;
            withdrawal.num = num;
            withdrawal.fee = rule.get("withdrawal_mode").getAsInt() == 1
                    ? num.multiply(rule.get("withdraw_fee").getAsBigDecimal()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                    : rule.get("withdraw_fee").getAsBigDecimal();
            withdrawal.net = num.subtract(withdrawal.fee);
            wallet.withdrawals.add(withdrawal);
            change(call.user.account, coin, num.negate(), "提现");
            server.smsCodes.remove(call.user.account);
            return ok("提现申请已提交", null);
        });
        server.route(UrlConstant.URL_FUNDS_RECHARGE, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Recharge recharge = recharge(call, number(call.param("num")), "page");
            if (recharge == null) {
                return fail("请输入正确的充值金额");
            }
            String html = "<html><body><h3>充值</h3><p>订单号：" + recharge.no + "</p><p>金额："
                    + recharge.num.setScale(2, RoundingMode.HALF_UP).toPlainString() + " 元</p><p>待支付</p></body></html>";
            return ok("", map("html", html));
        });
        server.route(UrlConstant.ChongZhi_url, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            BigDecimal cents = number(call.param("num"));
            Recharge recharge = recharge(call, cents.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP), "unionpay");
            if (recharge == null) {
                return fail("请输入正确的充值金额");
            }
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("msgType", "trade.appPreOrder");
            request.put("merOrderId", recharge.no);
            request.put("totalAmount", cents.toPlainString());
            Map<String, Object> html = new LinkedHashMap<>();
            html.put("appPayRequest", request);
            html.put("merOrderId", recharge.no);
            return ok("", map("html", html));
        });
        server.route("api/add_money", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            BigDecimal cents = number(call.param("money"));
            Recharge recharge = recharge(call, cents.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP), "unionpay");
            if (recharge == null) {
                return fail("请输入正确的充值金额");
            }
            recharge.coin = 2;
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("msgType", call.param("msgType"));
            request.put("merOrderId", recharge.no);
            request.put("totalAmount", cents.toPlainString());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("appPayRequest", request);
            answer.put("merOrderId", recharge.no);
            return ok("", map("return", answer));
        });
        server.route(UrlConstant.URL_AVATAR_LIST, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            List<JsonElement> frames = new ArrayList<>();
            seed.getAsJsonArray("frames").forEach(frames::add);
            Map<String, Object> data = listPage(frames, number(call.param("page")).intValue());
            data.put("coin_name", coinName(seed.get("frameCoin").getAsInt()));
            return ok("", data);
        });
        server.route(UrlConstant.URL_AVATAR_MY, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            List<JsonElement> frames = new ArrayList<>();
            for (int id : wallet(call.user.account).frames) {
                frames.add(frame(id));
            }
            Map<String, Object> data = listPage(frames, 1);
            data.put("coin_name", coinName(seed.get("frameCoin").getAsInt()));
            return ok("", data);
        });
        server.route(UrlConstant.URL_AVATAR_BUY, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Wallet wallet = wallet(call.user.account);
            JsonObject frame = frame(number(call.param("id")).intValue());
            int coin = seed.get("frameCoin").getAsInt();
            if (frame == null) {
                return fail("头像边框不存在");
            }
            if (call.user.paymentPassword.isEmpty()) {
                return fail("请先设置支付密码");
            }
            if (!call.user.paymentPassword.equals(call.param("payment_password"))) {
                return fail("支付密码错误");
            }
            if (wallet.frames.contains(frame.get("id").getAsInt())) {
                return fail("您已拥有该头像边框");
            }
            BigDecimal price = frame.get("price").getAsBigDecimal();
            if (price.compareTo(wallet.balance(coin)) > 0) {
                return fail(coinName(coin) + "不足");
            }
            change(call.user.account, coin, price.negate(), "购买头像边框");
            wallet.frames.add(frame.get("id").getAsInt());
            return ok("购买成功", null);
        });
        server.route("api/m", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonArray data = new JsonArray();
            data.add(wallet(call.user.account).mValues);
            return ok("", data);
        });
        server.route("api/m/log", call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            List<JsonElement> logs = new ArrayList<>();
            for (JsonElement log : wallet(call.user.account).mLogs) {
                if (log.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) {
                    logs.add(log);
                }
            }
            int page = Math.max(1, number(call.param("page")).intValue());
            return ok("", logs.subList(Math.min(logs.size(), (page - 1) * PAGE_SIZE), Math.min(logs.size(), page * PAGE_SIZE)));
        });
    }

    private Recharge recharge(StandInServer.Call call, BigDecimal num, String channel) {
        if (num.signum() <= 0) {
            return null;
        }
        Wallet wallet = wallet(call.user.account);
        Recharge recharge = new Recharge();
        recharge.no = "CZ" + (100000 + nextId++);
        recharge.channel = channel;
        recharge.coin = number(call.param("coin_id")).intValue();
        recharge.num = num;
        wallet.recharges.add(recharge);
        return recharge;
    }

    void change(String account, int coin, BigDecimal amount, String text) {
        Wallet wallet = wallet(account);
        wallet.balances.put(coin, wallet.balance(coin).add(amount));
        Flow flow = new Flow();
        flow.type_text = text;
        flow.money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        flow.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        wallet.flows(coin).add(0, flow);
    }

    private JsonObject frame(int id) {
        for (JsonElement frame : seed.getAsJsonArray("frames")) {
            if (frame.getAsJsonObject().get("id").getAsInt() == id) {
                return frame.getAsJsonObject();
            }
        }
        return null;
    }

    private String coinName(int coin) {
        return seed.getAsJsonObject("coins").get(String.valueOf(coin)).getAsString();
    }

    private static BigDecimal number(String value) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
