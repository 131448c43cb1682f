/*
 * Registers the session and home-page routes on a StoreServer and answers both from the Store's
 * lists and settings. The session route issues a new token. It carries over the old session's
 * customer, language, currency and data and then ends the old session; with no old session it
 * starts a guest with customer 0. The home page gathers the settings flags and cart count, the
 * languages, currencies and banners, the top-level categories ordered by sort_order, the
 * carousels, featured products, brands and information pages. Carousel and featured product lists
 * are cut by cards into pages using the limit and page parameters, and a limit of zero or less
 * returns every product.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the store's web API server: the home area's routes, the session (token) and the
 * home page (banners, product carousels, featured products, categories, brands, languages,
 * currencies, CMS pages, cart count).
 */
final class HomeRoutes {

    static final String SESSION = "api/wkrestapi/common/session";
    static final String HOME_PAGE = "api/wkrestapi/common/getHomepage";

    private HomeRoutes() {
    }

    static void register(StoreServer server) {
        server.openRoute(SESSION, HomeRoutes::session);
        server.route(HOME_PAGE, HomeRoutes::homePage);
    }

    /** A fresh token: a live session's customer moves to it (the old token ends), else a new guest. */
    private static JsonObject session(Request r) {
        Store store = r.store;
        Session old = r.session;
        Session fresh = store.newSession(old == null ? 0 : old.customerId);
        if (old != null) {
            fresh.language = old.language;
            fresh.currency = old.currency;
            for (java.util.Map.Entry<String, JsonElement> e : old.data.entrySet()) {
                fresh.data.add(e.getKey(), e.getValue());
            }
            store.endSession(old);
        }
        JsonObject customer = store.customer(fresh.customerId);
        JsonObject answer = Store.ok();
        answer.addProperty("token", fresh.token);
        answer.addProperty("customer_id", fresh.customerId);
        answer.addProperty("name", customer == null ? ""
                : (Store.str(customer, "firstname", "") + " " + Store.str(customer, "lastname", "")).trim());
        return answer;
    }

    private static JsonObject homePage(Request r) {
        Store store = r.store;
        Session s = r.session;
        JsonObject settings = store.settings();
        int limit = r.intParam("limit", Store.num(settings, "carousel_limit", 8).intValue());
        int page = Math.max(1, r.intParam("page", 1));

        JsonObject answer = Store.ok();
        answer.addProperty("feature_enabled", Store.bool(settings, "feature_enabled"));
        answer.addProperty("cart_count", store.cartCount(s));
        int marketplace = Store.bool(settings, "marketplace_enabled") ? 1 : 0;
        answer.addProperty("seller_status", marketplace);
        answer.addProperty("order", marketplace);

        JsonArray languages = new JsonArray();
        for (JsonElement e : store.list("languages")) {
            JsonObject l = e.getAsJsonObject();
            languages.add(Store.pick(l, "code", "name"));
            if (Store.str(l, "code", "").equals(s.language)) {
                answer.add("language", Store.pick(l, "code", "name"));
            }
        }
        answer.add("languages", languages);
        JsonArray currencies = new JsonArray();
        for (JsonElement e : store.list("currencies")) {
            currencies.add(Store.pick(e.getAsJsonObject(), "code", "title", "symbol_left", "symbol_right"));
        }
        answer.add("currency", Store.pick(store.currency(s), "code", "title", "symbol_left", "symbol_right"));
        answer.add("currencies", currencies);

        JsonArray banners = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = Store.pick(e.getAsJsonObject(), "banner_id", "title", "type", "link");
            b.addProperty("image", store.image(Store.str(e.getAsJsonObject(), "image", "")));
            banners.add(b);
        }
        answer.add("banners", banners);

        JsonArray categories = new JsonArray();
        List<JsonObject> top = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            if (Store.num(e.getAsJsonObject(), "parent_id", 0).intValue() == 0) {
                top.add(e.getAsJsonObject());
            }
        }
        top.sort(Comparator.comparingInt(c -> Store.num(c, "sort_order", 0).intValue()));
        for (JsonObject c : top) {
            JsonObject o = Store.pick(c, "category_id", "name");
            o.addProperty("image", store.image(Store.str(c, "image", "")));
            o.addProperty("has_children", store.find("categories", "parent_id", Store.str(c, "category_id", "")) != null);
            categories.add(o);
        }
        answer.add("categories", categories);

        JsonArray carousels = new JsonArray();
        for (JsonElement e : store.list("carousels")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = Store.pick(c, "carousel_id", "title", "type");
            o.add("products", cards(store, s, carouselProducts(store, c), limit, page));
            carousels.add(o);
        }
        answer.add("carousels", carousels);
        answer.add("featured_products", cards(store, s, byIds(store, store.list("featured_products")), limit, page));

        JsonArray brands = new JsonArray();
        for (JsonElement e : store.list("manufacturers")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("brand_id", Store.str(m, "manufacturer_id", ""));
            o.addProperty("name", Store.str(m, "name", ""));
            o.addProperty("image", store.image(Store.str(m, "image", "")));
            o.addProperty("href", store.server.getBaseUrl() + "?route=product/manufacturer/info&manufacturer_id="
                    + Store.str(m, "manufacturer_id", ""));
            brands.add(o);
        }
        answer.add("brands", brands);

        JsonArray pages = new JsonArray();
        for (JsonElement e : store.list("information")) {
            pages.add(Store.pick(e.getAsJsonObject(), "information_id", "title"));
        }
        answer.add("cms_pages", pages);
        return answer;
    }

    /** The products a carousel shows: type latest (newest first), special, bestseller (most sold) or products (its product_ids). */
    private static List<JsonObject> carouselProducts(Store store, JsonObject carousel) {
        String type = Store.str(carousel, "type", "products");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            all.add(e.getAsJsonObject());
        }
        switch (type) {
            case "latest":
                all.sort((a, b) -> Store.str(b, "date_added", "").compareTo(Store.str(a, "date_added", "")));
                return all;
            case "special":
                all.removeIf(p -> !p.has("special") || p.get("special").isJsonNull());
                return all;
            case "bestseller":
                Map<String, Integer> sold = new HashMap<>();
                for (JsonElement o : store.list("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (!order.has("products")) {
                        continue;
                    }
                    for (JsonElement item : order.getAsJsonArray("products")) {
                        String id = Store.str(item.getAsJsonObject(), "product_id", "");
                        sold.merge(id, Store.num(item.getAsJsonObject(), "quantity", 0).intValue(), Integer::sum);
                    }
                }
                all.removeIf(p -> !sold.containsKey(Store.str(p, "product_id", "")));
                all.sort((a, b) -> sold.get(Store.str(b, "product_id", "")) - sold.get(Store.str(a, "product_id", "")));
                return all;
            default:
                return byIds(store, carousel.has("product_ids") ? carousel.getAsJsonArray("product_ids") : new JsonArray());
        }
    }

    private static List<JsonObject> byIds(Store store, JsonArray ids) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject p = store.product(id.getAsString());
            if (p != null) {
                products.add(p);
            }
        }
        return products;
    }

    private static JsonArray cards(Store store, Session s, List<JsonObject> products, int limit, int page) {
        JsonArray out = new JsonArray();
        int from = limit > 0 ? (page - 1) * limit : 0;
        int to = limit > 0 ? Math.min(products.size(), from + limit) : products.size();
        for (int i = from; i < to; i++) {
            out.add(store.productCard(products.get(i), s));
        }
        return out;
    }
}
