// Stand-in for the app's backend: the endpoints of issue 8: home tab and gardens (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 8: home tab and gardens. */
final class GardenRoutes {

    private GardenRoutes() {
    }

    static void register(ParkServer server) {
    }
}
