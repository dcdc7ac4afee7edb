package stubserver;

import network.ApiFactory;

/** Starts the stand-in server once per test class loader on a free port and points the app's base URL at it. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer start() {
        if (server == null) {
            try {
                server = new ApiServer(0, "stubs/server/data.json");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        ApiFactory.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }
}
