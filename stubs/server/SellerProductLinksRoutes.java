/*
 * Answers the links section of the seller's product editor from the Store's lists. The
 * before-handlers on getProductData and setProductData act only when function is "links" or
 * product_category is present, and otherwise return null. links turns the product's id lists into
 * {id, name} pairs and skips ids that have no entry. setLinks parses the JSON id lists and checks
 * every id before changing the product, failing on the first unknown one. It finds the
 * manufacturer by id, or else by case-insensitive name, where the last match wins; when both are
 * blank it stores 0. categories lists every category by its sorted parent path. filters and
 * manufacturers match names by case-insensitive substring, and manufacturers returns at most five.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the store's web API server: the links section of the seller's product editor (the
 * product's manufacturer, categories, filters, downloads and related products), the category list
 * to choose from, and the manufacturer and filter lookups.
 */
final class SellerProductLinksRoutes {

    private static final String P = SellerProductsRoutes.P;

    private SellerProductLinksRoutes() {
    }

    static void register(StoreServer server) {
        // getProductData and setProductData are SellerProductsRoutes': the links section is answered here
        server.before(P + "getProductData", r -> "links".equals(r.param("function")) ? links(r) : null);
        server.before(P + "setProductData", r -> r.param("product_category") != null ? setLinks(r) : null);
        server.openRoute(P + "getcategories", SellerProductLinksRoutes::categories);
        server.openRoute(P + "filter", SellerProductLinksRoutes::filters);
        server.openRoute("customerpartner/autocomplete/manufacturer", SellerProductLinksRoutes::manufacturers);
    }

    /** {id, name} of each entry of list(key) that the product's field names by id. */
    private static JsonArray named(Store store, JsonObject product, String field, String list, String idField) {
        JsonArray out = new JsonArray();
        JsonArray ids = product.getAsJsonArray(field);
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject entry = store.find(list, idField, id.getAsString());
                if (entry != null) {
                    out.add(item(Store.str(entry, idField, ""), Store.str(entry, "name", "")));
                }
            }
        }
        return out;
    }

    private static JsonObject item(String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    private static JsonObject links(Request request) {
        Store store = request.store;
        JsonObject product = SellerProductsRoutes.requestedProduct(request);
        JsonObject links = new JsonObject();
        JsonObject manufacturer = store.find("manufacturers", "manufacturer_id", Store.str(product, "manufacturer_id", ""));
        links.addProperty("manufacturer", manufacturer == null ? "" : Store.str(manufacturer, "name", ""));
        links.add("categories", named(store, product, "categories", "categories", "category_id"));
        links.add("downloads", named(store, product, "downloads", "downloads", "download_id"));
        links.add("filters", named(store, product, "filters", "filters", "filter_id"));
        links.add("relatedProducts", named(store, product, "related", "products", "product_id"));
        JsonObject data = new JsonObject();
        data.add("product", links);
        JsonObject answer = Store.ok();
        answer.add("data", data);
        return answer;
    }

    /** The ids of the JSON list text, each an entry of list(key), as numbers. */
    private static JsonArray ids(Store store, String text, String list, String idField, String unknown) {
        JsonArray out = new JsonArray();
        for (JsonElement e : new JsonParser().parse(text == null || text.isEmpty() ? "[]" : text).getAsJsonArray()) {
            JsonObject entry = store.find(list, idField, e.getAsString().trim());
            if (entry == null) {
                throw new Store.Failure(unknown);
            }
            out.add(Store.num(entry, idField, 0).intValue());
        }
        return out;
    }

    /** Saves the links of the product open in the hub: the manufacturer (by id, else by its exact name), categories, filters, related products. */
    private static JsonObject setLinks(Request request) {
        Store store = request.store;
        JsonObject product = SellerProductsRoutes.currentProduct(request);
        String manufacturerId = request.param("manufacturer_id", "").trim();
        String name = request.param("manufacturer", "").trim();
        JsonObject manufacturer = null;
        if (!manufacturerId.isEmpty()) {
            manufacturer = store.find("manufacturers", "manufacturer_id", manufacturerId);
        } else if (!name.isEmpty()) {
            for (JsonElement e : store.list("manufacturers")) {
                if (Store.str(e.getAsJsonObject(), "name", "").equalsIgnoreCase(name)) {
                    manufacturer = e.getAsJsonObject();
                }
            }
        }
        if (manufacturer == null && !(manufacturerId.isEmpty() && name.isEmpty())) {
            throw new Store.Failure("Please choose a manufacturer from the list");
        }
        JsonArray categories = ids(store, request.param("product_category"), "categories", "category_id", "Unknown category");
        JsonArray filters = ids(store, request.param("product_filter"), "filters", "filter_id", "Unknown filter");
        JsonArray related = ids(store, request.param("product_related"), "products", "product_id", "Unknown product");
        product.addProperty("manufacturer_id", manufacturer == null ? 0 : Store.num(manufacturer, "manufacturer_id", 0).intValue());
        product.add("categories", categories);
        product.add("filters", filters);
        product.add("related", related);
        return Store.ok("Product saved");
    }

    /** The category's name after its parents' ("Electronics > Laptops"). */
    private static String path(Store store, JsonObject category) {
        String name = Store.str(category, "name", "");
        JsonObject parent = store.find("categories", "category_id", Store.str(category, "parent_id", "0"));
        return parent == null || parent == category ? name : path(store, parent) + " > " + name;
    }

    /** Every category to choose from, by its full name. */
    private static JsonObject categories(Request request) {
        Store store = request.store;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            JsonObject row = new JsonObject();
            row.addProperty("category_id", Store.str(e.getAsJsonObject(), "category_id", ""));
            row.addProperty("name", path(store, e.getAsJsonObject()));
            rows.add(row);
        }
        rows.sort((a, b) -> Store.str(a, "name", "").compareTo(Store.str(b, "name", "")));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject answer = Store.ok();
        answer.add("categories", list);
        return answer;
    }

    private static boolean matches(JsonObject entry, String typed) {
        return Store.str(entry, "name", "").toLowerCase(Locale.ROOT).contains(typed.trim().toLowerCase(Locale.ROOT));
    }

    /** The filters whose name holds filter_name. */
    private static JsonObject filters(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : request.store.list("filters")) {
            if (matches(e.getAsJsonObject(), request.param("filter_name", ""))) {
                list.add(item(Store.str(e.getAsJsonObject(), "filter_id", ""), Store.str(e.getAsJsonObject(), "name", "")));
            }
        }
        JsonObject answer = Store.ok();
        answer.add("filters", list);
        return answer;
    }

    /** The manufacturers whose name holds filter_name, as a bare list (at most 5). */
    private static JsonArray manufacturers(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : request.store.list("manufacturers")) {
            if (list.size() < 5 && matches(e.getAsJsonObject(), request.param("filter_name", ""))) {
                list.add(item(Store.str(e.getAsJsonObject(), "manufacturer_id", ""), Store.str(e.getAsJsonObject(), "name", "")));
            }
        }
        return list;
    }
}
