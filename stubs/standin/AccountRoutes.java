// Stand-in for the app's backend: the account endpoints (log in, register, passwords, profile).
package standin;

import com.fentavel.app.net.UrlConstant;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

class AccountRoutes {

    static void register(StandInServer server) {
        Set<String> challenges = new HashSet<>();
        Map<String, String> verifyTokens = new HashMap<>();

        server.route(UrlConstant.URL_USER_LOGIN, call -> {
            StandInServer.User user = server.users.get(call.param("account"));
            if (user == null || !user.password.equals(call.param("password"))) {
                return fail("账号或密码错误");
            }
            user.token = UUID.randomUUID().toString();
            return ok("登录成功", Collections.singletonMap("token", user.token));
        });
        server.route(UrlConstant.URL_API_GEETEST_REQUEST, call -> {
            String challenge = UUID.randomUUID().toString().replace("-", "");
            challenges.add(challenge);
            Map<String, Object> api1 = new LinkedHashMap<>();
            api1.put("success", 1);
            api1.put("challenge", challenge);
            api1.put("gt", server.seed.getAsJsonObject("account").get("geetest_id").getAsString());
            api1.put("new_captcha", true);
            return api1;
        });
        server.route(UrlConstant.URL_SMS_REGISTER, call -> {
            String account = call.param("account");
            if (account.isEmpty()) {
                return fail("请输入手机号");
            }
            if (server.users.containsKey(account)) {
                return fail("该手机号已注册");
            }
            server.sendCode(account);
            return ok("发送成功", null);
        });
        server.route(UrlConstant.URL_USER_REGISTER, call -> {
            String account = call.param("account");
            String password = call.param("password");
            String referCode = call.param("refer_code");
            if (account.isEmpty() || server.users.containsKey(account)) {
                return fail(account.isEmpty() ? "请输入手机号" : "该手机号已注册");
            }
            if (password.isEmpty() || !password.equals(call.param("confirm_password"))) {
                return fail(password.isEmpty() ? "请输入密码" : "两次密码不一致");
            }
            if (!server.checkCode(account, call.param("code"))) {
                return fail("验证码错误");
            }
            StandInServer.User inviter = server.users.values().stream().filter(u -> referCode.equals(u.referCode)).findFirst().orElse(null);
            if (!referCode.isEmpty() && inviter == null) {
                return fail("邀请码不存在");
            }
            if (!challenges.remove(call.param("challenge")) || call.param("validate").isEmpty()) {
                return fail("请完成人机验证");
            }
            server.smsCodes.remove(account);
            StandInServer.User user = new StandInServer.User();
            user.id = server.users.size() + 1;
            user.account = account;
            user.password = password;
            user.nickname = account;
            user.referCode = String.format("FT%04d", user.id);
            user.inviter = inviter == null ? null : inviter.account;
            user.token = UUID.randomUUID().toString();
            server.users.put(account, user);
            return ok("注册成功", Collections.singletonMap("token", user.token));
        });
        server.route(UrlConstant.URL_SMS_FORGET, call -> {
            if (!server.users.containsKey(call.param("account"))) {
                return fail("账号不存在");
            }
            server.sendCode(call.param("account"));
            return ok("发送成功", null);
        });
        server.route(UrlConstant.URL_USER_FORGET, call -> {
            String account = call.param("account");
            if (!server.users.containsKey(account) || !server.checkCode(account, call.param("code"))) {
                return fail("验证码错误");
            }
            server.smsCodes.remove(account);
            String verifyToken = UUID.randomUUID().toString();
            verifyTokens.put(verifyToken, account);
            return ok("验证成功", Collections.singletonMap("verify_token", verifyToken));
        });
        server.route(UrlConstant.URL_USER_FORGET_RESET, call -> {
            String account = verifyTokens.get(call.param("verify_token"));
            if (account == null) {
                return fail("验证已失效，请重新验证");
            }
            if (call.param("password").isEmpty()) {
                return fail("请输入密码");
            }
            verifyTokens.remove(call.param("verify_token"));
            server.users.get(account).password = call.param("password");
            return ok("密码重置成功", null);
        });
        server.route(UrlConstant.URL_SMS_SETPASSWORD, call -> {
            if (call.user == null) {
                return fail("请先登录");
            }
            server.sendCode(call.user.account);
            return ok("发送成功", null);
        });
        server.route(UrlConstant.URL_UCENTER_SETPASSWORD, call -> {
            String password = call.param("password");
            if (call.user == null) {
                return fail("请先登录");
            }
            if (password.isEmpty() || !password.equals(call.param("confirm_password"))) {
                return fail(password.isEmpty() ? "请输入密码" : "两次密码不一致");
            }
            if (!server.checkCode(call.user.account, call.param("mobile_code"))) {
                return fail("验证码错误");
            }
            server.smsCodes.remove(call.user.account);
            if ("login".equals(call.param("type"))) {
                call.user.password = password;
            } else {
                call.user.paymentPassword = password;
            }
            return ok("设置成功", null);
        });
        server.route(UrlConstant.URL_UCENTER_SETNICKNAME, call -> {
            if (call.user == null || call.param("nickname").isEmpty()) {
                return fail(call.user == null ? "请先登录" : "请输入昵称");
            }
            call.user.nickname = call.param("nickname");
            return ok("修改成功", null);
        });
        server.route(UrlConstant.URL_UCENTER_SETSIGNATURE, call -> {
            if (call.user == null || call.param("signature").isEmpty()) {
                return fail(call.user == null ? "请先登录" : "请输入签名");
            }
            call.user.signature = call.param("signature");
            return ok("修改成功", null);
        });
        server.route(UrlConstant.URL_USER_LOGOUT, call -> {
            if (call.user != null) {
                call.user.token = null;
            }
            return ok("退出成功", null);
        });
    }
}
