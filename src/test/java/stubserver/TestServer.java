/*
 * Shares one ApiServer among all tests loaded by the same class loader and helps tests wait for
 * its answers. start writes ApiFactory.baseUrl on every call, so each test that calls it points
 * the app at the shared server. idleUntil pumps the main looper while the server's own threads
 * answer.
 */
package stubserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import network.ApiFactory;

/** Starts the stand-in server once per test class loader on a free port and points the app's base URL at it. */
public final class TestServer {
    /**
     * Kept in a static field, so one server serves every test that runs in this class loader.
     */
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port; getPort then reports the one it
                // chose.
                server = new ApiServer(0, "stubs/server/data.json");
            } catch (java.io.IOException e) {
                // Wraps the checked exception so that callers need no throws clause.
                throw new IllegalStateException(e);
            }
            server.start();
        }
        ApiFactory.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }

    /** Runs the main looper until done holds, giving the app's calls to the server up to about 5 s to answer. */
    public static void idleUntil(BooleanSupplier done) {
        // 500 rounds with a 10 ms sleep each give roughly 5 s, and the loop stops as soon as done
        // holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs any callbacks queued by the last answer before done is judged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
