// Stand-in for the app's backend: the endpoints of the home tab and gardens (see ParkServer).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The stand-in backend's endpoints of the home tab and gardens. */
final class GardenRoutes {

    private GardenRoutes() {
    }

    static void register(ParkServer server) {
        // The cities a user may choose (admin-side: seed.json, then the rows of "city" added since): city_name and
        // pinyin, whose first letter groups them.
        server.route("app/home/citys", req -> {
            JSONArray cities = new JSONArray(new ArrayList<>(server.seeded("citys")));
            cities.addAll(server.table("city"));
            return ParkServer.ok("", cities);
        });
        server.route("app/site/site_det", req -> ParkServer.ok("", row(server, "site", req.integer("id"), "园区不存在")));
    }

    /** The news article page (app/home/det?id=) that H5Activitys shows: its title and content. */
    static String article(ParkServer server, String id) {
        for (JSONObject news : server.rows("news")) {
            if (news.getString("id").equals(id)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + news.getString("title") + "</title></head><body><h3>"
                        + news.getString("title") + "</h3><p>" + news.getString("content") + "</p></body></html>";
            }
        }
        return "<html><head><meta charset=\"utf-8\"></head><body><p>资讯不存在</p></body></html>";
    }

    /** The rows nearest first to the longitude and latitude the request names (rows as they are when it names none). */
    static List<JSONObject> nearFirst(ParkServer.Req req, List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        if (!req.get("longitude").isEmpty() && !req.get("latitude").isEmpty()) {
            double lng = Double.parseDouble(req.get("longitude"));
            double lat = Double.parseDouble(req.get("latitude"));
            sorted.sort(Comparator.comparingDouble(row -> Math.hypot(row.getDoubleValue("longitude") - lng,
                    row.getDoubleValue("latitude") - lat)));
        }
        return sorted;
    }

    private static JSONObject row(ParkServer server, String table, int id, String missing) throws ParkServer.Fail {
        for (JSONObject row : server.table(table)) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        throw new ParkServer.Fail(missing, "");
    }
}
