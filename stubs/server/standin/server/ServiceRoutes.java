// Stand-in for the app's backend: the endpoints of issue 10 and 14: the 服务 tab and merchant (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 10 and 14: the 服务 tab and merchant. */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ParkServer server) {
    }
}
