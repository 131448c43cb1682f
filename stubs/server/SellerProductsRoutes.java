package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the store's web API server: the seller products area's routes (the signed-in
 * seller's product list, deleting a product, opening or creating a product for editing and the
 * editor's sections).
 */
final class SellerProductsRoutes {

    static final String P = "api/wkrestapi/marketplace/";
    static final String[] TABS = {"general", "data", "links", "image", "attribute", "option", "discount", "special"};

    private SellerProductsRoutes() {
    }

    static void register(StoreServer server) {
        server.route(P + "productList", SellerProductsRoutes::productList);
        server.route(P + "deleteProduct", SellerProductsRoutes::deleteProduct);
        server.route(P + "addProduct", SellerProductsRoutes::addProduct);
        server.route(P + "getProductTabs", SellerProductsRoutes::productTabs);
        server.route(P + "getProductData", SellerProductsRoutes::productData);
        server.route(P + "setProductData", SellerProductsRoutes::setProductData);
        server.route(P + "upload", SellerProductsRoutes::upload);
    }

    /** The signed-in customer's seller id (their customer id); fails for a customer who is no seller. */
    static int sellerId(Request request) {
        JsonObject customer = request.store.requireCustomer(request.session);
        if (!Store.bool(customer, "is_seller")) {
            throw new Store.Failure("You are not a seller");
        }
        return request.session.customerId;
    }

    /** Every product of the seller, enabled or not, in id order. */
    static List<JsonObject> ownProducts(Store store, int sellerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.num(p, "seller_id", 0).intValue() == sellerId) {
                out.add(p);
            }
        }
        return out;
    }

    /** The seller's product of the id, failing when there is none. */
    static JsonObject ownProduct(Request request, String productId) {
        int seller = sellerId(request);
        for (JsonObject p : ownProducts(request.store, seller)) {
            if (Store.str(p, "product_id", "").equals(productId)) {
                return p;
            }
        }
        throw new Store.Failure("Product not found!");
    }

    /** The product the seller opened with addProduct in this session. */
    static JsonObject currentProduct(Request request) {
        JsonElement id = request.session.data.get("edit_product_id");
        if (id == null) {
            throw new Store.Failure("No product is open for editing");
        }
        return ownProduct(request, id.getAsString());
    }

    private static JsonObject productList(Request request) {
        Store store = request.store;
        List<JsonObject> products = ownProducts(store, sellerId(request));
        int page = Math.max(1, request.intParam("page", 1));
        int limit = Math.max(1, request.intParam("limit", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(products.size(), page * limit); i++) {
            JsonObject p = products.get(i);
            String id = Store.str(p, "product_id", "");
            int sold = 0;
            double earned = 0;
            for (JsonElement o : store.list("orders")) {
                for (JsonElement line : o.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject l = line.getAsJsonObject();
                    if (Store.str(l, "product_id", "").equals(id)) {
                        sold += Store.num(l, "quantity", 0).intValue();
                        earned += Store.num(l, "total", 0).doubleValue();
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("product_id", id);
            row.addProperty("thumb", store.image(Store.str(p, "image", "")));
            row.addProperty("name", Store.str(p, "name", ""));
            row.addProperty("model", Store.str(p, "model", ""));
            row.addProperty("quantity", String.valueOf(Store.num(p, "quantity", 0).intValue()));
            row.addProperty("price", store.price(Store.num(p, "price", 0).doubleValue(), request.session));
            row.addProperty("sold", String.valueOf(sold));
            row.addProperty("totalearn", store.price(earned, request.session));
            row.addProperty("status", String.valueOf(Store.num(p, "status", 0).intValue()));
            rows.add(row);
        }
        JsonObject answer = Store.ok();
        answer.add("products", rows);
        answer.addProperty("total", products.size());
        return answer;
    }

    private static JsonObject deleteProduct(Request request) {
        JsonObject product = ownProduct(request, request.required("product_id", "Product not found!"));
        request.store.list("products").remove(product);
        return Store.ok("Product deleted successfully");
    }

    /** Opens the seller's product for editing, or creates an empty, disabled one when no id is sent. */
    private static JsonObject addProduct(Request request) {
        String id = request.param("product_id", "");
        JsonObject product;
        if (id.isEmpty()) {
            int seller = sellerId(request);
            product = new JsonObject();
            product.addProperty("product_id", request.store.nextId("products", "product_id"));
            product.addProperty("seller_id", seller);
            product.addProperty("name", "");
            product.addProperty("model", "");
            product.addProperty("price", 0.0);
            product.addProperty("quantity", 0);
            product.addProperty("status", 0);
            product.add("categories", new JsonArray());
            product.add("images", new JsonArray());
            product.addProperty("image", "");
            request.store.list("products").add(product);
        } else {
            product = ownProduct(request, id);
        }
        String productId = Store.str(product, "product_id", "");
        request.session.data.addProperty("edit_product_id", productId);
        JsonObject answer = Store.ok();
        answer.addProperty("product_id", productId);
        return answer;
    }

    private static JsonObject productTabs(Request request) {
        sellerId(request);
        JsonArray tabs = new JsonArray();
        for (String tab : TABS) {
            tabs.add(tab);
        }
        JsonObject answer = Store.ok();
        answer.add("tabs", tabs);
        return answer;
    }

    /** The product named by product_id, or else the one open in the hub. */
    static JsonObject requestedProduct(Request request) {
        String id = request.param("product_id", "");
        return id.isEmpty() ? currentProduct(request) : ownProduct(request, id);
    }

    private static JsonObject productData(Request request) {
        JsonObject product = requestedProduct(request);
        String function = request.param("function", "");
        switch (function) {
            case "general":
                return general(request.store, product);
            case "images":
                return images(request.store, product);
            case "discount":
                return prices(request.store, product, "product_discounts");
            case "special":
                return prices(request.store, product, "product_specials");
            default:
                throw new Store.Failure("Unknown function: " + function);
        }
    }

    /** Saves a section of the product open in the hub, by the fields sent. */
    private static JsonObject setProductData(Request request) {
        JsonObject product = currentProduct(request);
        if (request.param("product_description") != null) {
            return setGeneral(request.store, product, new JsonParser().parse(request.param("product_description")).getAsJsonArray());
        }
        if (request.param("product_image") != null) {
            return setImages(product, new JsonParser().parse(request.param("product_image")).getAsJsonArray());
        }
        if (request.param("product_discount") != null) {
            return setPrices(request.store, product, "product_discounts", true,
                    new JsonParser().parse(request.param("product_discount")).getAsJsonArray());
        }
        if (request.param("product_special") != null) {
            return setPrices(request.store, product, "product_specials", false,
                    new JsonParser().parse(request.param("product_special")).getAsJsonArray());
        }
        throw new Store.Failure("Nothing to save");
    }

    // general

    /** The product's description in a language; the product's own name and description stand for the default one. */
    static JsonObject description(Store store, JsonObject product, String languageId) {
        JsonObject all = product.getAsJsonObject("descriptions");
        if (all != null && all.has(languageId)) {
            return all.getAsJsonObject(languageId);
        }
        JsonObject d = new JsonObject();
        boolean first = store.list("languages").size() > 0
                && Store.str(store.list("languages").get(0).getAsJsonObject(), "language_id", "").equals(languageId);
        d.addProperty("name", first ? Store.str(product, "name", "") : "");
        d.addProperty("description", first ? Store.str(product, "description", "") : "");
        for (String key : new String[]{"meta_title", "meta_description", "meta_keyword", "tag"}) {
            d.addProperty(key, "");
        }
        return d;
    }

    private static JsonObject general(Store store, JsonObject product) {
        JsonArray items = new JsonArray();
        JsonArray descriptions = new JsonArray();
        for (JsonElement e : store.list("languages")) {
            JsonObject language = e.getAsJsonObject();
            String id = Store.str(language, "language_id", "");
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.str(language, "name", ""));
            item.addProperty("languageId", id);
            items.add(item);
            JsonObject d = description(store, product, id).deepCopy();
            d.addProperty("id", Integer.parseInt(id));
            descriptions.add(d);
        }
        JsonObject generalData = new JsonObject();
        generalData.add("languageItems", items);
        JsonObject container = new JsonObject();
        container.add("generalData", generalData);
        container.add("languages", descriptions);
        JsonObject responseData = new JsonObject();
        responseData.add("dataContainer", container);
        JsonObject answer = Store.ok();
        answer.add("responseData", responseData);
        return answer;
    }

    private static JsonObject setGeneral(Store store, JsonObject product, JsonArray descriptions) {
        JsonObject all = new JsonObject();
        for (JsonElement e : descriptions) {
            JsonObject d = e.getAsJsonObject();
            if (Store.str(d, "name", "").trim().isEmpty()) {
                throw new Store.Failure("Product Name is required");
            }
            if (Store.str(d, "meta_title", "").trim().isEmpty()) {
                throw new Store.Failure("Meta Tag Title is required");
            }
            JsonObject kept = new JsonObject();
            for (String key : new String[]{"name", "description", "meta_title", "meta_description", "meta_keyword", "tag"}) {
                kept.addProperty(key, Store.str(d, key, ""));
            }
            all.add(Store.str(d, "language_id", ""), kept);
        }
        product.add("descriptions", all);
        String first = Store.str(store.list("languages").get(0).getAsJsonObject(), "language_id", "");
        if (all.has(first)) {
            product.addProperty("name", Store.str(all.getAsJsonObject(first), "name", ""));
            product.addProperty("description", Store.str(all.getAsJsonObject(first), "description", ""));
        }
        return Store.ok("Product saved");
    }

    // images

    /** Keeps an uploaded image under catalog/upload/ and answers its path. */
    private static JsonObject upload(Request request) {
        sellerId(request);
        Request.FilePart file = request.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new Store.Failure("Please choose a file to upload");
        }
        String path = "catalog/upload/" + System.currentTimeMillis() + "_" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        request.store.list("uploads").add(path);
        JsonObject answer = Store.ok("Your file was successfully uploaded!");
        answer.addProperty("file", path);
        return answer;
    }

    private static JsonObject images(Store store, JsonObject product) {
        JsonArray images = new JsonArray();
        JsonArray kept = product.getAsJsonArray("images");
        if (kept != null) {
            for (int i = 0; i < kept.size(); i++) {
                JsonElement e = kept.get(i);
                String path = e.isJsonObject() ? Store.str(e.getAsJsonObject(), "image", "") : e.getAsString();
                String order = e.isJsonObject() ? Store.str(e.getAsJsonObject(), "sort_order", "0") : String.valueOf(i);
                JsonObject image = new JsonObject();
                image.addProperty("imageId", path);
                image.addProperty("imageUrl", store.image(path));
                image.addProperty("sortOrder", order);
                images.add(image);
            }
        }
        JsonObject result = new JsonObject();
        result.add("images", images);
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject answer = Store.ok();
        answer.add("data", data);
        return answer;
    }

    /** Replaces the product's images by the list sent, in sort order; an image must be a path the store knows. */
    private static JsonObject setImages(JsonObject product, JsonArray sent) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject image = e.getAsJsonObject();
            String path = Store.str(image, "image", "");
            if (path.isEmpty()) {
                throw new Store.Failure("Please add an image to every card");
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("image", path);
            kept.addProperty("sort_order", Store.str(image, "sort_order", "0"));
            images.add(kept);
        }
        images.sort((a, b) -> Integer.compare(sortOrder(a), sortOrder(b)));
        JsonArray list = new JsonArray();
        images.forEach(list::add);
        product.add("images", list);
        return Store.ok("Product saved");
    }

    private static int sortOrder(JsonObject image) {
        try {
            return Integer.parseInt(Store.str(image, "sort_order", "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // discounts and specials

    private static JsonObject prices(Store store, JsonObject product, String list) {
        String id = Store.str(product, "product_id", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list(list)) {
            JsonObject row = e.getAsJsonObject();
            if (Store.str(row, "product_id", "").equals(id)) {
                JsonObject out = new JsonObject();
                for (String key : new String[]{"customer_group_id", "quantity", "priority", "price", "date_start", "date_end"}) {
                    if (row.has(key)) {
                        out.addProperty(key, Store.str(row, key, ""));
                    }
                }
                rows.add(out);
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : store.list("customer_groups")) {
            JsonObject group = new JsonObject();
            group.addProperty("customer_group_id", Store.str(e.getAsJsonObject(), "customer_group_id", ""));
            group.addProperty("name", Store.str(e.getAsJsonObject(), "name", ""));
            groups.add(group);
        }
        JsonObject answer = Store.ok();
        answer.add("discounts", rows);
        answer.add("customer_groups", groups);
        return answer;
    }

    /** Replaces the product's rows of list by the rows sent (quantity only for discounts). */
    private static JsonObject setPrices(Store store, JsonObject product, String list, boolean withQuantity, JsonArray sent) {
        String id = Store.str(product, "product_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            if (store.find("customer_groups", "customer_group_id", Store.str(in, "customer_group_id", "")) == null) {
                throw new Store.Failure("Please choose a customer group");
            }
            JsonObject row = new JsonObject();
            row.addProperty("product_id", Integer.parseInt(id));
            row.addProperty("customer_group_id", Integer.parseInt(Store.str(in, "customer_group_id", "")));
            try {
                if (withQuantity) {
                    row.addProperty("quantity", Integer.parseInt(Store.str(in, "quantity", "0").trim()));
                }
                row.addProperty("priority", Integer.parseInt(Store.str(in, "priority", "0").trim()));
                row.addProperty("price", Double.parseDouble(Store.str(in, "price", "").trim()));
            } catch (NumberFormatException ex) {
                throw new Store.Failure("Quantity, priority and price must be numbers");
            }
            row.addProperty("date_start", Store.str(in, "date_start", ""));
            row.addProperty("date_end", Store.str(in, "date_end", ""));
            rows.add(row);
        }
        JsonArray all = store.list(list);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (Store.str(all.get(i).getAsJsonObject(), "product_id", "").equals(id)) {
                all.remove(i);
            }
        }
        rows.forEach(all::add);
        return Store.ok("Product saved");
    }
}
