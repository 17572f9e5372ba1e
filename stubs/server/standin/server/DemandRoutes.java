// Stand-in for the app's backend: the endpoints of issue 11: demands, favourites, coins and invites (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 11: demands, favourites, coins and invites. */
final class DemandRoutes {

    private DemandRoutes() {
    }

    static void register(ParkServer server) {
    }
}
