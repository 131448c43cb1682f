package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the store's web API server: its in-memory state, loaded from store-data.json and
 * every store-data-*.json beside it (merged by top-level key: arrays are joined, objects merged,
 * anything else replaced), and the sessions. The helpers here are shared by every area's routes.
 */
public class Store {

    /** Thrown by a handler to answer a failure (status/success/error 1) with this message. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    /** System property naming the data directory; default stubs/server under the working directory. */
    public static final String DATA_DIR_PROPERTY = "store.data_dir";

    public final JsonObject data;
    public final StoreServer server;
    private final Map<String, Session> sessions = new HashMap<>();

    Store(File dir, StoreServer server) throws IOException {
        this.server = server;
        this.data = load(dir);
    }

    static File defaultDataDir() {
        return new File(System.getProperty(DATA_DIR_PROPERTY, "stubs/server"));
    }

    static JsonObject load(File dir) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.startsWith("store-data") && name.endsWith(".json"));
        if (files == null || files.length == 0) {
            throw new IOException("No store-data*.json in " + dir.getAbsolutePath());
        }
        Arrays.sort(files, (a, b) -> a.getName().equals("store-data.json") ? -1
                : b.getName().equals("store-data.json") ? 1 : a.getName().compareTo(b.getName()));
        JsonObject merged = new JsonObject();
        for (File file : files) {
            try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                JsonObject part = new JsonParser().parse(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                    JsonElement old = merged.get(entry.getKey());
                    JsonElement add = entry.getValue();
                    if (old != null && old.isJsonArray() && add.isJsonArray()) {
                        old.getAsJsonArray().addAll(add.getAsJsonArray());
                    } else if (old != null && old.isJsonObject() && add.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : add.getAsJsonObject().entrySet()) {
                            old.getAsJsonObject().add(e.getKey(), e.getValue());
                        }
                    } else {
                        merged.add(entry.getKey(), add);
                    }
                }
            }
        }
        return merged;
    }

    // answers

    /** A success answer: status, success, error and code 0, empty message. Add fields to it. */
    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("success", 0);
        o.addProperty("error", 0);
        o.addProperty("code", 0);
        o.addProperty("message", "");
        return o;
    }

    /** A success answer with a message. */
    public static JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("message", message);
        return o;
    }

    /** A failure answer: status, success and error 1 with the message. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("success", 1);
        o.addProperty("error", 1);
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    // sessions

    /** A new session for the customer (0 = guest) in the store's default language and currency. */
    public Session newSession(int customerId) {
        JsonObject settings = settings();
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), customerId,
                str(settings, "default_language", "en"), str(settings, "default_currency", "USD"));
        sessions.put(s.token, s);
        return s;
    }

    /** The session a token names, null when the token is empty or unknown. */
    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void endSession(Session session) {
        sessions.remove(session.token);
    }

    // data access

    public JsonObject settings() {
        JsonObject s = data.getAsJsonObject("settings");
        return s == null ? new JsonObject() : s;
    }

    /** The top-level array under key (created empty when missing). */
    public JsonArray list(String key) {
        JsonElement e = data.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The entry of list(key) whose idField equals id (compared as text), or null. */
    public JsonObject find(String key, String idField, Object id) {
        if (id == null) {
            return null;
        }
        String wanted = id.toString();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (wanted.equals(str(o, idField, null))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the highest idField in list(key). */
    public int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement e : list(key)) {
            max = Math.max(max, num(e.getAsJsonObject(), idField, 0).intValue());
        }
        return max + 1;
    }

    public JsonObject product(Object productId) {
        return find("products", "product_id", productId);
    }

    public JsonObject customer(int customerId) {
        return find("customers", "customer_id", customerId);
    }

    /** The session's customer, or a failure when the session is a guest's. */
    public JsonObject requireCustomer(Session session) {
        JsonObject c = session == null ? null : customer(session.customerId);
        if (c == null) {
            throw new Failure("Please log in first");
        }
        return c;
    }

    /** The cart: the customer's when logged in, else the guest session's. Items: product_id, quantity, option. */
    public JsonArray cart(Session session) {
        JsonObject holder = session.isLoggedIn() && customer(session.customerId) != null
                ? customer(session.customerId) : session.data;
        JsonElement cart = holder.get("cart");
        if (cart == null || !cart.isJsonArray()) {
            cart = new JsonArray();
            holder.add("cart", cart);
        }
        return cart.getAsJsonArray();
    }

    /** The number of items in the cart (sum of quantities). */
    public int cartCount(Session session) {
        int count = 0;
        for (JsonElement e : cart(session)) {
            count += num(e.getAsJsonObject(), "quantity", 0).intValue();
        }
        return count;
    }

    // formatting

    /** The session's currency entry (falls back to the first currency). */
    public JsonObject currency(Session session) {
        JsonObject c = session == null ? null : find("currencies", "code", session.currency);
        if (c == null) {
            c = find("currencies", "code", str(settings(), "default_currency", "USD"));
        }
        return c != null ? c : list("currencies").size() > 0 ? list("currencies").get(0).getAsJsonObject() : new JsonObject();
    }

    /** A price in the store's base currency, converted and formatted in the session's currency. */
    public String price(double value, Session session) {
        JsonObject c = currency(session);
        double rate = num(c, "value", 1).doubleValue();
        return str(c, "symbol_left", "") + String.format(Locale.US, "%.2f", value * rate) + str(c, "symbol_right", "");
    }

    /** The full URL of an image path of the data ("" for none). */
    public String image(String path) {
        return path == null || path.isEmpty() ? "" : server.getImageUrl() + path;
    }

    /** The product's price now: its special price when it has one, else its price. */
    public double currentPrice(JsonObject product) {
        JsonElement special = product.get("special");
        return special != null && !special.isJsonNull() ? special.getAsDouble() : num(product, "price", 0).doubleValue();
    }

    /** Average review rating, rounded (0 without reviews). */
    public int rating(JsonObject product) {
        JsonArray reviews = product.has("reviews") ? product.getAsJsonArray("reviews") : new JsonArray();
        if (reviews.size() == 0) {
            return 0;
        }
        double sum = 0;
        for (JsonElement r : reviews) {
            sum += num(r.getAsJsonObject(), "rating", 0).doubleValue();
        }
        return (int) Math.round(sum / reviews.size());
    }

    public boolean inWishlist(Session session, Object productId) {
        JsonObject c = session == null ? null : customer(session.customerId);
        if (c == null || !c.has("wishlist")) {
            return false;
        }
        for (JsonElement e : c.getAsJsonArray("wishlist")) {
            if (e.getAsString().equals(productId.toString())) {
                return true;
            }
        }
        return false;
    }

    /** A product as lists show it: id, name, thumb, price, special ("" for none), rating, reviews, has_option, in_stock, stock_status ("" in stock), wishlist. */
    public JsonObject productCard(JsonObject p, Session session) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", str(p, "product_id", ""));
        o.addProperty("name", str(p, "name", ""));
        o.addProperty("thumb", image(str(p, "image", "")));
        o.addProperty("price", price(num(p, "price", 0).doubleValue(), session));
        JsonElement special = p.get("special");
        o.addProperty("special", special != null && !special.isJsonNull() ? price(special.getAsDouble(), session) : "");
        o.addProperty("rating", rating(p));
        o.addProperty("reviews", p.has("reviews") ? p.getAsJsonArray("reviews").size() : 0);
        o.addProperty("has_option", p.has("options") && p.getAsJsonArray("options").size() > 0);
        o.addProperty("in_stock", num(p, "quantity", 0).intValue() > 0);
        o.addProperty("stock_status", num(p, "quantity", 0).intValue() > 0 ? "" : str(p, "stock_status", "Out Of Stock"));
        o.addProperty("wishlist", inWishlist(session, str(p, "product_id", "")));
        return o;
    }

    // JSON helpers

    /** A copy of the named members of from (missing ones left out). */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    /** A member as text (numbers as written, booleans as true/false), or fallback when missing/null. */
    public static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
            return s;
        }
        return e.toString();
    }

    /** A member as a number, or fallback when missing, null or not a number. */
    public static Number num(JsonObject o, String key, Number fallback) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : Double.valueOf(e.getAsString());
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return fallback;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "1".equals(str(o, key, "0")) || "true".equals(str(o, key, "")));
    }
}
