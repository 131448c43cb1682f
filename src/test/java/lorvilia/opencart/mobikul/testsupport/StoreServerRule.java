package lorvilia.opencart.mobikul.testsupport;

import android.content.Context;
import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.function.UnaryOperator;

import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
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
    private File editedDir;

    @Override
    protected void before() throws IOException {
        forgetSpinner();
        start(null);
    }

    /** The app's one spinner is static: an earlier test's dialog, of a window long gone, must not be dismissed in this one. */
    private static void forgetSpinner() {
        try {
            java.lang.reflect.Field progress = lorvilia.opencart.mobikul.utils.LoadingHelper.class.getDeclaredField("progress");
            progress.setAccessible(true);
            progress.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        finishCalls();
        stop();
    }

    /**
     * The app's calls still open are cancelled and waited for: their answers come to the main
     * looper now, which Robolectric clears, not in a later test (where one closed that test's
     * spinner, so a wait on the spinner ended before the screen had its answer).
     */
    private static void finishCalls() {
        try {
            java.lang.reflect.Field delegate = ApiClient.class.getDeclaredField("okHttpClient$delegate");
            delegate.setAccessible(true);
            kotlin.Lazy<?> client = (kotlin.Lazy<?>) delegate.get(null);
            if (!client.isInitialized()) {
                return;
            }
            okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client.getValue()).dispatcher();
            dispatcher.cancelAll();
            long end = System.currentTimeMillis() + 10_000;
            while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        if (editedDir != null) {
            for (File f : editedDir.listFiles()) {
                f.delete();
            }
            editedDir.delete();
            editedDir = null;
        }
    }

    /** Stops the server and starts a fresh one from the store-data*.json in dataDir (null = stubs/server). */
    public StoreServer restart(File dataDir) throws IOException {
        stop();
        return start(dataDir);
    }

    /** Restarts from a copy of stubs/server's store-data*.json with store-data.json's text passed through edit. */
    public StoreServer restartEdited(UnaryOperator<String> edit) throws IOException {
        stop();
        editedDir = Files.createTempDirectory("store-data").toFile();
        for (File f : new File("stubs/server").listFiles((d, n) -> n.startsWith("store-data") && n.endsWith(".json"))) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            text = f.getName().equals("store-data.json") ? edit.apply(text) : text;
            Files.write(new File(editedDir, f.getName()).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        return start(editedDir);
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
        AppPreferences.Companion.saveToken(context, session.token);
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
