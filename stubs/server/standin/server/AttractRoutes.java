// Stand-in for the app's backend: the endpoints of issue 9: the 招商 tab (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 9: the 招商 tab. */
final class AttractRoutes {

    private AttractRoutes() {
    }

    static void register(ParkServer server) {
    }
}
