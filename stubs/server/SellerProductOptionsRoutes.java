package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the store's web API server: the seller products area's attributes and options
 * sections (getProductData with function "attribute" / "option", setProductData with
 * product_attribute / product_option) on the product open in the add-product hub. These share
 * their routes with SellerProductsRoutes, registered later: this area answers first and passes on
 * what it does not answer.
 */
final class SellerProductOptionsRoutes {

    private SellerProductOptionsRoutes() {
    }

    /** A handler that answers some requests (null for the others, which go to the route's next handler). */
    private static final class Front implements StoreServer.Handler {
        final StoreServer.Handler own;
        StoreServer.Handler next;

        Front(StoreServer.Handler own) {
            this.own = own;
        }

        @Override
        public JsonObject handle(Request request) throws Exception {
            JsonObject answer = own.handle(request);
            return answer != null || next == null ? answer : next.handle(request);
        }
    }

    /** A route table in which a handler registered on a Front's route becomes that Front's next handler. */
    private static final class Chain extends HashMap<String, StoreServer.Handler> {
        Chain(Map<String, StoreServer.Handler> routes) {
            super(routes);
        }

        @Override
        public StoreServer.Handler put(String route, StoreServer.Handler handler) {
            StoreServer.Handler front = get(route);
            if (front instanceof Front && !(handler instanceof Front)) {
                ((Front) front).next = handler;
                return front;
            }
            return super.put(route, handler);
        }
    }

    @SuppressWarnings("unchecked")
    static void register(StoreServer server) {
        try {
            Field routes = StoreServer.class.getDeclaredField("routes");
            routes.setAccessible(true);
            routes.set(server, new Chain((Map<String, StoreServer.Handler>) routes.get(server)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.route(SellerProductsRoutes.P + "getProductData", new Front(SellerProductOptionsRoutes::productData));
        server.route(SellerProductsRoutes.P + "setProductData", new Front(SellerProductOptionsRoutes::setProductData));
    }

    private static JsonObject productData(Request request) {
        switch (request.param("function", "")) {
            case "attribute":
                return attributes(request.store, SellerProductsRoutes.requestedProduct(request));
            default:
                return null;
        }
    }

    private static JsonObject setProductData(Request request) {
        if (request.param("product_attribute") != null) {
            return setAttributes(request.store, SellerProductsRoutes.currentProduct(request),
                    new JsonParser().parse(request.param("product_attribute")).getAsJsonArray());
        }
        return null;
    }

    // attributes

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The product's attributes with their text per language, the store's languages and its attributes to choose from. */
    private static JsonObject attributes(Store store, JsonObject product) {
        JsonArray languages = new JsonArray();
        for (JsonElement e : store.list("languages")) {
            languages.add(Store.pick(e.getAsJsonObject(), "language_id", "name"));
        }
        JsonArray choices = new JsonArray();
        for (JsonElement e : store.list("attribute_catalog")) {
            JsonObject choice = new JsonObject();
            choice.addProperty("id", Store.str(e.getAsJsonObject(), "attribute_id", ""));
            choice.addProperty("name", Store.str(e.getAsJsonObject(), "name", ""));
            choices.add(choice);
        }
        JsonObject answer = Store.ok();
        answer.add("product_attributes", array(product, "product_attributes"));
        answer.add("languages", languages);
        answer.add("attributes", choices);
        return answer;
    }

    /** The store's attribute of the id sent, else of the name sent. */
    private static JsonObject attribute(Store store, JsonObject sent) {
        JsonObject found = store.find("attribute_catalog", "attribute_id", Store.str(sent, "attribute_id", ""));
        if (found == null) {
            for (JsonElement e : store.list("attribute_catalog")) {
                if (Store.str(e.getAsJsonObject(), "name", "").equalsIgnoreCase(Store.str(sent, "name", "").trim())) {
                    found = e.getAsJsonObject();
                }
            }
        }
        if (found == null) {
            throw new Store.Failure("Please choose an attribute from the list");
        }
        return found;
    }

    /**
     * Replaces the product's attributes by those sent ({name, attribute_id?, product_attribute_description:
     * {language_id: {text, name}}}); the product page's attribute groups show the first language's texts.
     */
    private static JsonObject setAttributes(Store store, JsonObject product, JsonArray sent) {
        JsonArray kept = new JsonArray();
        JsonObject groups = new JsonObject();
        String first = Store.str(store.list("languages").get(0).getAsJsonObject(), "language_id", "");
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            JsonObject attribute = attribute(store, in);
            JsonObject texts = new JsonObject();
            JsonObject descriptions = in.has("product_attribute_description")
                    ? in.getAsJsonObject("product_attribute_description") : new JsonObject();
            for (Map.Entry<String, JsonElement> d : descriptions.entrySet()) {
                if (store.find("languages", "language_id", d.getKey()) == null) {
                    throw new Store.Failure("Unknown language " + d.getKey());
                }
                texts.addProperty(d.getKey(), Store.str(d.getValue().getAsJsonObject(), "text", "").trim());
            }
            JsonObject row = Store.pick(attribute, "attribute_id", "name");
            row.add("text", texts);
            kept.add(row);
            String group = Store.str(attribute, "group", "");
            if (!groups.has(group)) {
                groups.add(group, new JsonArray());
            }
            JsonObject shown = new JsonObject();
            shown.addProperty("name", Store.str(attribute, "name", ""));
            shown.addProperty("text", texts.has(first) ? texts.get(first).getAsString() : "");
            groups.getAsJsonArray(group).add(shown);
        }
        product.add("product_attributes", kept);
        JsonArray attributeGroups = new JsonArray();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("name", g.getKey());
            group.add("attribute", g.getValue());
            attributeGroups.add(group);
        }
        product.add("attributes", attributeGroups);
        return Store.ok("Product saved");
    }
}
