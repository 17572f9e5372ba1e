// Stand-in for the app's backend: the endpoints of the 服务 tab and merchant (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import static standin.server.ParkServer.ok;
import static standin.server.ParkServer.same;

/**
 * The stand-in backend's endpoints of the 服务 tab and merchant. Tables: "shop" (the merchant's
 * application makes the row), "goods", "order" (a booking: state 0 预约中, 1 待评价 once the shop confirms it,
 * 2 已完成 once commented; paid when pay_time is set, which only the payment's notice would do), "comment" and
 * "like".
 */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ParkServer server) {
        // type: a second-level category among the shop's type_id ("2,3"); key: part of the name; star (sort):
        // 1 most booked, 2 nearest to longitude/latitude, 0 best rated.
        server.route("app/shop/shop_list", req -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject row : server.table("shop")) {
                if ((req.get("type").isEmpty() || Arrays.asList(String.valueOf(row.get("type_id")).split(",")).contains(req.get("type")))
                        && same(req, "bigType", row, "type_one_id") && ParkServer.holds(req, "key", row, "shop_name")) {
                    JSONObject shop = new JSONObject(new LinkedHashMap<>(row));
                    shop.put("distance", distance(req, row));
                    found.add(shop);
                }
            }
            Comparator<JSONObject> order = req.integer("star") == 2 ? Comparator.comparingDouble(s -> s.getDoubleValue("distance"))
                    : Comparator.comparingDouble(s -> -s.getDoubleValue(req.integer("star") == 1 ? "order_count" : "star_number"));
            found.sort(order);
            int size = req.integer("pageSize") == 0 ? 10 : req.integer("pageSize");
            int from = Math.min(found.size(), (Math.max(req.integer("pageNumber"), 1) - 1) * size);
            return ok("", new JSONArray(new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)))));
        });
        // is_col: the asker's collect mark; the service flags a shop has not set yet read "0" (not offered).
        server.route("app/shop/details", req -> {
            JSONObject shop = new JSONObject(new LinkedHashMap<>(row(server, "shop", req.integer("shopId"), "店铺不存在")));
            shop.put("is_col", server.collectMark(1, shop.getIntValue("id"), req.integer("userId")) == null ? 0 : 1);
            for (String flag : new String[]{"is_dinner_action", "is_business", "is_takeaway"}) {
                shop.putIfAbsent(flag, "0");
            }
            return ok("", shop);
        });
        server.route("app/shop/shop_edit", req -> {
            JSONObject shop = row(server, "shop", req.integer("shop.id"), "店铺不存在");
            if (shop.getIntValue("user_id") != req.integer("shop.user_id")) {
                throw new ParkServer.Fail("无权修改该店铺", "");
            }
            server.save(req, "shop", "shop.");
            return ok("保存成功", null);
        });
        server.route("app/shop/goods_list", req -> ok("", server.page(req, "goods", row -> same(req, "shopId", row, "shop_id"))));
        server.route("app/shop/goods_add", req -> {
            row(server, "shop", req.integer("goods.shop_id"), "店铺不存在");
            if (req.integer("goods.id") != 0) {
                row(server, "goods", req.integer("goods.id"), "业务不存在");
            }
            server.save(req, "goods", "goods.").putIfAbsent("publish_time", now());
            return ok("保存成功", null);
        });
        server.route("app/shop/user_like", req -> {
            JSONObject user = server.user(req, "userId");
            JSONObject shop = row(server, "shop", req.integer("shopId"), "店铺不存在");
            for (JSONObject like : server.table("like")) {
                if (like.getIntValue("shop_id") == shop.getIntValue("id") && like.getIntValue("user_id") == user.getIntValue("id")) {
                    throw new ParkServer.Fail("您已点过赞了", "");
                }
            }
            JSONObject like = new JSONObject(new LinkedHashMap<>());
            like.put("shop_id", shop.getIntValue("id"));
            like.put("user_id", user.getIntValue("id"));
            server.add("like", like);
            shop.put("like_num", shop.getIntValue("like_num") + 1);
            return ok("", shop.getIntValue("like_num"));
        });
        server.route("app/shop/reservation", req -> {
            JSONObject user = server.user(req, "userId");
            JSONObject shop = row(server, "shop", req.integer("shopId"), "店铺不存在");
            JSONObject order = new JSONObject(new LinkedHashMap<>());
            order.put("order_number", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
            order.put("user_id", user.getIntValue("id"));
            order.put("img", user.getString("img"));
            order.put("shop_id", shop.getIntValue("id"));
            order.put("shop_name", shop.getString("shop_name"));
            order.put("cover_img", shop.getString("cover_img"));
            order.put("shop_phone", shop.getString("phone"));
            for (String field : new String[]{"name", "phone", "reservation_time", "remarks"}) {
                order.put(field, req.get(field));
            }
            order.put("state", 0);
            order.put("money", 0);
            order.put("publish_time", now());
            server.add("order", order);
            shop.put("order_count", shop.getIntValue("order_count") + 1);
            return ok("预约成功", null);
        });
        server.route("app/shop/user_order_list", req -> ok("", server.page(req, "order", row -> same(req, "userId", row, "user_id"))));
        server.route("app/shop/order_list", req -> ok("", server.page(req, "order", row -> same(req, "shopId", row, "shop_id"))));
        // The shop confirms a booking done: it then waits for the customer's comment.
        server.route("app/shop/change_order", req -> {
            JSONObject order = row(server, "order", req.integer("orderId"), "订单不存在");
            if (order.getIntValue("state") != 0) {
                throw new ParkServer.Fail("订单已确认", "");
            }
            order.put("state", 1);
            return ok("订单已确认完成", null);
        });
        // Answers what the payment SDK of the pay type takes; the order is paid only when the payment's notice
        // comes, which can't come here.
        server.route("app/order/pay_order", req -> {
            JSONObject order = row(server, "order", req.integer("orderId"), "订单不存在");
            if (order.getIntValue("user_id") != server.user(req, "userId").getIntValue("id")) {
                throw new ParkServer.Fail("订单不存在", "");
            }
            if (order.getString("pay_time") != null) {
                throw new ParkServer.Fail("订单已支付", "");
            }
            if (!req.get("payType").equals("alipay") && !req.get("payType").equals("wxpay")) {
                throw new ParkServer.Fail("不支持的支付方式", "");
            }
            order.put("pay_type", req.get("payType"));
            String money = String.format("%.2f", order.getDoubleValue("money"));
            if (req.get("payType").equals("alipay")) {
                // Alipay's app SDK takes a signed order string with app_id, method, charset,
                // timestamp, version, sign_type and sign, and with out_trade_no, total_amount and
                // subject inside a biz_content JSON; this one gives only those three fields bare,
                // so the SDK cannot start a real payment with it.
                return ok("", "out_trade_no=" + order.getString("order_number") + "&total_amount=" + money + "&subject=" + order.getString("shop_name"));
            }
            JSONObject pay = new JSONObject(new LinkedHashMap<>());
            pay.put("prepayid", order.getString("order_number"));
            pay.put("total_fee", money);
            // WeChat's app SDK payment request takes appid, partnerid, prepayid, package,
            // noncestr, timestamp and sign; this payload has only prepayid and total_fee, so the
            // rest are missing.
            return ok("", pay.toJSONString());
        });
        server.route("app/circle/com_list", req -> {
            JSONObject data = new JSONObject();
            data.put("list", server.page(req, "comment", row -> same(req, "shopId", row, "shop_id") && same(req, "type", row, "type")));
            return ok("", data);
        });
        // A comment on an order that waits for one (type 1: a shop's order): the order is then done and the
        // shop's score is the mean of its comments' stars.
        server.route("app/circle/publish_comments", req -> {
            JSONObject user = server.user(req, "userId");
            JSONObject order = row(server, "order", req.integer("orderId"), "订单不存在");
            if (order.getIntValue("user_id") != user.getIntValue("id") || order.getIntValue("state") != 1) {
                throw new ParkServer.Fail("该订单不能评价", "");
            }
            JSONObject comment = new JSONObject(new LinkedHashMap<>());
            comment.put("type", req.integer("type"));
            comment.put("order_id", order.getIntValue("id"));
            comment.put("shop_id", order.getIntValue("shop_id"));
            comment.put("user_id", user.getIntValue("id"));
            comment.put("name", user.getString("name"));
            comment.put("img", user.getString("img"));
            comment.put("star", req.integer("star"));
            comment.put("content", req.get("content"));
            comment.put("com_img", req.get("img"));
            comment.put("publish_time", now());
            server.add("comment", comment);
            order.put("state", 2);
            double stars = 0;
            int count = 0;
            for (JSONObject c : server.table("comment")) {
                if (c.getIntValue("shop_id") == order.getIntValue("shop_id")) {
                    stars += c.getIntValue("star");
                    count++;
                }
            }
            JSONObject shop = row(server, "shop", order.getIntValue("shop_id"), "店铺不存在");
            shop.put("star_number", Math.round(stars / count * 10) / 10.0);
            shop.put("com_number", count);
            return ok("评价成功", null);
        });
    }

    /** The table's row with the id, else a Fail with the message. */
    private static JSONObject row(ParkServer server, String table, int id, String missing) throws ParkServer.Fail {
        for (JSONObject row : server.table(table)) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        throw new ParkServer.Fail(missing, "");
    }

    /** Metres from the asker's longitude/latitude to the shop's. */
    private static double distance(ParkServer.Req req, JSONObject shop) {
        double lat1 = Math.toRadians(Double.parseDouble(req.get("latitude").isEmpty() ? "0" : req.get("latitude")));
        double lat2 = Math.toRadians(shop.getDoubleValue("latitude"));
        double dLng = Math.toRadians(shop.getDoubleValue("longitude") - Double.parseDouble(req.get("longitude").isEmpty() ? "0" : req.get("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
