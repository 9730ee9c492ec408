// Stand-in for the chinaums face service: the app's registration (a licence check, always refused), the name and ID
// check, face against the ID photo, result queries, and binding, updating, recognising and matching users' faces.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class FaceRoutes {

    public final List<String> actions = new CopyOnWriteArrayList<>();
    public final Map<String, JsonObject> persons = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> results = new ConcurrentHashMap<>();
    public final Map<String, String> faces = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, Long> delays = new ConcurrentHashMap<>();

    static FaceRoutes register(StandInServer server) {
        FaceRoutes face = new FaceRoutes();
        JsonObject seed = server.seed.getAsJsonObject("face");
        for (JsonElement person : seed.getAsJsonArray("persons")) {
            face.persons.put(text(person.getAsJsonObject(), "certNo"), person.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> token : seed.getAsJsonObject("tokens").entrySet()) {
            face.tokens.put(token.getKey(), token.getValue().getAsString());
        }
        face.route(server, "face/regist/v1", request -> reply("1001", "应用未授权"));
        face.route(server, "face/validate/v1", face::validate);
        face.route(server, "face/rec/v1", face::faceRec);
        face.route(server, "face/query/v1", face::query);
        face.route(server, "face/bindWithToken/v1", face::bind);
        face.route(server, "face/update/v1", face::update);
        face.route(server, "face/identify/v1", face::identify);
        face.route(server, "face/identifyMatch/v1", face::match);
        return face;
    }

    private void route(StandInServer server, String action, Function<JsonObject, Map<String, Object>> work) {
        server.route(action, call -> {
            actions.add(action);
            Map<String, Object> reply = work.apply(JsonParser.parseString(call.body).getAsJsonObject());
            Long delay = delays.get(action);
            if (delay != null) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return reply;
        });
    }

    private Map<String, Object> validate(JsonObject request) {
        Map<String, Object> reply = isPerson(request)
                ? reply("0000", "姓名与身份证号一致") : reply("0102", "姓名与身份证号不一致");
        results.put(text(request, "queryId") + ":matchIdCardAndName", reply);
        return reply;
    }

    private Map<String, Object> faceRec(JsonObject request) {
        boolean same = isPerson(request)
                && text(persons.get(text(request, "certNo")), "photo").equals(text(request, "pic"));
        Map<String, Object> reply = same ? reply("0000", "人脸比对通过") : reply("0103", "人脸与身份证照片不一致");
        reply.put("score", same ? "100" : "0");
        reply.put("threshold", "80");
        reply.put("queryId", text(request, "queryId"));
        results.put(text(request, "queryId") + ":matchIdCardAndPic", reply);
        return reply;
    }

    private Map<String, Object> query(JsonObject request) {
        Map<String, Object> result = results.get(text(request, "queryId") + ":" + text(request, "queryItem"));
        return result != null ? result : reply("0104", "查询无结果");
    }

    private Map<String, Object> bind(JsonObject request) {
        String userId = text(request, "appCustomerId");
        Map<String, Object> reply = reply("TOKEN_NO_VALID", "token无效");
        if (userId.equals(tokens.get(text(request, "token")))) {
            faces.put(userId, text(request, "pic"));
            reply = reply("0000", "人脸绑定成功");
        }
        reply.put("errMsg", reply.get("errInfo"));
        return reply;
    }

    private Map<String, Object> update(JsonObject request) {
        String userId = text(request, "appCustomerId");
        if (!userId.equals(tokens.get(text(request, "token")))) {
            return reply("TOKEN_NO_VALID", "token无效");
        }
        if (!faces.containsKey(userId)) {
            return reply("0107", "未绑定人脸");
        }
        faces.put(userId, text(request, "pic"));
        return reply("0000", "人脸更新成功");
    }

    private Map<String, Object> identify(JsonObject request) {
        return faces.containsValue(text(request, "pic"))
                ? reply("0000", "人脸识别成功") : reply("0105", "未找到匹配的人脸");
    }

    private Map<String, Object> match(JsonObject request) {
        String userId = text(request, "appCustomerId");
        if (!text(request, "pic").equals(faces.get(userId))) {
            return reply("0106", "人脸比对不一致");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        Map<String, Object> reply = reply("0000", "人脸比对成功");
        reply.put("token", token);
        return reply;
    }

    private boolean isPerson(JsonObject request) {
        JsonObject person = persons.get(text(request, "certNo"));
        return person != null && text(person, "name").equals(text(request, "name"));
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, Object> reply(String errCode, String errInfo) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errCode", errCode);
        reply.put("errInfo", errInfo);
        return reply;
    }
}
