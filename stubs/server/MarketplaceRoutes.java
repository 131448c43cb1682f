/*
 * Registers the marketplace routes on a StoreServer and builds each answer from the Store's
 * sellers, products and categories. A seller's products are the enabled ones (status 1) whose
 * seller_id matches; with no seller given, they are those of any seller whose id is not "0". Lists
 * are sorted newest first by date_added and then product_id, and page cuts them into 1-based
 * pages, treating a page or limit below 1 as 1. A category path such as "3_7" selects its last id.
 * A product counts as being in that category when any of its categories, or one of their
 * ancestors, matches. Contact messages and reviews are appended to the seller's own JSON object.
 * Review text must be 25 to 1000 characters long, and each of the three ratings must round to a
 * value from 1 to 5; the profile shows the rounded average of the three.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the store's web API server: the marketplace area's routes (marketplace home,
 * seller list, latest seller products, seller profile, contact a seller, review a seller, a
 * seller's products with sorting, paging and the category filter).
 */
final class MarketplaceRoutes {

    static final String P = "api/wkrestapi/marketplace/";

    private MarketplaceRoutes() {
    }

    static void register(StoreServer server) {
        server.route(P + "getSellerHome", MarketplaceRoutes::sellerHome);
        server.route(P + "getSellers", MarketplaceRoutes::sellers);
        server.route(P + "getLatestProducts", MarketplaceRoutes::latestProducts);
        server.route(P + "getSellerProfile", MarketplaceRoutes::sellerProfile);
        server.route(P + "contactToSeller", MarketplaceRoutes::contactSeller);
        server.route(P + "addSellerReview", MarketplaceRoutes::addSellerReview);
        server.route(P + "getSellerProducts", MarketplaceRoutes::sellerProducts);
        server.route(P + "getSellerSubCategory", MarketplaceRoutes::sellerSubCategory);
    }

    // data

    private static JsonObject requireSeller(Store store, String id) {
        JsonObject seller = store.find("sellers", "seller_id", id);
        if (seller == null) {
            throw new Store.Failure("Seller not found!");
        }
        return seller;
    }

    /** The enabled products of one seller (sellerId null = of every seller). */
    private static List<JsonObject> sellerProducts(Store store, String sellerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            String owner = Store.str(p, "seller_id", "0");
            boolean ofSeller = sellerId == null ? !owner.equals("0") : owner.equals(sellerId);
            if (ofSeller && Store.num(p, "status", 1).intValue() == 1) {
                out.add(p);
            }
        }
        return out;
    }

    /** Newest first (by date added, then id). */
    private static void newestFirst(List<JsonObject> products) {
        products.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "date_added", ""))
                .thenComparing(p -> Store.num(p, "product_id", 0).intValue()).reversed());
    }

    /** The items of list from page (1-based) in pages of limit. */
    private static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.min(list.size(), (Math.max(1, page) - 1) * Math.max(1, limit));
        return list.subList(from, Math.min(list.size(), from + Math.max(1, limit)));
    }

    private static String countText(int count) {
        return count + (count == 1 ? " Product" : " Products");
    }

    private static JsonObject category(Store store, Object id) {
        return store.find("categories", "category_id", id);
    }

    /** Whether the product is in the category or one of its subcategories. */
    private static boolean inCategory(Store store, JsonObject product, String categoryId) {
        if (!product.has("categories")) {
            return false;
        }
        for (JsonElement c : product.getAsJsonArray("categories")) {
            String id = c.getAsString();
            while (id != null && !id.equals("0")) {
                if (id.equals(categoryId)) {
                    return true;
                }
                JsonObject cat = category(store, id);
                id = cat == null ? null : Store.str(cat, "parent_id", "0");
            }
        }
        return false;
    }

    /** The subcategories of parentId (0 = top level) holding some of the products, as filter rows. */
    private static JsonArray categoryRows(Store store, List<JsonObject> products, String parentId, String parentPath) {
        List<JsonObject> cats = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "parent_id", "0").equals(parentId) && holdsAny(store, products, Store.str(c, "category_id", ""))) {
                cats.add(c);
            }
        }
        cats.sort(Comparator.comparing(c -> Store.num(c, "sort_order", 0).intValue()));
        JsonArray rows = new JsonArray();
        for (JsonObject c : cats) {
            String id = Store.str(c, "category_id", "");
            boolean children = false;
            for (JsonElement e : store.list("categories")) {
                JsonObject child = e.getAsJsonObject();
                if (Store.str(child, "parent_id", "0").equals(id) && holdsAny(store, products, Store.str(child, "category_id", ""))) {
                    children = true;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", Store.str(c, "name", ""));
            row.addProperty("path", parentPath == null || parentPath.isEmpty() ? id : parentPath + "_" + id);
            row.addProperty("hasChildren", children);
            rows.add(row);
        }
        return rows;
    }

    private static boolean holdsAny(Store store, List<JsonObject> products, String categoryId) {
        for (JsonObject p : products) {
            if (inCategory(store, p, categoryId)) {
                return true;
            }
        }
        return false;
    }

    /** A product as the seller screens show it. */
    private static JsonObject card(Store store, JsonObject p, Session s) {
        JsonObject c = store.productCard(p, s);
        JsonObject o = new JsonObject();
        o.addProperty("productId", Store.str(c, "product_id", ""));
        o.addProperty("name", Store.str(c, "name", ""));
        o.addProperty("thumb", Store.str(c, "thumb", ""));
        o.addProperty("price", Store.str(c, "price", ""));
        o.addProperty("special", Store.str(c, "special", ""));
        o.addProperty("rating", Store.str(c, "rating", "0"));
        o.addProperty("reviewCount", Store.str(c, "reviews", "0"));
        o.addProperty("hasOption", Store.bool(c, "has_option"));
        return o;
    }

    // routes

    private static JsonObject sellerHome(Request r) {
        Store store = r.store;
        JsonArray sellers = new JsonArray();
        for (JsonElement e : store.list("sellers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("sellerId", Store.str(s, "seller_id", ""));
            o.addProperty("thumb", store.image(Store.str(s, "avatar", "")));
            o.addProperty("name", Store.str(s, "shop_title", ""));
            o.addProperty("totalProducts", sellerProducts(store, Store.str(s, "seller_id", "")).size());
            o.addProperty("banner", store.image(Store.str(s, "banner", "")));
            sellers.add(o);
        }
        List<JsonObject> latest = sellerProducts(store, null);
        newestFirst(latest);
        JsonArray products = new JsonArray();
        for (JsonObject p : latest) {
            JsonObject o = card(store, p, r.session);
            o.addProperty("description", Store.str(p, "description", "").replaceAll("<[^>]*>", ""));
            o.addProperty("formattedSpecial", Store.str(o, "special", ""));
            o.addProperty("minimum", Store.str(p, "minimum", "1"));
            o.addProperty("reviews", Store.str(o, "reviewCount", "0") + " reviews");
            o.addProperty("stockStatus", Store.str(p, "stock_status", ""));
            o.addProperty("wishlistStatus", String.valueOf(store.inWishlist(r.session, Store.str(p, "product_id", ""))));
            o.addProperty("sellerId", Store.str(p, "seller_id", ""));
            products.add(o);
        }
        JsonObject home = new JsonObject();
        home.addProperty("sellerHeading", "Our sellers");
        home.addProperty("productHeading", "Latest products");
        home.add("sellers", sellers);
        home.add("latestProducts", products);
        JsonObject answer = Store.ok();
        answer.add("sellerHome", home);
        return answer;
    }

    private static JsonObject sellers(Request r) {
        Store store = r.store;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list("sellers")) {
            all.add(e.getAsJsonObject());
        }
        JsonArray sellers = new JsonArray();
        for (JsonObject s : page(all, r.intParam("page", 1), r.intParam("limit", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("sellerId", Store.str(s, "seller_id", ""));
            o.addProperty("name", Store.str(s, "shop_title", ""));
            o.addProperty("avatar", store.image(Store.str(s, "avatar", "")));
            o.addProperty("address", Store.str(s, "city", "") + ", " + Store.str(s, "country", ""));
            o.addProperty("count", countText(sellerProducts(store, Store.str(s, "seller_id", "")).size()));
            sellers.add(o);
        }
        JsonObject answer = Store.ok();
        answer.addProperty("total", all.size());
        answer.add("sellers", sellers);
        return answer;
    }

    private static JsonObject latestProducts(Request r) {
        Store store = r.store;
        List<JsonObject> all = sellerProducts(store, null);
        newestFirst(all);
        JsonArray products = new JsonArray();
        for (JsonObject p : page(all, r.intParam("page", 1), r.intParam("limit", 10))) {
            JsonObject seller = store.find("sellers", "seller_id", Store.str(p, "seller_id", ""));
            JsonObject first = p.has("categories") && p.getAsJsonArray("categories").size() > 0
                    ? category(store, p.getAsJsonArray("categories").get(0).getAsString()) : null;
            JsonObject o = new JsonObject();
            o.addProperty("productId", Store.str(p, "product_id", ""));
            o.addProperty("name", Store.str(p, "name", ""));
            o.addProperty("image", store.image(Store.str(p, "image", "")));
            o.addProperty("price", store.price(store.currentPrice(p), r.session));
            o.addProperty("title", seller == null ? "" : Store.str(seller, "shop_title", ""));
            o.addProperty("subTitle", Store.str(p, "stock_status", ""));
            o.addProperty("category", first == null ? "" : Store.str(first, "name", ""));
            o.addProperty("sellerImage", seller == null ? "" : store.image(Store.str(seller, "avatar", "")));
            o.addProperty("hasOption", p.has("options") && p.getAsJsonArray("options").size() > 0);
            products.add(o);
        }
        JsonObject answer = Store.ok();
        answer.addProperty("total", all.size());
        answer.add("products", products);
        return answer;
    }

    private static JsonObject sellerProfile(Request r) {
        Store store = r.store;
        JsonObject s = requireSeller(store, r.param("id"));
        String id = Store.str(s, "seller_id", "");
        JsonObject answer = Store.ok();
        answer.addProperty("title", Store.str(s, "shop_title", ""));
        answer.addProperty("subtitle", Store.str(s, "city", "") + ", " + Store.str(s, "country", ""));
        answer.addProperty("logoUrl", store.image(Store.str(s, "avatar", "")));
        answer.addProperty("email", Store.str(s, "email", ""));
        answer.addProperty("description", Store.str(s, "description", ""));
        answer.addProperty("address", Store.str(s, "address", ""));
        answer.addProperty("policy", Store.str(s, "policy", ""));
        answer.addProperty("socialEnabled", Store.bool(s, "social_enabled") ? 1 : 0);
        answer.addProperty("phoneEnabled", Store.str(s, "telephone", "").isEmpty() ? 0 : 1);
        answer.addProperty("emailEnabled", Store.str(s, "email", "").isEmpty() ? 0 : 1);
        answer.addProperty("facebookId", Store.str(s, "facebook", ""));
        answer.addProperty("twitterId", Store.str(s, "twitter", ""));
        answer.addProperty("phoneNumber", Store.str(s, "telephone", ""));
        answer.addProperty("emailAddress", Store.str(s, "email", ""));
        JsonArray products = new JsonArray();
        List<JsonObject> own = sellerProducts(store, id);
        newestFirst(own);
        for (JsonObject p : own) {
            products.add(card(store, p, r.session));
        }
        answer.add("products", products);
        JsonArray reviews = new JsonArray();
        if (s.has("reviews")) {
            for (JsonElement e : s.getAsJsonArray("reviews")) {
                JsonObject v = e.getAsJsonObject();
                int price = Store.num(v, "price", 0).intValue();
                int value = Store.num(v, "value", 0).intValue();
                int quantity = Store.num(v, "quantity", 0).intValue();
                JsonObject o = new JsonObject();
                o.addProperty("author", Store.str(v, "author", ""));
                o.addProperty("name", Store.str(v, "author", ""));
                o.addProperty("rating", String.valueOf(Math.round((price + value + quantity) / 3.0)));
                o.addProperty("comment", Store.str(v, "comment", ""));
                o.addProperty("dateAdded", Store.str(v, "date_added", ""));
                o.addProperty("priceRating", String.valueOf(price));
                o.addProperty("valueRating", String.valueOf(value));
                o.addProperty("quantityRating", String.valueOf(quantity));
                reviews.add(o);
            }
        }
        answer.add("reviews", reviews);
        return answer;
    }

    private static JsonObject contactSeller(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        JsonObject s = requireSeller(store, r.param("seller_id"));
        String subject = r.required("subject", "Subject is required!");
        String message = r.required("message", "Message is required!");
        if (!s.has("messages")) {
            s.add("messages", new JsonArray());
        }
        JsonObject m = new JsonObject();
        m.addProperty("customer_id", Store.str(customer, "customer_id", ""));
        m.addProperty("subject", subject);
        m.addProperty("message", message);
        m.addProperty("date_added", LocalDate.now().toString());
        s.getAsJsonArray("messages").add(m);
        return Store.ok("Your message has been sent to " + Store.str(s, "shop_title", "") + ".");
    }

    /** A star rating of 1 to 5 sent as "4" or "4.0"; a failure naming what when missing or out of range. */
    private static int stars(Request r, String name, String what) {
        String text = r.param(name);
        try {
            int stars = (int) Math.round(Double.parseDouble(text));
            if (stars >= 1 && stars <= 5) {
                return stars;
            }
        } catch (RuntimeException ignored) {
            // not a number
        }
        throw new Store.Failure("Please rate the " + what + "!");
    }

    private static JsonObject addSellerReview(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        JsonObject s = requireSeller(store, r.param("seller_id"));
        String name = r.required("name", "Name is required!");
        String text = r.required("text", "Review text is required!").trim();
        if (text.length() < 25 || text.length() > 1000) {
            throw new Store.Failure("Review text must be between 25 and 1000 characters!");
        }
        int price = stars(r, "price_rating", "price");
        int value = stars(r, "value_rating", "value");
        int quantity = stars(r, "quantity_rating", "quantity");
        if (!s.has("reviews")) {
            s.add("reviews", new JsonArray());
        }
        JsonArray reviews = s.getAsJsonArray("reviews");
        JsonObject v = new JsonObject();
        v.addProperty("review_id", reviews.size() + 1);
        v.addProperty("customer_id", Store.num(customer, "customer_id", 0).intValue());
        v.addProperty("author", name);
        v.addProperty("comment", text);
        v.addProperty("price", price);
        v.addProperty("value", value);
        v.addProperty("quantity", quantity);
        v.addProperty("date_added", LocalDate.now().toString());
        reviews.add(v);
        return Store.ok("Thank you for your review of " + Store.str(s, "shop_title", "") + ".");
    }

    private static JsonObject sellerProducts(Request r) {
        Store store = r.store;
        String id = Store.str(requireSeller(store, r.param("id")), "seller_id", "");
        List<JsonObject> own = sellerProducts(store, id);
        JsonArray categories = categoryRows(store, own, "0", "");
        String path = r.param("path", "");
        List<JsonObject> shown = new ArrayList<>();
        String categoryId = path.isEmpty() ? null : path.substring(path.lastIndexOf('_') + 1);
        for (JsonObject p : own) {
            if (categoryId == null || inCategory(store, p, categoryId)) {
                shown.add(p);
            }
        }
        String sort = r.param("sort", "p.date_added");
        Comparator<JsonObject> by;
        if (sort.equals("p.name")) {
            by = Comparator.comparing(p -> Store.str(p, "name", "").toLowerCase());
        } else if (sort.equals("p.price")) {
            by = Comparator.comparing(store::currentPrice);
        } else {
            by = Comparator.comparing((JsonObject p) -> Store.str(p, "date_added", ""))
                    .thenComparing(p -> Store.num(p, "product_id", 0).intValue());
        }
        String order = r.param("order", sort.equals("p.date_added") ? "DESC" : "ASC");
        shown.sort(order.equalsIgnoreCase("DESC") ? by.reversed() : by);
        JsonArray products = new JsonArray();
        for (JsonObject p : page(shown, r.intParam("page", 1), r.intParam("limit", 10))) {
            products.add(card(store, p, r.session));
        }
        JsonArray sorts = new JsonArray();
        String[][] options = {{"Newest", "p.date_added", "DESC"}, {"Name (A - Z)", "p.name", "ASC"},
                {"Name (Z - A)", "p.name", "DESC"}, {"Price (Low > High)", "p.price", "ASC"},
                {"Price (High > Low)", "p.price", "DESC"}};
        for (String[] o : options) {
            JsonObject row = new JsonObject();
            row.addProperty("title", o[0]);
            row.addProperty("value", o[1]);
            row.addProperty("order", o[2]);
            sorts.add(row);
        }
        JsonObject answer = Store.ok();
        answer.addProperty("total", shown.size());
        answer.add("products", products);
        answer.add("sorts", sorts);
        answer.add("categories", categories);
        return answer;
    }

    private static JsonObject sellerSubCategory(Request r) {
        Store store = r.store;
        String id = Store.str(requireSeller(store, r.param("id")), "seller_id", "");
        String path = r.required("path", "Category is required!");
        String parent = path.substring(path.lastIndexOf('_') + 1);
        if (category(store, parent) == null) {
            throw new Store.Failure("Category not found!");
        }
        JsonObject answer = Store.ok();
        answer.add("categories", categoryRows(store, sellerProducts(store, id), parent, path));
        return answer;
    }
}
