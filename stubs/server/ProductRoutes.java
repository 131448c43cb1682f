package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the store's web API server: the product area's routes (product page, add to
 * cart, wishlist, compare list), computed from the Store's state.
 */
final class ProductRoutes {

    static final String PRODUCT_DETAIL = "api/wkrestapi/catalog/productDetail";
    static final String ADD_TO_CART = "api/wkrestapi/cart/addToCart";
    static final String ADD_TO_WISHLIST = "api/wkrestapi/customer/addToWishlist";
    static final String ADD_TO_COMPARE = "api/wkrestapi/catalog/addToCompare";
    static final String UPLOAD = "api/wkrestapi/catalog/upload";

    /** The store keeps at most this many products in the compare list (the oldest goes first). */
    private static final int COMPARE_LIMIT = 4;

    private ProductRoutes() {
    }

    static void register(StoreServer server) {
        server.route(PRODUCT_DETAIL, ProductRoutes::productDetail);
        server.route(ADD_TO_CART, ProductRoutes::addToCart);
        server.route(ADD_TO_WISHLIST, ProductRoutes::addToWishlist);
        server.route(ADD_TO_COMPARE, ProductRoutes::addToCompare);
        server.route(UPLOAD, ProductRoutes::upload);
    }

    /** Keeps a file for a product's file option and answers the code it is kept under. */
    private static JsonObject upload(Request r) {
        Request.FilePart file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new Store.Failure("Please choose a file to upload");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("code", java.util.UUID.randomUUID().toString());
        kept.addProperty("name", file.fileName);
        kept.addProperty("data", java.util.Base64.getEncoder().encodeToString(file.bytes));
        r.store.list("option_uploads").add(kept);
        JsonObject answer = Store.ok("Your file was successfully uploaded!");
        answer.addProperty("file", kept.get("code").getAsString());
        return answer;
    }

    private static JsonObject requireProduct(Store store, Request r) {
        JsonObject p = store.product(r.param("product_id"));
        if (p == null || Store.num(p, "status", 1).intValue() != 1) {
            throw new Store.Failure("Product not found!");
        }
        return p;
    }

    private static JsonObject productDetail(Request r) {
        Store store = r.store;
        Session s = r.session;
        JsonObject p = requireProduct(store, r);
        p.addProperty("viewed", Store.num(p, "viewed", 0).intValue() + 1);

        JsonObject answer = Store.ok();
        String id = Store.str(p, "product_id", "");
        answer.addProperty("product_id", id);
        answer.addProperty("name", Store.str(p, "name", ""));
        answer.addProperty("model", Store.str(p, "model", ""));
        answer.addProperty("price", store.price(Store.num(p, "price", 0).doubleValue(), s));
        JsonElement special = p.get("special");
        answer.addProperty("special", special != null && !special.isJsonNull() ? store.price(special.getAsDouble(), s) : "");
        int quantity = Store.num(p, "quantity", 0).intValue();
        answer.addProperty("stock", quantity > 0 ? Store.str(p, "stock_status", "In Stock") : "Out Of Stock");
        answer.addProperty("minimum", Store.num(p, "minimum", 1).intValue());
        answer.addProperty("thumb", store.image(Store.str(p, "image", "")));
        answer.addProperty("description", Store.str(p, "description", ""));

        JsonArray images = new JsonArray();
        if (!Store.str(p, "image", "").isEmpty()) {
            images.add(store.image(Store.str(p, "image", "")));
        }
        if (p.has("images")) {
            for (JsonElement e : p.getAsJsonArray("images")) {
                images.add(store.image(e.getAsString()));
            }
        }
        answer.add("images", images);

        JsonArray options = new JsonArray();
        if (p.has("options")) {
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject option = Store.pick(o, "product_option_id", "name", "type");
                option.addProperty("required", Store.bool(o, "required"));
                JsonArray values = new JsonArray();
                if (o.has("values")) {
                    for (JsonElement v : o.getAsJsonArray("values")) {
                        JsonObject value = v.getAsJsonObject();
                        JsonObject out = Store.pick(value, "product_option_value_id", "name");
                        double add = Store.num(value, "price", 0).doubleValue();
                        out.addProperty("price", add == 0 ? "" : Store.str(value, "price_prefix", "+") + store.price(add, s));
                        out.addProperty("image", store.image(Store.str(value, "image", "")));
                        values.add(out);
                    }
                }
                option.add("product_option_value", values);
                options.add(option);
            }
        }
        answer.add("options", options);

        answer.add("attribute_groups", p.has("attributes") ? p.getAsJsonArray("attributes") : new JsonArray());

        JsonArray reviews = new JsonArray();
        if (p.has("reviews")) {
            for (JsonElement e : p.getAsJsonArray("reviews")) {
                reviews.add(Store.pick(e.getAsJsonObject(), "author", "text", "rating", "date_added"));
            }
        }
        answer.add("reviews", reviews);
        answer.addProperty("rating", store.rating(p));

        JsonArray related = new JsonArray();
        if (p.has("related")) {
            for (JsonElement e : p.getAsJsonArray("related")) {
                JsonObject rp = store.product(e.getAsString());
                if (rp != null) {
                    related.add(store.productCard(rp, s));
                }
            }
        }
        answer.add("related_products", related);
        answer.addProperty("wishlist_status", store.inWishlist(s, id));
        return answer;
    }

    /**
     * Adds quantity of the product with the chosen options (a JSON object: product_option_id to a
     * value id, a list of value ids, or text) to the session's cart.
     */
    private static JsonObject addToCart(Request r) {
        Store store = r.store;
        Session s = r.session;
        JsonObject p = requireProduct(store, r);
        int quantity = r.intParam("quantity", 1);
        int minimum = Store.num(p, "minimum", 1).intValue();
        if (quantity < Math.max(1, minimum)) {
            throw new Store.Failure("Minimum quantity for " + Store.str(p, "name", "") + " is " + Math.max(1, minimum) + "!");
        }
        if (Store.num(p, "quantity", 0).intValue() <= 0) {
            throw new Store.Failure(Store.str(p, "name", "") + " is out of stock!");
        }
        String optionText = r.param("option");
        JsonObject chosen = optionText == null || optionText.trim().isEmpty() ? new JsonObject()
                : new JsonParser().parse(optionText).getAsJsonObject();
        JsonObject kept = new JsonObject();
        if (p.has("options")) {
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                String optionId = Store.str(o, "product_option_id", "");
                JsonElement value = chosen.get(optionId);
                boolean empty = value == null || value.isJsonNull()
                        || (value.isJsonArray() && value.getAsJsonArray().size() == 0)
                        || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty());
                if (empty) {
                    if (Store.bool(o, "required")) {
                        throw new Store.Failure(Store.str(o, "name", "") + " required!");
                    }
                    continue;
                }
                if (o.has("values")) {
                    JsonArray ids = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
                    if (!value.isJsonArray()) {
                        ids.add(value.getAsString());
                    }
                    for (JsonElement id : ids) {
                        if (!hasValue(o, id.getAsString())) {
                            throw new Store.Failure(Store.str(o, "name", "") + ": invalid value!");
                        }
                    }
                }
                kept.add(optionId, value);
            }
        }
        JsonArray cart = store.cart(s);
        JsonObject line = null;
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            if (Store.str(item, "product_id", "").equals(Store.str(p, "product_id", ""))
                    && item.has("option") && item.get("option").equals(kept)) {
                line = item;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("product_id", Store.str(p, "product_id", ""));
            line.addProperty("quantity", 0);
            line.add("option", kept);
            cart.add(line);
        }
        line.addProperty("quantity", Store.num(line, "quantity", 0).intValue() + quantity);
        JsonObject answer = Store.ok("Success: You have added " + Store.str(p, "name", "") + " to your shopping cart!");
        answer.addProperty("total", String.valueOf(store.cartCount(s)));
        return answer;
    }

    private static boolean hasValue(JsonObject option, String valueId) {
        for (JsonElement v : option.getAsJsonArray("values")) {
            if (Store.str(v.getAsJsonObject(), "product_option_value_id", "").equals(valueId)) {
                return true;
            }
        }
        return false;
    }

    /** Puts the product into the customer's wishlist, or takes it out when it is there already. */
    private static JsonObject addToWishlist(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        JsonObject p = requireProduct(store, r);
        String id = Store.str(p, "product_id", "");
        if (!customer.has("wishlist")) {
            customer.add("wishlist", new JsonArray());
        }
        JsonArray wishlist = customer.getAsJsonArray("wishlist");
        boolean removed = false;
        for (int i = wishlist.size() - 1; i >= 0; i--) {
            if (wishlist.get(i).getAsString().equals(id)) {
                wishlist.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            wishlist.add(id);
        }
        JsonObject answer = Store.ok(removed
                ? "Success: You have removed " + Store.str(p, "name", "") + " from your wish list!"
                : "Success: You have added " + Store.str(p, "name", "") + " to your wish list!");
        answer.addProperty("wishlist", !removed);
        answer.addProperty("total", wishlist.size());
        return answer;
    }

    /** Adds the product to the session's compare list (kept to COMPARE_LIMIT products). */
    private static JsonObject addToCompare(Request r) {
        Store store = r.store;
        Session s = r.session;
        JsonObject p = requireProduct(store, r);
        String id = Store.str(p, "product_id", "");
        if (!s.data.has("compare")) {
            s.data.add("compare", new JsonArray());
        }
        JsonArray compare = s.data.getAsJsonArray("compare");
        for (int i = compare.size() - 1; i >= 0; i--) {
            if (compare.get(i).getAsString().equals(id)) {
                compare.remove(i);
            }
        }
        compare.add(id);
        while (compare.size() > COMPARE_LIMIT) {
            compare.remove(0);
        }
        JsonObject answer = Store.ok("Success: You have added " + Store.str(p, "name", "") + " to your product comparison!");
        answer.addProperty("total", compare.size());
        return answer;
    }
}
