// Stand-in for the app's backend: the account endpoints (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONObject;

import static standin.server.ParkServer.ok;

/** The stand-in backend's account endpoints. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ParkServer server) {
        server.route("app/user/forgo_password", req -> {
            server.checkCode(req);
            JSONObject user = server.userByPhone(req.get("phone"));
            if (user == null) {
                throw new ParkServer.Fail("该手机号未注册", "");
            }
            user.put("password", req.get("newPassword"));
            return ok("密码已重置", null);
        });
        // type "wx" or "qq": the user bound to that sign-in (field wxtoken or qqtoken), else null (not bound yet).
        server.route("app/user/thirdparty_login", req -> {
            for (JSONObject user : server.table("user")) {
                if (!req.get("token").isEmpty() && req.get("token").equals(user.getString(req.get("type") + "token"))) {
                    return ok("登录成功", server.login(user));
                }
            }
            return ok("", null);
        });
    }

    /** Keeps a third-party sign-in (token, type "wx"/"qq", name, img) that register or phone_login sends with a user. */
    static JSONObject bind(ParkServer.Req req, JSONObject user) {
        if (!req.get("token").isEmpty()) {
            user.put(req.get("type") + "token", req.get("token"));
        }
        if (!req.get("name").isEmpty()) {
            user.put("name", req.get("name"));
        }
        if (!req.get("img").isEmpty()) {
            user.put("img", req.get("img"));
        }
        return user;
    }
}
