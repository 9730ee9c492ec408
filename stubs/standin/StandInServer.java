// Stand-in for the servers the app talks to (its backend, the "58" partner API, the real-name server, the face
// service and the ad config server): one in-process HTTP server on 127.0.0.1 that keeps its state in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final Pattern NAME = Pattern.compile("\\{(\\w+)}");

    public interface Route {
        Object handle(Call call);
    }

    public static class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String method;
        public String body;
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public User user;

        Call(String path) {
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public static class User {
        public int id;
        public String account;
        public String password;
        public String paymentPassword = "";
        public String token;
        public String shopToken;
        public String nickname;
        public String signature = "";
        public String referCode;
        public String inviter;
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<Map<String, String>> adErrors = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> zkEvents = new CopyOnWriteArrayList<>();
    public final JsonObject seed;
    public final TaskRoutes task;
    public String lastLine;
    public final ShopRoutes shop;
    public final ShopMeRoutes shopme;
    final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Pattern> patterns = new HashMap<>();
    private final Random random = new Random();
    public final FaceRoutes face;
    public final WalletRoutes wallet;
    private final HttpServer server;

    public StandInServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/standin/seed.json"))) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement element : seed.getAsJsonArray("users")) {
            User user = new Gson().fromJson(element, User.class);
            user.id = users.size() + 1;
            users.put(user.account, user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        face = FaceRoutes.register(this);
        AccountRoutes.register(this);
        shop = ShopRoutes.register(this);
        AdRoutes.register(this);
        wallet = WalletRoutes.register(this);
        task = TaskRoutes.register(this);
        shopme = ShopMeRoutes.register(this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
        if (path.contains("{")) {
            patterns.put(path, Pattern.compile(NAME.matcher(path).replaceAll("(?<$1>[^/]+)")));
        }
    }

    void sendCode(String key) {
        smsCodes.put(key, String.format("%06d", random.nextInt(1000000)));
    }

    boolean checkCode(String key, String code) {
        return code.equals(smsCodes.get(key));
    }

    public void stop() {
        server.stop(0);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 400);
        reply.put("msg", msg);
        return reply;
    }

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, Object> listPage(List<?> rows, int page) {
        page = Math.max(1, page);
        int from = Math.min(rows.size(), (page - 1) * 10), to = Math.min(rows.size(), page * 10);
        return map("list", map("data", new ArrayList<>(rows.subList(from, to)), "has_more", to < rows.size()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String line = path.replaceFirst("^/(line\\d+/)?.*", "$1");
        path = path.substring(1 + line.length());
        Call call = new Call(path);
        call.method = exchange.getRequestMethod();
        readParams(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] raw = readAll(exchange.getRequestBody());
        call.body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readParams(call.body, call.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            readParts(raw, type, call);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token) || user.shopToken != null && ("Bearer " + user.shopToken).equals(authorization)) {
                call.user = user;
            }
        }
        Route route = find(call);
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = fail("no such endpoint: " + path);
        } else {
            synchronized (this) {
                lastLine = line.isEmpty() ? null : line.substring(0, line.length() - 1);
                reply = route.handle(call);
            }
        }
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply
                : (reply instanceof String ? (String) reply : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(Call call) {
        String path = call.path;
        Route route = routes.containsKey(path) ? routes.get(path) : routes.get(path.substring(0, path.lastIndexOf('/') + 1));
        if (route != null) {
            return route;
        }
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            Pattern pattern = patterns.get(entry.getKey());
            Matcher matcher = pattern == null ? null : pattern.matcher(path);
            if (matcher != null && matcher.matches()) {
                Matcher names = NAME.matcher(entry.getKey());
                while (names.find()) {
                    call.params.put(names.group(1), matcher.group(names.group(1)));
                }
                return entry.getValue();
            }
        }
        return null;
    }

    private static void readParams(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void readParts(byte[] raw, String type, Call call) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                call.files.put(name.group(1), content);
            } else {
                call.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
