// Stand-in for the app's backend: the endpoints of the wallet and applications (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * The stand-in backend's endpoints of the wallet and applications.
 * Bank cards are rows of "bank"; a withdrawal is a row of "withdraw" and books the amount off the balance. A top-up
 * is an unpaid row of "charge" whose payload goes to the payment SDKs, which can't pay here: only
 * ParkServer.paid (called by a test alone) marks it paid and books it. The applications are rows of "apply_company",
 * "apply_staff", "apply_site_manage" and "shop"; with no admin to review them here they pass at once and give the
 * user the identity that config/RoleConfig names (5 company, 2 garden worker, 3 garden manager, 1 service provider).
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ParkServer server) {
        server.route("app/bank/bank_list", req -> {
            JSONArray banks = new JSONArray();
            for (JSONObject row : server.table("bank")) {
                if (row.getIntValue("user_id") == req.integer("userId")) {
                    banks.add(row);
                }
            }
            return ParkServer.ok("", banks);
        });
        server.route("app/bank/bank_add", req -> {
            server.user(req, "bank.user_id");
            server.save(req, "bank", "bank.");
            return ParkServer.ok("添加成功", null);
        });
        server.route("app/bank/bank_delete", req -> {
            server.table("bank").remove(row(server, "bank", req.integer("bank.id")));
            return ParkServer.ok("删除成功", null);
        });
        server.route("app/bank/apply_withdraw", req -> {
            JSONObject user = server.user(req, "user_id");
            JSONObject bank = row(server, "bank", req.integer("bank_id"));
            if (bank.getIntValue("user_id") != user.getIntValue("id")) {
                throw new ParkServer.Fail("银行卡不存在", "");
            }
            double money = amount(req.get("money"));
            if (money > user.getDoubleValue("money")) {
                throw new ParkServer.Fail("余额不足", "");
            }
            JSONObject withdraw = new JSONObject();
            withdraw.put("user_id", user.getIntValue("id"));
            withdraw.put("bank_id", bank.getIntValue("id"));
            withdraw.put("money", money);
            withdraw.put("state", 0);
            server.add("withdraw", withdraw);
            server.book(user, 0, 1, money, "提现至" + bank.getString("bank_name"));
            return ParkServer.ok("提现申请已提交", null);
        });
        // The payload the payment SDK is handed: Alipay's order-info string, or WeChat's pay parameters (JSON text).
        // Nothing here signs them for a real merchant, so no payment goes through; the order stays unpaid.
        server.route("app/order/user_charge", req -> {
            JSONObject user = server.user(req, "userId");
            double money = amount(req.get("money"));
            JSONObject charge = new JSONObject();
            charge.put("user_id", user.getIntValue("id"));
            charge.put("money", money);
            charge.put("pay_type", req.get("payType"));
            charge.put("order_number", UUID.randomUUID().toString().replace("-", ""));
            charge.put("state", 0);
            server.add("charge", charge);
            if (req.get("payType").equals("wxpay")) {
                JSONObject param = new JSONObject();
                param.put("appid", "");
                param.put("partnerid", "");
                param.put("prepayid", charge.getString("order_number"));
                param.put("package", "Sign=WXPay");
                param.put("noncestr", charge.getString("order_number"));
                param.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                param.put("sign", "");
                return ParkServer.ok("", param.toJSONString());
            }
            // Unlike Alipay's app order string, this one has no app_id, method or biz_content, and
            // out_trade_no, total_amount and subject stand bare rather than inside biz_content.
            return ParkServer.ok("", "out_trade_no=" + charge.getString("order_number") + "&total_amount=" + money
                    + "&subject=充值");
        });
        server.route("app/apply/get_state", req -> {
            server.user(req, "userId");
            JSONObject state = new JSONObject();
            state(server, state, "company", "apply_company", req.integer("userId"));
            state(server, state, "shop", "shop", req.integer("userId"));
            state(server, state, "staff", "apply_staff", req.integer("userId"));
            state(server, state, "site_manage", "apply_site_manage", req.integer("userId"));
            return ParkServer.ok("", state);
        });
        server.route("app/apply/site_company", req -> {
            apply(server, req, "apply_company", "apply.", 5);
            return ParkServer.ok("申请已提交", null);
        });
        server.route("app/apply/site_staff", req -> {
            apply(server, req, "apply_staff", "apply.", 2);
            return ParkServer.ok("申请已提交", null);
        });
        server.route("app/apply/site_staff_admiin", req -> {
            apply(server, req, "apply_site_manage", "apply.", 3);
            return ParkServer.ok("申请已提交", null);
        });
        server.route("app/shop/apply_shop", req -> {
            JSONObject shop = apply(server, req, "shop", "shop.", 1);
            if (!shop.containsKey("set_switch")) {
                // A new shop is offline and not yet certified, with none of its services on, and has no cover yet.
                shop.put("set_switch", 0);
                shop.put("cover_img", "");
                shop.put("is_certified", -1);
                shop.put("is_dinner_action", "0");
                shop.put("is_business", "0");
                shop.put("is_takeaway", "0");
            }
            return ParkServer.ok("申请已提交", null);
        });
    }

    /** Marks a top-up order paid and books it to the balance (once). */
    static void paid(ParkServer server, String orderNumber) {
        for (JSONObject charge : server.table("charge")) {
            if (charge.getString("order_number").equals(orderNumber) && charge.getIntValue("state") == 0) {
                charge.put("state", 1);
                for (JSONObject user : server.table("user")) {
                    if (user.getIntValue("id") == charge.getIntValue("user_id")) {
                        server.book(user, 0, 0, charge.getDoubleValue("money"), "充值");
                    }
                }
            }
        }
    }

    /** Stores an application (row of the table, params named prefix + field) with its garden's name; it passes at
     * once, and the user takes the identity (a shop also becomes the user's shop_id; a garden manager becomes the
     * admin of the garden chosen). */
    private static JSONObject apply(ParkServer server, ParkServer.Req req, String table, String prefix, int identity)
            throws ParkServer.Fail {
        JSONObject user = server.user(req, prefix + "user_id");
        JSONObject row = server.save(req, table, prefix);
        for (JSONObject site : server.table("site")) {
            if (site.getIntValue("id") == row.getIntValue("site_id")) {
                row.put("site_name", site.getString("site_name"));
                if (identity == 3) {
                    site.put("admin_user_id", user.getIntValue("id"));
                }
            }
        }
        row.put("state", 1);
        user.put("identity", identity);
        if (table.equals("shop")) {
            user.put("shop_id", row.getString("id"));
        }
        return row;
    }

    /** The state of the user's application in a table (-1: none) under key, and the application under key_del. */
    private static void state(ParkServer server, JSONObject state, String key, String table, int userId) {
        state.put(key, -1);
        for (JSONObject row : server.table(table)) {
            if (row.getIntValue("user_id") == userId) {
                state.put(key, row.getIntValue("state"));
                state.put(key + "_del", row);
            }
        }
    }

    private static JSONObject row(ParkServer server, String table, int id) throws ParkServer.Fail {
        for (JSONObject row : server.table(table)) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        throw new ParkServer.Fail("记录不存在", "");
    }

    private static double amount(String money) throws ParkServer.Fail {
        try {
            double amount = Double.parseDouble(money);
            if (amount > 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ParkServer.Fail("金额有误", "");
    }
}
