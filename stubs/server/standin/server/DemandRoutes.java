// Stand-in for the app's backend: the endpoints of demands, favourites, coins and invites (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

/** The stand-in backend's endpoints of demands, favourites, coins and invites. */
final class DemandRoutes {

    /** What the contact of a demand costs, in coins (the app's dialog says 10). */
    static final int CONTACT_COINS = 10;

    private DemandRoutes() {
    }

    static void register(ParkServer server) {
        // Adds a demand, or changes one by need.id: its fields, its state (0 listed, 1 not) or is_del 1 (deleted).
        server.route("app/need/need_add", req -> {
            server.user(req, "need.user_id");
            boolean isNew = req.integer("need.id") == 0;
            JSONObject need = server.save(req, "need", "need.");
            if (isNew) {
                need.put("state", 0);
                need.put("is_del", 0);
                need.put("publish_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            }
            return ParkServer.ok(isNew ? "发布成功" : "操作成功", null);
        });
        // One demand with the asking user's marks: is_col (collected) and is_buy (contact bought); img is the poster's.
        server.route("app/need/need_det", req -> {
            JSONObject need = need(server, req.integer("id"));
            JSONObject det = new JSONObject(new LinkedHashMap<>(need));
            for (JSONObject user : server.table("user")) {
                if (user.getIntValue("id") == need.getIntValue("user_id")) {
                    det.put("img", user.getString("img"));
                }
            }
            det.put("is_col", server.collectMark(2, need.getIntValue("id"), req.integer("userId")) == null ? 0 : 1);
            det.put("is_buy", bought(server, need.getIntValue("id"), req.integer("userId")) ? 1 : 0);
            return ParkServer.ok("", det);
        });
        // Buys a demand's contact: charges the coins once (book logs them as spent) and keeps the purchase.
        server.route("app/need/buy_need", req -> {
            JSONObject user = server.user(req, "userId");
            JSONObject need = need(server, req.integer("needId"));
            if (!bought(server, need.getIntValue("id"), user.getIntValue("id"))) {
                if (user.getIntValue("coin") < CONTACT_COINS) {
                    throw new ParkServer.Fail("畅币不足", "");
                }
                server.book(user, 1, 1, CONTACT_COINS, "获取需求联系方式：" + need.getString("need_title"));
                JSONObject buy = new JSONObject(new LinkedHashMap<>());
                buy.put("needId", need.getIntValue("id"));
                buy.put("userId", user.getIntValue("id"));
                server.add("need_buy", buy);
            }
            return ParkServer.ok("购买成功", null);
        });
        // The user's invitations: the users registered with the user's code (the phone), the coins they earned
        // the user, and the rules (dictionary "distribution_rules").
        server.route("app/user/invitation_user", req -> {
            JSONObject user = server.user(req, "userId");
            int count = 0;
            for (JSONObject u : server.table("user")) {
                if (user.getString("phone").equals(u.getString("invite_code"))) {
                    count++;
                }
            }
            int coin = 0;
            for (JSONObject log : server.table("account")) {
                if (log.getIntValue("user_id") == user.getIntValue("id") && log.getIntValue("money_type") == 1
                        && INVITE.equals(log.getString("description"))) {
                    coin += log.getIntValue("money");
                }
            }
            JSONObject invite = new JSONObject(new LinkedHashMap<>());
            invite.put("count", count);
            invite.put("coin", coin);
            invite.put("user", user.getString("phone"));
            invite.put("distribution_rules", server.seed.getJSONObject("dictionary").getString("distribution_rules"));
            return ParkServer.ok("", invite);
        });
    }

    /** The description of the coins an inviter earns (see invited). */
    static final String INVITE = "邀请好友注册";

    /** A new user registered with an invite code: kept on the user; the inviter (whose phone it is) earns the
     * coins of dictionary "invite_coin". */
    static void invited(ParkServer server, JSONObject user, String code) {
        user.put("invite_code", code);
        JSONObject inviter = code.isEmpty() ? null : server.userByPhone(code);
        if (inviter != null && inviter != user) {
            server.book(inviter, 1, 0, server.seed.getJSONObject("dictionary").getIntValue("invite_coin"), INVITE);
        }
    }

    private static JSONObject need(ParkServer server, int id) throws ParkServer.Fail {
        for (JSONObject need : server.table("need")) {
            if (need.getIntValue("id") == id && need.getIntValue("is_del") == 0) {
                return need;
            }
        }
        throw new ParkServer.Fail("需求不存在", "");
    }

    private static boolean bought(ParkServer server, int needId, int userId) {
        for (JSONObject buy : server.table("need_buy")) {
            if (buy.getIntValue("needId") == needId && buy.getIntValue("userId") == userId) {
                return true;
            }
        }
        return false;
    }
}
