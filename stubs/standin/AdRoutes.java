// Stand-in for the ad module's servers: the ad config (by app id), the error reports, the ZK ad and its events.
package standin;

import com.google.gson.JsonObject;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

class AdRoutes {

    static void register(StandInServer server) {
        JsonObject ads = server.seed.getAsJsonObject("ads");
        server.route("api/adList", call -> known(ads, call) ? ok("ok", ads.get("config")) : fail("appId 不存在"));
        server.route("api/error", call -> {
            server.adErrors.add(call.params);
            return ok("ok", null);
        });
        server.route("api/ay", call -> known(ads, call) ? ok("ok", ads.get("zk")) : fail("appId 不存在"));
        server.route("api/tyAd", call -> {
            server.zkEvents.add(call.params);
            return ok("ok", null);
        });
    }

    private static boolean known(JsonObject ads, StandInServer.Call call) {
        return ads.get("appId").getAsString().equals(call.param("appId"));
    }
}
