package lorvilia.opencart.mobikul.testsupport;

import android.content.Context;
import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import lorvilia.opencart.mobikul.networkManager.ApiClient;
import server.Session;
import server.StoreServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * JUnit rule: {@code @Rule public StoreServerRule server = new StoreServerRule();} starts the store
 * server stand-in on 127.0.0.1 (ephemeral port, fresh state from stubs/server) before each test,
 * points ApiClient's base URL property at it, and stops it after.
 */
public class StoreServerRule extends ExternalResource {

    private StoreServer server;

    @Override
    protected void before() throws IOException {
        start(null);
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** Stops the server and starts a fresh one from the store-data*.json in dataDir (null = stubs/server). */
    public StoreServer restart(File dataDir) throws IOException {
        after();
        return start(dataDir);
    }

    private StoreServer start(File dataDir) throws IOException {
        server = (dataDir == null ? new StoreServer(0) : new StoreServer(0, dataDir)).start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }

    /** The running server; its state is server().store (data, sessions). */
    public StoreServer server() {
        return server;
    }

    /** Opens a server session for the customer (0 = guest) and stores its token where the app reads it. */
    public Session signIn(Context context, int customerId) {
        Session session;
        synchronized (server.store) {
            session = server.store.newSession(customerId);
        }
        context.getSharedPreferences(ApiClient.TOKEN_PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.TOKEN_KEY, session.token).commit();
        return session;
    }

    /** Idles the main looper (with short sleeps) until condition holds; fails after 10 s. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("Condition not met within 10 s");
                }
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
