// Stand-in for the app's backend: the endpoints for managing gardens, places, land, news and feedback (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.server.ParkServer.ok;
import static standin.server.ParkServer.same;

/** The stand-in backend's endpoints for managing gardens, places, land, news and feedback. */
final class ManageRoutes {

    private ManageRoutes() {
    }

    static void register(ParkServer server) {
        server.route("app/site/user_site_list", req -> {
            server.user(req, "userId");
            return ok("", server.page(req, "site", row -> same(req, "userId", row, "user_id")));
        });
        server.route("app/site/choose_site_list", req -> ok("", server.page(req, "site", row -> true)));
        server.route("app/site/site_add", req -> {
            server.user(req, "site.user_id");
            // A garden saved without a logo has an empty one, as chat's group info reads it.
            server.save(req, "site", "site.").putIfAbsent("logo_img", "");
            return ok("提交成功", null);
        });
        // A place's type (1 office, 2 factory, as the listings ask for it) is the id of its site type in the option lists.
        server.route("app/land/add_place", req -> {
            server.user(req, "place.user_id");
            JSONObject place = listing(server, req, "place");
            for (Object type : server.seed.getJSONObject("config").getJSONArray("siteTypeList")) {
                if (((JSONObject) type).getString("name").equals(place.getString("site_type"))) {
                    place.put("type", ((JSONObject) type).getIntValue("id"));
                }
            }
            return ok("提交成功", null);
        });
        server.route("app/land/add_land", req -> {
            server.user(req, "land.user_id");
            listing(server, req, "land");
            return ok("提交成功", null);
        });
        // type 1: a land, 2: a place; refreshing dates it now.
        server.route("app/land/update_time", req -> {
            for (JSONObject row : server.table(req.integer("type") == 1 ? "land" : "place")) {
                if (row.getIntValue("id") == req.integer("id")) {
                    row.put("publish_time", now());
                    return ok("刷新成功", null);
                }
            }
            throw new ParkServer.Fail("房源不存在", "");
        });
        // The screen says 提交成功 itself.
        server.route("app/user/add_feedback", req -> {
            server.user(req, "userId");
            server.save(req, "feedback", "");
            return ok("", null);
        });
    }

    /** Stores a place or land from the params table + ".": a new one is dated and listed (state 0, as the lists offer
     * 下架 for it); is_del 1 deletes it. */
    private static JSONObject listing(ParkServer server, ParkServer.Req req, String table) {
        boolean isNew = req.integer(table + ".id") == 0;
        JSONObject row = server.save(req, table, table + ".");
        if (isNew) {
            row.put("state", 0);
            row.put("publish_time", now());
        }
        if (row.getIntValue("is_del") == 1) {
            server.table(table).remove(row);
        }
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
