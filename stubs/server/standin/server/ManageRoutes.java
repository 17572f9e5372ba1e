// Stand-in for the app's backend: the endpoints of issue 13: managing gardens, places, land, news and feedback (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 13: managing gardens, places, land, news and feedback. */
final class ManageRoutes {

    private ManageRoutes() {
    }

    static void register(ParkServer server) {
    }
}
