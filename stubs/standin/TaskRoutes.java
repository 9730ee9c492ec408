// Stand-in for the app's backend and the "58" partner API: tasks and their orders, publishing and reviewing tasks,
// announcements, the team, the app config with its update, and qiniu's upload host that keeps the uploaded files.
package standin;

import com.fentavel.app.net.UrlConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.listPage;
import static standin.StandInServer.map;
import static standin.StandInServer.ok;

public class TaskRoutes {

    private static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;

    public static class Step {
        public String desc;
        public String img;
        public int type;
    }

    public static class Task {
        public int id;
        public String owner = "";
        public String title;
        public int cate;
        public String price;
        public int num;
        public int sur;
        public int trans;
        public int status = 1;
        public String msg = "";
        public List<Step> content;
    }

    public static class Order {
        public int id;
        public int task;
        public String account = "";
        public String nickname;
        public int status;
        public String note = "";
        public String reply = "";
        public String report = "";
        public List<String> images = new ArrayList<>();
        public long deadline;
    }

    public static class PartnerTask {
        public int id;
        public String name;
        public String amount;
        public int total;
        public int last;
        public List<Map<String, Object>> steps;
    }

    public static class UserTask {
        public String id;
        public int task;
        public String account;
        public int status;
        public long deadline;
        public List<Map<String, Object>> forms = new ArrayList<>();
    }

    public final List<Task> tasks = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<PartnerTask> partnerTasks = new ArrayList<>();
    public final List<UserTask> userTasks = new ArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final JsonObject config;
    public final byte[] apk = new byte[100_000];
    private final StandInServer server;
    private final JsonObject seed;

    private TaskRoutes(StandInServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("task");
        config = seed.getAsJsonObject("config");
        Gson gson = new Gson();
        tasks.addAll(gson.fromJson(seed.get("tasks"), new TypeToken<List<Task>>() { }.getType()));
        orders.addAll(gson.fromJson(seed.get("orders"), new TypeToken<List<Order>>() { }.getType()));
        partnerTasks.addAll(gson.fromJson(seed.get("partner"), new TypeToken<List<PartnerTask>>() { }.getType()));
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            task.id = i + 1;
            task.sur = task.num - (int) orders.stream().filter(order -> order.task == task.id).count();
        }
        for (int i = 0; i < orders.size(); i++) {
            orders.get(i).id = i + 1;
            orders.get(i).deadline = System.currentTimeMillis() + DAY;
        }
        for (int i = 0; i < partnerTasks.size(); i++) {
            partnerTasks.get(i).id = 5801 + i;
        }
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
    }

    static TaskRoutes register(StandInServer server) {
        TaskRoutes routes = new TaskRoutes(server);
        routes.taskRoutes();
        routes.businessRoutes();
        routes.partnerRoutes();
        routes.otherRoutes();
        return routes;
    }

    private void taskRoutes() {
        server.route(UrlConstant.URL_TASK_CATEGORY, call -> ok("", map("list", seed.get("categories"))));
        server.route(UrlConstant.URL_TASK_MORELISTS, call -> {
            int cate = number(call.param("cate_id"));
            List<Task> list = tasks.stream()
                    .filter(task -> task.status == 1 && task.sur > 0 && !task.owner.equals(account(call)) && (cate == 0 || task.cate == cate))
                    .collect(Collectors.toList());
            if ("1".equals(call.param("type"))) {
                list.sort(Comparator.comparingInt((Task task) -> task.id).reversed());
            } else if ("2".equals(call.param("type"))) {
                list.sort(Comparator.comparing((Task task) -> new BigDecimal(task.price)).reversed());
            }
            return ok("", listPage(list.stream().map(task -> map("id", task.id, "title", task.title, "price", task.price,
                    "cates", cate(task), "trans_num", task.trans, "sur_num", task.sur)).collect(Collectors.toList()), number(call.param("page"))));
        });
        server.route(UrlConstant.URL_TASK_DETAIL, call -> {
            Task task = task(number(call.param("id")));
            return task == null ? fail("任务不存在") : ok("", map("info", info(task, null)));
        });
        server.route(UrlConstant.URL_TASKORDER_DETAIL, call -> {
            Order order = myOrder(call);
            return order == null ? fail("订单不存在") : ok("", map("info", info(task(order.task), order)));
        });
        server.route(UrlConstant.URL_TASKORDER_ACCEPT, call -> {
            Task task = task(number(call.param("id")));
            if (call.user == null) {
                return fail("请先登录");
            } else if (task == null) {
                return fail("任务不存在");
            } else if (task.owner.equals(call.user.account)) {
                return fail("不能领取自己发布的任务");
            } else if (orders.stream().anyMatch(order -> order.task == task.id && order.account.equals(call.user.account) && order.status != 5)) {
                return fail("您已领取过该任务");
            } else if (task.sur <= 0) {
                return fail("任务名额已满");
            }
            Order order = new Order();
            order.id = orders.size() + 1;
            order.task = task.id;
            order.account = call.user.account;
            order.deadline = System.currentTimeMillis() + 30 * MINUTE;
            orders.add(order);
            task.sur--;
            return ok("领取成功", map("id", String.valueOf(order.id)));
        });
        server.route(UrlConstant.URL_TASKORDER_SUBMIT, call -> {
            Order order = myOrder(call);
            if (order == null || order.status != 0 && order.status != 3) {
                return fail("当前状态不能提交");
            }
            Task task = task(order.task);
            List<String> images = new ArrayList<>();
            for (int i = 0; i < task.content.size(); i++) {
                String image = key(call.param("image_" + i));
                if (task.content.get(i).type != 0 && image.isEmpty()) {
                    return fail("请上传步骤" + (i + 1) + (task.content.get(i).type == 3 ? "视频" : "图片"));
                }
                images.add(image);
            }
            if (!task.msg.isEmpty() && call.param("note").isEmpty()) {
                return fail(task.msg);
            }
            order.images = images;
            order.note = call.param("note");
            order.status = 1;
            order.deadline = System.currentTimeMillis() + DAY;
            return ok("提交成功", null);
        });
        server.route(UrlConstant.URL_TASKORDER_CANCEL, call -> {
            Order order = myOrder(call);
            if (order == null || order.status != 0 && order.status != 3) {
                return fail("当前状态不能取消");
            }
            order.status = 5;
            task(order.task).sur++;
            return ok("取消成功", null);
        });
        server.route(UrlConstant.URL_TASKORDER_REPORT, call -> {
            Order order = myOrder(call);
            if (order == null || order.status != 3) {
                return fail("当前状态不能举报");
            }
            order.status = 4;
            order.report = call.param("report");
            return ok("举报成功", null);
        });
        server.route(UrlConstant.URL_TASKORDER_LIST, call -> {
            String status = call.param("status");
            List<Map<String, Object>> list = orders.stream()
                    .filter(order -> order.account.equals(account(call)) && (status.isEmpty() || order.status == number(status)))
                    .sorted(Comparator.comparingInt((Order order) -> order.id).reversed())
                    .map(order -> map("id", order.id, "status", order.status, "title", task(order.task).title, "reply", order.reply,
                            "price", task(order.task).price, "userInfo", map("avatar", "", "avatar_frame", "")))
                    .collect(Collectors.toList());
            return ok("", listPage(list, number(call.param("page"))));
        });
        server.route(UrlConstant.URL_TOOL_QINIUTOKEN, call -> {
            String policy = "{\"scope\":\"fentavel\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            Base64.Encoder base64 = Base64.getUrlEncoder();
            return ok("", map("token", "fentavel:" + base64.encodeToString("sign".getBytes(StandardCharsets.UTF_8)) + ":"
                    + base64.encodeToString(policy.getBytes(StandardCharsets.UTF_8))));
        });
        server.route("qiniu/upload", call -> {
            files.put(call.param("key"), call.files.get("file"));
            return map("key", call.param("key"), "hash", Integer.toHexString(Arrays.hashCode(call.files.get("file"))));
        });
        server.route("files/", call -> files.getOrDefault(key(call.path), new byte[0]));
    }

    private void businessRoutes() {
        server.route(UrlConstant.URL_BUSINESS_PUBLISH, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            Task task;
            if (call.param("id").isEmpty()) {
                if (call.user.paymentPassword.isEmpty() || !call.user.paymentPassword.equals(call.param("payment_password"))) {
                    return fail("支付密码错误");
                }
                int num = number(call.param("num"));
                BigDecimal price = call.param("price").matches("\\d+(\\.\\d+)?") ? new BigDecimal(call.param("price")) : BigDecimal.ZERO;
                if (num <= 0 || price.signum() <= 0) {
                    return fail("请输入正确的单价和数量");
                }
                BigDecimal amount = price.multiply(new BigDecimal(num)).setScale(2, RoundingMode.HALF_UP);
                BigDecimal total = amount.add(amount.multiply(new BigDecimal(config.get("public_free").getAsString())
                        .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP));
                if (server.wallet.wallet(call.user.account).balance(2).compareTo(total) < 0) {
                    return fail("余额不足");
                }
                server.wallet.change(call.user.account, 2, total.negate(), "任务发布");
                task = new Task();
                task.owner = call.user.account;
                task.price = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
                task.num = task.sur = num;
            } else {
                task = myTask(call);
                if (task == null) {
                    return fail("任务不存在");
                } else if (task.status != 3) {
                    return fail("请先暂停任务");
                }
            }
            List<Step> content = new Gson().fromJson(call.param("content"), new TypeToken<List<Step>>() { }.getType());
            if (content == null || content.isEmpty() || cate(number(call.param("cate_ids"))).isEmpty()) {
                return fail("请完善任务信息");
            }
            content.forEach(step -> step.img = key(step.img));
            task.title = call.param("title");
            task.cate = number(call.param("cate_ids"));
            task.msg = call.param("msg");
            task.content = content;
            if (task.id == 0) {
                task.id = tasks.size() + 1;
                tasks.add(task);
                return ok("发布成功", null);
            }
            task.status = 0;
            return ok("修改成功", null);
        });
        server.route(UrlConstant.URL_BUSINESS_DETAIL, call -> {
            Task task = myTask(call);
            return task == null ? fail("任务不存在") : ok("", map("info", map("title", task.title, "msg", task.msg, "cate_ids", task.cate,
                    "content", task.content.stream().map(step -> map("desc", step.desc, "img", url(step.img), "type", step.type)).collect(Collectors.toList()))));
        });
        server.route(UrlConstant.URL_BUSINESS_ORDER, call -> {
            Task task = myTask(call);
            if (task == null) {
                return fail("任务不存在");
            }
            List<Map<String, Object>> list = orders.stream()
                    .filter(order -> order.task == task.id && order.status >= 1 && order.status <= 4)
                    .map(order -> map("id", order.id, "status", order.status, "nickname", order.nickname != null ? order.nickname : server.users.get(order.account).nickname,
                            "note", order.note, "status_text", new String[]{"", "待审核", "已通过", "已驳回", "已举报"}[order.status],
                            "submit_img", order.images.stream().filter(image -> !image.isEmpty()).map(this::url).collect(Collectors.toList())))
                    .collect(Collectors.toList());
            Map<String, Object> data = listPage(list, number(call.param("page")));
            data.put("header", map("title", task.title, "price", task.price, "cates", cate(task)));
            return ok("", data);
        });
        server.route(UrlConstant.URL_BUSINESS_CHECKORDER, call -> {
            Order order = orders.stream().filter(o -> o.id == number(call.param("id"))).findFirst().orElse(null);
            if (order == null || call.user == null || !task(order.task).owner.equals(call.user.account)) {
                return fail("订单不存在");
            } else if (order.status != 1) {
                return fail("该任务已审核");
            } else if ("1".equals(call.param("type"))) {
                order.status = 2;
                task(order.task).trans++;
                server.wallet.change(order.account, 1, new BigDecimal(task(order.task).price), "任务奖励");
                return ok("审核通过", null);
            } else if (call.param("reply").isEmpty()) {
                return fail("请填写驳回理由");
            }
            order.status = 3;
            order.reply = call.param("reply");
            order.deadline = System.currentTimeMillis() + DAY;
            return ok("已驳回", null);
        });
        server.route(UrlConstant.URL_BUSINESS_LISTS, call -> {
            List<Map<String, Object>> list = tasks.stream().filter(task -> task.owner.equals(account(call)))
                    .sorted(Comparator.comparingInt((Task task) -> task.id).reversed())
                    .map(task -> map("id", task.id, "title", task.title, "price", task.price, "cates", cate(task), "trans_num", task.trans,
                            "sur_num", task.sur, "reply", "", "status", task.status, "status_text", new String[]{"待开启", "进行中", "已撤单", "已暂停"}[task.status],
                            "audit_quantity", orders.stream().filter(order -> order.task == task.id && order.status == 1).count(),
                            "userInfo", map("avatar", "", "avatar_frame", "")))
                    .collect(Collectors.toList());
            return ok("", listPage(list, number(call.param("page"))));
        });
        server.route(UrlConstant.URL_BUSINESS_SETSTATUS, call -> {
            Task task = myTask(call);
            int status = number(call.param("status"));
            if (task == null) {
                return fail("任务不存在");
            } else if (status == 3 && task.status == 1) {
                task.status = 3;
                return ok("已暂停", null);
            } else if (status == 1 && task.status == 0) {
                task.status = 1;
                return ok("已开启", null);
            } else if (status != 2 || task.status != 3 && task.status != 0) {
                return fail("当前状态不能操作");
            }
            server.wallet.change(task.owner, 2, new BigDecimal(task.price).multiply(new BigDecimal(task.sur)), "任务撤单");
            task.status = 2;
            task.sur = 0;
            return ok("撤单成功", null);
        });
    }

    private void partnerRoutes() {
        server.route(UrlConstant.URL_OPENAPI_V2_TASK + "/", call -> {
            PartnerTask task = partnerTask(number(key(call.path)));
            if (call.user == null) {
                return map("code", 401, "message", "未登录");
            }
            return task == null ? map("code", 2, "message", "任务不存在") : map("code", 1, "message", "成功", "data", partner(task, null));
        });
        server.route(UrlConstant.URL_OPENAPI_V2_TASK_USERTASK + "/", call -> {
            UserTask userTask = userTask(call);
            return userTask == null ? map("code", 2, "message", "任务不存在") : map("code", 1, "message", "成功", "data", partner(partnerTask(userTask.task), userTask));
        });
        server.route(UrlConstant.URL_OPENAPI_V1_USER_TASK_CLAIM, call -> {
            PartnerTask task = partnerTask(number(call.param("taskId")));
            if (call.user == null) {
                return map("code", 401, "message", "未登录");
            } else if (task == null || task.last <= 0) {
                return map("code", 2, "message", "任务已领完");
            } else if (userTasks.stream().anyMatch(t -> t.task == task.id && t.account.equals(call.user.account) && t.status == 0)) {
                return map("code", 2, "message", "您已领取该任务");
            }
            UserTask userTask = new UserTask();
            userTask.id = String.valueOf(9001 + userTasks.size());
            userTask.task = task.id;
            userTask.account = call.user.account;
            userTask.deadline = System.currentTimeMillis() + 30 * MINUTE;
            userTasks.add(userTask);
            task.last--;
            return map("code", 1, "message", "领取成功", "data", userTask.id);
        });
        server.route(UrlConstant.URL_OPENAPI_V1_USER_TASK_UPLOAD, call -> {
            if (call.user == null) {
                return map("code", 401, "message", "未登录");
            }
            String key = "58_" + System.nanoTime() + ".png";
            files.put(key, call.files.get("file"));
            return map("code", 1, "message", "上传成功", "data", url(key).substring("http:".length()));
        });
        server.route(UrlConstant.URL_OPENAPI_V1_USER_TASK_SUBMIT + "/", call -> {
            UserTask userTask = userTask(call);
            if (userTask == null || userTask.status != 0) {
                return map("code", 2, "message", "当前状态不能提交");
            }
            List<Map<String, Object>> forms = new Gson().<Map<String, List<Map<String, Object>>>>fromJson(call.body,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType()).get("forms");
            if (forms.size() != partnerTask(userTask.task).steps.stream().filter(step -> step.get("form") != null).count()
                    || forms.stream().anyMatch(form -> String.valueOf(form.get("formValue")).isEmpty())) {
                return map("code", 2, "message", "请完善任务步骤");
            }
            userTask.forms = forms.stream().map(form -> map("formKey", new BigDecimal(String.valueOf(form.get("formKey"))).toBigInteger().toString(),
                    "formValue", form.get("formValue"))).collect(Collectors.toList());
            userTask.status = 1;
            return map("code", 1, "message", "提交成功");
        });
        server.route(UrlConstant.URL_OPENAPI_V1_USER_TASK_GIVE_UP + "/", call -> {
            UserTask userTask = userTask(call);
            if (userTask == null || userTask.status != 0) {
                return map("code", 2, "message", "当前状态不能放弃");
            }
            userTask.status = 5;
            partnerTask(userTask.task).last++;
            return map("code", 1, "message", "已放弃");
        });
    }

    private void otherRoutes() {
        List<Map<String, Object>> articles = new ArrayList<>();
        seed.getAsJsonArray("articles").forEach(article -> articles.add(map("id", articles.size() + 1,
                "title", article.getAsJsonObject().get("title").getAsString(),
                "content", article.getAsJsonObject().get("content").getAsString(),
                "create_time", article.getAsJsonObject().get("create_time").getAsString())));
        server.route(UrlConstant.URL_ARTICLE_CATEGORIES, call -> ok("", map("list", map("公告", map("list",
                articles.stream().map(article -> map("id", article.get("id"), "title", article.get("title"), "create_time", article.get("create_time")))
                        .collect(Collectors.toList()))))));
        server.route(UrlConstant.URL_ARTICLE_ARTICLES, call -> {
            int id = number(key(call.path));
            return id < 1 || id > articles.size() ? fail("文章不存在") : ok("", articles.get(id - 1));
        });
        server.route(UrlConstant.URL_UCENTER_INFO, call -> call.user == null ? fail("请先登录")
                : ok("", map("id", call.user.id, "nickname", call.user.nickname)));
        server.route(UrlConstant.URL_CONFIG, call -> {
            JsonObject data = server.seed.getAsJsonObject("account").getAsJsonObject("config").deepCopy();
            config.entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
            data.addProperty("download_url", server.url() + "download/fentavel.apk");
            return ok("", data);
        });
        server.route("download/fentavel.apk", call -> apk);
        server.route(UrlConstant.URL_TEAM_INFO, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            JsonObject fans = seed.getAsJsonObject("fans");
            List<Object> list = server.users.values().stream().filter(user -> call.user.account.equals(user.inviter))
                    .sorted(Comparator.comparingInt((StandInServer.User user) -> user.id).reversed())
                    .map(user -> map("userInfo", map("uid", String.valueOf(user.id), "nickname", user.nickname, "mobile", user.account),
                            "level_name", "LV1", "peoples", "0", "direct_number", "0", "team_activity", "0", "activity", "0",
                            "authent_passtime", "", "create_time", "", "is_authent", false))
                    .collect(Collectors.toList());
            if (fans.has(call.user.account)) {
                list.addAll(new Gson().fromJson(fans.get(call.user.account), new TypeToken<List<Object>>() { }.getType()));
            }
            return ok("", listPage(list, number(call.param("page"))));
        });
    }

    private Map<String, Object> info(Task task, Order order) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = 0; i < task.content.size(); i++) {
            Step step = task.content.get(i);
            content.add(map("desc", step.desc, "img", url(step.img), "type", step.type,
                    "sub_img", order == null || i >= order.images.size() ? "" : url(order.images.get(i))));
        }
        boolean timed = order != null && (order.status == 0 || order.status == 1 || order.status == 3);
        return map("title", task.title, "price", task.price, "cates", cate(task), "trans_num", task.trans, "sur_num", task.sur,
                "userInfo", map("level", "LV3", "nickname", task.owner.isEmpty() ? seed.get("publisher").getAsString() : server.users.get(task.owner).nickname,
                        "authentication", true, "avatar", "", "avatar_frame", ""),
                "msg", task.msg, "note", order == null ? "" : order.note, "status", order == null ? 0 : order.status,
                "sur_time", timed ? Math.max(0, (order.deadline - System.currentTimeMillis()) / 1000) : 0,
                "reply", order == null ? "" : order.reply, "content", content);
    }

    private Map<String, Object> partner(PartnerTask task, UserTask userTask) {
        return map("name", task.name, "amount", task.amount, "last", task.last, "total", task.total,
                "userTaskStatus", userTask == null ? 0 : userTask.status,
                "submitTimeOut", userTask == null || userTask.status != 0 ? 0 : Math.max(0, userTask.deadline - System.currentTimeMillis()),
                "userTaskId", userTask == null ? null : userTask.id, "taskSteps", task.steps, "forms", userTask == null ? null : userTask.forms);
    }

    private Task task(int id) {
        return tasks.stream().filter(task -> task.id == id).findFirst().orElse(null);
    }

    private Task myTask(StandInServer.Call call) {
        int id = number(call.param("id"));
        return tasks.stream().filter(task -> task.owner.equals(account(call)) && task.id == id).findFirst().orElse(null);
    }

    private Order myOrder(StandInServer.Call call) {
        return orders.stream().filter(order -> order.id == number(call.param("id")) && order.account.equals(account(call))).findFirst().orElse(null);
    }

    private PartnerTask partnerTask(int id) {
        return partnerTasks.stream().filter(task -> task.id == id || id == 0).findFirst().orElse(null);
    }

    private UserTask userTask(StandInServer.Call call) {
        return userTasks.stream().filter(t -> t.id.equals(key(call.path)) && t.account.equals(account(call))).findFirst().orElse(null);
    }

    private String cate(Task task) {
        return cate(task.cate);
    }

    private String cate(int id) {
        for (int i = 0; i < seed.getAsJsonArray("categories").size(); i++) {
            JsonObject category = seed.getAsJsonArray("categories").get(i).getAsJsonObject();
            if (category.get("id").getAsInt() == id) {
                return category.get("title").getAsString();
            }
        }
        return "";
    }

    private String url(String key) {
        return key == null || key.isEmpty() ? "" : server.url() + "files/" + key;
    }

    private static String key(String urlOrKey) {
        return urlOrKey == null ? "" : urlOrKey.substring(urlOrKey.lastIndexOf('/') + 1);
    }

    private static String account(StandInServer.Call call) {
        return call.user == null ? null : call.user.account;
    }

    private static int number(String value) {
        return value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }
}
