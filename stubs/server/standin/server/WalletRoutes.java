// Stand-in for the app's backend: the endpoints of issue 15: wallet and applications (see ParkServer).
package standin.server;

/** The stand-in backend's endpoints of issue 15: wallet and applications. */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ParkServer server) {
    }
}
