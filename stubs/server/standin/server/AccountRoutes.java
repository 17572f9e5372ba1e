// Stand-in for the app's backend: the endpoints of issue 7: account (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 7: account. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ParkServer server) {
    }
}
