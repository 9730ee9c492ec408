// Stand-in for the app's backend: the account endpoints (log in, register, passwords, profile).
package standin;

import com.fentavel.app.net.UrlConstant;

import java.util.Collections;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

class AccountRoutes {

    static void register(StandInServer server) {
        server.route(UrlConstant.URL_USER_LOGIN, call -> {
            StandInServer.User user = server.users.get(call.param("account"));
            if (user == null || !user.password.equals(call.param("password"))) {
                return fail("账号或密码错误");
            }
            user.token = UUID.randomUUID().toString();
            return ok("登录成功", Collections.singletonMap("token", user.token));
        });
    }
}
