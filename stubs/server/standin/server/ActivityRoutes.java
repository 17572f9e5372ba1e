// Stand-in for the app's backend: the endpoints of activities and messages (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

/** The stand-in backend's endpoints of activities and messages. */
final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static void register(ParkServer server) {
        // A published activity belongs to the garden its publisher manages (site.admin_user_id), if any.
        server.route("app/activity/publish", req -> {
            JSONObject user = server.user(req, "activity.user_id");
            JSONObject activity = server.save(req, "activity", "activity.");
            activity.put("publish_time", now());
            for (JSONObject site : server.table("site")) {
                if (site.getIntValue("admin_user_id") == user.getIntValue("id")) {
                    activity.put("site_id", site.getIntValue("id"));
                }
            }
            return ParkServer.ok("发布成功", null);
        });
        // is_col: whether the user asking has collected it (collect type 4).
        server.route("app/activity/get_activity", req -> {
            JSONObject activity = new JSONObject(new LinkedHashMap<>(activity(server, req.integer("id"))));
            activity.put("is_col", server.collectMark(4, req.integer("id"), req.integer("userId")) == null ? 0 : 1);
            return ParkServer.ok("", activity);
        });
        // A sign-up: the people, name, phone and remark sent, with the signer's head image and the total fee.
        server.route("app/activity/create", req -> {
            JSONObject user = server.user(req, "userId");
            JSONObject activity = activity(server, req.integer("activityId"));
            JSONObject sign = new JSONObject(new LinkedHashMap<>());
            sign.put("activity_id", activity.getIntValue("id"));
            sign.put("user_id", user.getIntValue("id"));
            sign.put("num", req.integer("num"));
            sign.put("name", req.get("name"));
            sign.put("phone", req.get("phone"));
            sign.put("remarks", req.get("remarks"));
            sign.put("img", user.getString("img"));
            sign.put("sum_money", activity.getDoubleValue("price") * req.integer("num"));
            sign.put("publish_time", now());
            server.add("sign", sign);
            return ParkServer.ok("报名成功", null);
        });
        server.route("app/activity/sign_user_list", req -> ParkServer.ok("", server.page(req, "sign",
                row -> ParkServer.same(req, "activityId", row, "activity_id"))));
        // The activities the user signed up for, as {list: [...]}.
        server.route("app/activity/user_activity", req -> {
            JSONObject data = new JSONObject();
            data.put("list", server.page(req, "activity", row -> signed(server, row.getIntValue("id"), req.integer("userId"))));
            return ParkServer.ok("", data);
        });
        // System messages: what the backend's admin sent to the user.
        server.route("app/user/message", req -> ParkServer.ok("", server.page(req, "message",
                row -> row.getIntValue("user_id") == req.integer("userId"))));
    }

    /** The answer of a list: copies of the activities with their distance in metres from the asker's longitude/latitude. */
    static ParkServer.Answer listed(ParkServer.Req req, JSONArray activities) {
        JSONArray found = new JSONArray();
        double lat1 = Math.toRadians(Double.parseDouble(req.get("latitude").isEmpty() ? "0" : req.get("latitude")));
        double lng1 = Math.toRadians(Double.parseDouble(req.get("longitude").isEmpty() ? "0" : req.get("longitude")));
        for (Object row : activities) {
            JSONObject activity = new JSONObject(new LinkedHashMap<>((JSONObject) row));
            double lat2 = Math.toRadians(activity.getDoubleValue("latitude"));
            double lng2 = Math.toRadians(activity.getDoubleValue("longitude"));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            activity.put("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
            found.add(activity);
        }
        return ParkServer.ok("", found);
    }

    private static JSONObject activity(ParkServer server, int id) throws ParkServer.Fail {
        for (JSONObject row : server.table("activity")) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        throw new ParkServer.Fail("活动不存在", "");
    }

    private static boolean signed(ParkServer server, int activityId, int userId) {
        for (JSONObject sign : server.table("sign")) {
            if (sign.getIntValue("activity_id") == activityId && sign.getIntValue("user_id") == userId) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
