// Stand-in for the app's backend: the endpoints of the 招商 tab (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.function.Predicate;

/** The stand-in backend's endpoints of the 招商 tab. Cities ("city": city_name, pinyin), their areas
 * ("area": city, area_name) and the site types of offices (type 1) and factories (type 2) ("site_type": type, name)
 * are the admin's rows. */
final class AttractRoutes {

    private AttractRoutes() {
    }

    static void register(ParkServer server) {
        server.route("app/home/areas", req -> ParkServer.ok("", all(server, "area", row -> ParkServer.same(req, "city", row, "city"))));
        server.route("app/site/site_type", req -> ParkServer.ok("", all(server, "site_type", row -> ParkServer.same(req, "type", row, "type"))));
        server.route("app/land/place_det", req -> ParkServer.ok("", detail(server, req, "place", 3)));
        server.route("app/land/land_det", req -> ParkServer.ok("", detail(server, req, "land", 5)));
    }

    /** All rows of a table that match (the option lists are not paged). */
    private static JSONArray all(ParkServer server, String table, Predicate<JSONObject> match) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : server.table(table)) {
            if (match.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One row of a table with the collect mark of the user sent (is_col) and its publisher's contact (name, phone,
     * img). */
    private static JSONObject detail(ParkServer server, ParkServer.Req req, String table, int collectType) throws ParkServer.Fail {
        for (JSONObject row : server.table(table)) {
            if (row.getIntValue("id") == req.integer("id")) {
                JSONObject det = new JSONObject(new LinkedHashMap<>(row));
                for (JSONObject user : server.table("user")) {
                    if (user.getIntValue("id") == row.getIntValue("user_id")) {
                        det.put("name", user.getString("name"));
                        det.put("phone", user.getString("phone"));
                        det.put("img", user.getString("img"));
                    }
                }
                det.put("is_col", server.collectMark(collectType, row.getIntValue("id"), req.integer("userId")) == null ? 0 : 1);
                return det;
            }
        }
        throw new ParkServer.Fail("房源不存在", "");
    }
}
