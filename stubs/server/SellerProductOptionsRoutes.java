package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Stands in for the store's web API server: the seller products area's attributes and options
 * sections (getProductData with function "attribute" / "option", setProductData with
 * product_attribute / product_option) on the product open in the add-product hub. These share
 * their routes with SellerProductsRoutes: this area sees them first (StoreServer.before) and passes
 * on what it does not answer.
 */
final class SellerProductOptionsRoutes {

    private SellerProductOptionsRoutes() {
    }

    static void register(StoreServer server) {
        server.before(SellerProductsRoutes.P + "getProductData", SellerProductOptionsRoutes::productData);
        server.before(SellerProductsRoutes.P + "setProductData", SellerProductOptionsRoutes::setProductData);
    }

    private static JsonObject productData(Request request) {
        switch (request.param("function", "")) {
            case "attribute":
                return attributes(request.store, SellerProductsRoutes.requestedProduct(request));
            case "option":
                return options(request.store, SellerProductsRoutes.requestedProduct(request));
            default:
                return null;
        }
    }

    private static JsonObject setProductData(Request request) {
        if (request.param("product_attribute") != null) {
            return setAttributes(request.store, SellerProductsRoutes.currentProduct(request),
                    new JsonParser().parse(request.param("product_attribute")).getAsJsonArray());
        }
        if (request.param("product_option") != null) {
            return setOptions(request.store, SellerProductsRoutes.currentProduct(request),
                    new JsonParser().parse(request.param("product_option")).getAsJsonArray());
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

    // options

    static final String[] VALUE_FIELDS = {"option_value_id", "quantity", "subtract", "price_prefix", "price",
            "points_prefix", "points", "weight_prefix", "weight"};

    private static boolean choice(String type) {
        return !type.equals("text") && !type.equals("textarea") && !type.equals("file")
                && !type.equals("date") && !type.equals("time") && !type.equals("datetime");
    }

    /** The product's options (values as product_option_value) and the store's options to choose from. */
    private static JsonObject options(Store store, JsonObject product) {
        JsonArray own = new JsonArray();
        for (JsonElement e : array(product, "options")) {
            JsonObject kept = e.getAsJsonObject();
            JsonObject option = Store.pick(kept, "option_id", "name", "type", "required", "value");
            JsonArray values = new JsonArray();
            for (JsonElement v : array(kept, "values")) {
                values.add(Store.pick(v.getAsJsonObject(), VALUE_FIELDS));
            }
            option.add("product_option_value", values);
            own.add(option);
        }
        JsonObject answer = Store.ok();
        answer.add("product_options", own);
        answer.add("option_list", store.list("option_catalog"));
        return answer;
    }

    /** The product option value id after the highest in the store's products. */
    private static int nextValueId(Store store) {
        int max = 0;
        for (JsonElement p : store.list("products")) {
            for (JsonElement o : array(p.getAsJsonObject(), "options")) {
                max = Math.max(max, Store.num(o.getAsJsonObject(), "product_option_id", 0).intValue());
                for (JsonElement v : array(o.getAsJsonObject(), "values")) {
                    max = Math.max(max, Store.num(v.getAsJsonObject(), "product_option_value_id", 0).intValue());
                }
            }
        }
        return max + 1;
    }

    private static double number(JsonObject value, String key) {
        String text = Store.str(value, key, "").trim();
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Store.Failure("Option quantity, price, points and weight must be numbers");
        }
    }

    /**
     * Replaces the product's options by those sent: {option_id, required, option_value} for text and
     * date-time options, {option_id, required, product_option_value: [...]} for choice options (rows
     * of the same option join); each must be an option, and each value one of its values, the store offers.
     */
    private static JsonObject setOptions(Store store, JsonObject product, JsonArray sent) {
        int nextId = nextValueId(store);
        Map<String, JsonObject> kept = new java.util.LinkedHashMap<>();
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            JsonObject offered = store.find("option_catalog", "option_id", Store.str(in, "option_id", ""));
            if (offered == null) {
                throw new Store.Failure("Please choose an option from the list");
            }
            String id = Store.str(offered, "option_id", "");
            String type = Store.str(offered, "type", "");
            JsonObject option = kept.get(id);
            if (option == null) {
                option = Store.pick(offered, "option_id", "name", "type");
                option.addProperty("product_option_id", nextId++);
                option.addProperty("required", "1".equals(Store.str(in, "required", "0")) ? 1 : 0);
                if (choice(type)) {
                    option.add("values", new JsonArray());
                } else {
                    option.addProperty("value", Store.str(in, "option_value", "").trim());
                }
                kept.put(id, option);
            }
            if (!choice(type)) {
                continue;
            }
            for (JsonElement v : array(in, "product_option_value")) {
                JsonObject value = v.getAsJsonObject();
                JsonObject named = null;
                for (JsonElement o : array(offered, "values")) {
                    if (Store.str(o.getAsJsonObject(), "option_value_id", "").equals(Store.str(value, "option_value_id", ""))) {
                        named = o.getAsJsonObject();
                    }
                }
                if (named == null) {
                    throw new Store.Failure("Please choose a value of " + Store.str(offered, "name", ""));
                }
                JsonObject row = Store.pick(named, "option_value_id", "name");
                row.addProperty("product_option_value_id", nextId++);
                row.addProperty("quantity", (int) number(value, "quantity"));
                row.addProperty("subtract", "1".equals(Store.str(value, "subtract", "0")) ? 1 : 0);
                row.addProperty("price", number(value, "price"));
                row.addProperty("points", (int) number(value, "points"));
                row.addProperty("weight", number(value, "weight"));
                for (String prefix : new String[]{"price_prefix", "points_prefix", "weight_prefix"}) {
                    row.addProperty(prefix, "-".equals(Store.str(value, prefix, "+")) ? "-" : "+");
                }
                option.getAsJsonArray("values").add(row);
            }
        }
        JsonArray options = new JsonArray();
        kept.values().forEach(options::add);
        product.add("options", options);
        return Store.ok("Product saved");
    }
}
