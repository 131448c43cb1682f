package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the store's web API server: the JDK's HTTP server on 127.0.0.1 answering the app's
 * "?route=api/wkrestapi/area/function" calls from the in-memory Store (seeded from store-data*.json).
 * Each area registers its routes in one class (HomeRoutes.register(server) ...) below its marker
 * in the constructor; a handler returns the answer (Store.ok() plus fields) or throws
 * Store.Failure(message). Routes need a live wk_token unless registered with openRoute.
 * Start: java server.StoreServer [port] [dataDir]
 */
public class StoreServer {

    /** Answers one request: return the JSON object to send (see Store.ok and Store.Failure), or a bare array where the app reads a list. */
    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, List<Handler>> before = new HashMap<>();
    public final Store store;

    /** A server on 127.0.0.1:port (0 = any free port) with state from dataDir's store-data*.json. */
    public StoreServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(dataDir, this);
        // home
        HomeRoutes.register(this);
        // catalog
        CatalogRoutes.register(this);
        // product
        ProductRoutes.register(this);
        // account
        AccountRoutes.register(this);
        // address
        AddressRoutes.register(this);
        // orders
        OrdersRoutes.register(this);
        // checkout
        CheckoutRoutes.register(this);
        // marketplace
        MarketplaceRoutes.register(this);
        // seller dashboard
        SellerDashboardRoutes.register(this);
        // seller products: options
        SellerProductOptionsRoutes.register(this);
        // seller products: links
        SellerProductLinksRoutes.register(this);
        // seller products
        SellerProductsRoutes.register(this);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    public StoreServer(int port) throws IOException {
        this(port, Store.defaultDataDir());
    }

    /** Registers a route that needs a live session (wk_token); request.session is that session. */
    public void route(String route, Handler handler) {
        routes.put(route, handler);
        open.put(route, false);
    }

    /**
     * Lets handler see a route's requests before the route's own handler (registered before or
     * after): it answers those it takes and passes the others on by answering null.
     */
    public void before(String route, Handler handler) {
        before.computeIfAbsent(route, r -> new ArrayList<>()).add(handler);
    }

    /** Registers a route that answers without a session (request.session is null when no valid token). */
    public void openRoute(String route, Handler handler) {
        routes.put(route, handler);
        open.put(route, true);
    }

    public StoreServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The URL the app uses as its base URL (the store's script; routes go in its query). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/index.php";
    }

    /** Where images are served from (image paths in the data are relative to it). */
    public String getImageUrl() {
        return "http://127.0.0.1:" + getPort() + "/image/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/image/")) {
                send(exchange, 200, "image/png", Images.png(path.substring("/image/".length())));
                return;
            }
            Request request = Request.parse(exchange, readAll(exchange.getRequestBody()));
            JsonElement answer;
            synchronized (store) {
                answer = answer(request);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject failure = Store.fail("Server error: " + e);
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(failure).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement answer(Request request) throws Exception {
        String route = request.route == null ? "" : request.route;
        Handler handler = routes.get(route);
        if (handler == null) {
            return Store.fail("Unknown route: " + route);
        }
        request.session = store.session(request.param("wk_token"));
        if (request.session == null && !open.get(route)) {
            JsonObject expired = Store.fail("Your session has expired, please try again");
            expired.addProperty("code", 1);
            return expired;
        }
        request.store = store;
        try {
            for (Handler first : before.getOrDefault(route, new ArrayList<>())) {
                JsonElement answer = first.handle(request);
                if (answer != null) {
                    return answer;
                }
            }
            return handler.handle(request);
        } catch (Store.Failure f) {
            return Store.fail(f.getMessage());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server: args port (default 8080) and data directory (default stubs/server). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = args.length > 1 ? new File(args[1]) : Store.defaultDataDir();
        StoreServer server = new StoreServer(port, dir).start();
        System.out.println("Store server stand-in on " + server.getBaseUrl());
    }
}
