package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the store's web API server: the catalog area's routes: a category's children,
 * a category's products (sorted, filtered by brand), product search, information pages, and the
 * session's language and currency.
 */
final class CatalogRoutes {

    static final String CATEGORIES = "api/wkrestapi/catalog/getCategories";
    static final String PRODUCTS = "api/wkrestapi/catalog/getProducts";
    static final String SEARCH = "api/wkrestapi/catalog/search";
    static final String INFORMATION = "api/wkrestapi/catalog/getInformation";
    static final String LANGUAGE = "api/wkrestapi/common/setLanguage";
    static final String CURRENCY = "api/wkrestapi/common/setCurrency";

    /** The sort orders the product list offers: value (field-ORDER) and title. */
    private static final String[][] SORTS = {
            {"p.sort_order-ASC", "Default"},
            {"pd.name-ASC", "Name (A - Z)"},
            {"pd.name-DESC", "Name (Z - A)"},
            {"p.price-ASC", "Price (Low > High)"},
            {"p.price-DESC", "Price (High > Low)"},
    };

    private CatalogRoutes() {
    }

    static void register(StoreServer server) {
        server.route(CATEGORIES, CatalogRoutes::categories);
        server.route(PRODUCTS, CatalogRoutes::products);
        server.route(SEARCH, CatalogRoutes::search);
        server.route(INFORMATION, CatalogRoutes::information);
        server.route(LANGUAGE, CatalogRoutes::language);
        server.route(CURRENCY, CatalogRoutes::currency);
    }

    /** The children of category_id (0 or empty: the top-level categories), in sort order. */
    private static JsonObject categories(Request r) {
        Store store = r.store;
        String parent = r.param("category_id", "0");
        if (parent.isEmpty()) {
            parent = "0";
        }
        if (!parent.equals("0") && store.find("categories", "category_id", parent) == null) {
            throw new Store.Failure("Category not found");
        }
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            if (Store.str(e.getAsJsonObject(), "parent_id", "0").equals(parent)) {
                children.add(e.getAsJsonObject());
            }
        }
        children.sort(Comparator.comparingInt(c -> Store.num(c, "sort_order", 0).intValue()));
        JsonArray out = new JsonArray();
        for (JsonObject c : children) {
            JsonObject o = Store.pick(c, "category_id", "name");
            o.addProperty("image", store.image(Store.str(c, "image", "")));
            o.addProperty("has_children", store.find("categories", "parent_id", Store.str(c, "category_id", "")) != null);
            out.add(o);
        }
        JsonObject answer = Store.ok();
        answer.add("categories", out);
        return answer;
    }

    /** The enabled products of category_id (0: the whole store), filtered by brand (filter = manufacturer id) and sorted. */
    private static JsonObject products(Request r) {
        Store store = r.store;
        String categoryId = r.required("category_id", "Category not found");
        if (!categoryId.equals("0") && store.find("categories", "category_id", categoryId) == null) {
            throw new Store.Failure("Category not found");
        }
        List<JsonObject> inCategory = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (enabled(p) && (categoryId.equals("0") || inCategory(p, categoryId))) {
                inCategory.add(p);
            }
        }
        Map<String, String> brands = new LinkedHashMap<>();
        for (JsonObject p : inCategory) {
            JsonObject m = store.find("manufacturers", "manufacturer_id", Store.str(p, "manufacturer_id", null));
            if (m != null) {
                brands.put(Store.str(m, "manufacturer_id", ""), Store.str(m, "name", ""));
            }
        }
        String filter = r.param("filter", "");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : inCategory) {
            if (filter.isEmpty() || filter.equals(Store.str(p, "manufacturer_id", ""))) {
                shown.add(p);
            }
        }
        sort(shown, r.param("sort", ""));
        JsonArray products = new JsonArray();
        for (JsonObject p : shown) {
            products.add(row(store, p, r.session));
        }
        JsonObject answer = Store.ok();
        answer.addProperty("total", shown.size());
        answer.add("products", products);
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) {
            sorts.add(option(s[1], s[0]));
        }
        answer.add("sorts", sorts);
        JsonArray filters = new JsonArray();
        if (!brands.isEmpty()) {
            JsonObject group = new JsonObject();
            group.addProperty("name", "Brand");
            JsonArray options = new JsonArray();
            for (Map.Entry<String, String> b : brands.entrySet()) {
                options.add(option(b.getValue(), b.getKey()));
            }
            group.add("filter", options);
            filters.add(group);
        }
        answer.add("filters", filters);
        return answer;
    }

    /** The enabled products whose name, model or description holds every word of search. */
    private static JsonObject search(Request r) {
        Store store = r.store;
        String search = r.param("search", "").trim().toLowerCase(Locale.ROOT);
        if (search.isEmpty()) {
            throw new Store.Failure("Please enter a word to search for");
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            String text = (Store.str(p, "name", "") + " " + Store.str(p, "model", "") + " "
                    + Store.str(p, "description", "")).toLowerCase(Locale.ROOT);
            boolean all = enabled(p);
            for (String word : search.split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                products.add(row(store, p, r.session));
            }
        }
        JsonObject answer = Store.ok();
        answer.add("products", products);
        return answer;
    }

    /** An information page: its title and HTML. */
    private static JsonObject information(Request r) {
        JsonObject page = r.store.find("information", "information_id", r.param("information_id"));
        if (page == null) {
            throw new Store.Failure("Page not found");
        }
        JsonObject answer = Store.ok();
        answer.addProperty("title", Store.str(page, "title", ""));
        answer.addProperty("content", Store.str(page, "description", ""));
        return answer;
    }

    /** Makes a language of the store the session's language. */
    private static JsonObject language(Request r) {
        String code = r.param("code", "");
        if (r.store.find("languages", "code", code) == null) {
            throw new Store.Failure("Unknown language");
        }
        r.session.language = code;
        JsonObject answer = Store.ok();
        answer.addProperty("code", code);
        return answer;
    }

    /** Makes a currency of the store the session's currency (prices then come in it). */
    private static JsonObject currency(Request r) {
        String code = r.param("code", "");
        if (r.store.find("currencies", "code", code) == null) {
            throw new Store.Failure("Unknown currency");
        }
        r.session.currency = code;
        JsonObject answer = Store.ok();
        answer.addProperty("code", code);
        return answer;
    }

    private static boolean enabled(JsonObject p) {
        JsonElement status = p.get("status");
        return status == null || status.isJsonNull() || !status.getAsString().equals("0") && !status.getAsString().equals("false");
    }

    private static boolean inCategory(JsonObject p, String categoryId) {
        if (!p.has("categories")) {
            return false;
        }
        for (JsonElement c : p.getAsJsonArray("categories")) {
            if (c.getAsString().equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    private static void sort(List<JsonObject> products, String sort) {
        Comparator<JsonObject> by;
        if (sort.startsWith("pd.name")) {
            by = Comparator.comparing(p -> Store.str(p, "name", "").toLowerCase(Locale.ROOT));
        } else if (sort.startsWith("p.price")) {
            by = Comparator.comparingDouble(CatalogRoutes::finalPrice);
        } else {
            by = Comparator.comparingInt(p -> Store.num(p, "sort_order", 0).intValue());
        }
        products.sort(sort.endsWith("-DESC") ? by.reversed() : by);
    }

    /** The price a buyer pays: the special where there is one. */
    private static double finalPrice(JsonObject p) {
        JsonElement special = p.get("special");
        return special != null && !special.isJsonNull() ? special.getAsDouble() : Store.num(p, "price", 0).doubleValue();
    }

    /** The product card plus its quantity. */
    private static JsonObject row(Store store, JsonObject p, Session session) {
        JsonObject o = store.productCard(p, session);
        int quantity = Store.num(p, "quantity", 0).intValue();
        o.addProperty("quantity", String.valueOf(quantity));
        return o;
    }

    private static JsonObject option(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }
}
