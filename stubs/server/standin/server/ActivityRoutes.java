// Stand-in for the app's backend: the endpoints of issue 12 and 16: activities, messages (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 12 and 16: activities, messages. */
final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static void register(ParkServer server) {
    }
}
