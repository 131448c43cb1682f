package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stands in for the store's web API server: the checkout area's routes. The cart as lines with
 * options, prices and totals (sub-total, tax, shipping, total) computed from the products; changing
 * a line's quantity; the countries and the addresses to choose from; the guest's details; the
 * billing and shipping address, shipping method (one per seller shipment) and payment method of the
 * order, kept in the session; the order summary; and placing the order, which turns the cart into
 * an order of the store.
 */
final class CheckoutRoutes {

    static final String VIEW_CART = "api/wkrestapi/cart/viewCart";
    static final String UPDATE_CART = "api/wkrestapi/cart/updateCart";
    static final String COUNTRIES = "api/wkrestapi/checkout/getCountries";
    static final String ADDRESSES = "api/wkrestapi/checkout/getAddresses";
    static final String SAVE_ADDRESS = "api/wkrestapi/checkout/saveAddress";
    static final String GUEST = "api/wkrestapi/checkout/guest";
    static final String PAYMENT_ADDRESS = "api/wkrestapi/checkout/paymentAddress";
    static final String SHIPPING_ADDRESS = "api/wkrestapi/checkout/shippingAddress";
    static final String SHIPPING_METHODS = "api/wkrestapi/checkout/shippingMethods";
    static final String PAYMENT_METHODS = "api/wkrestapi/checkout/paymentMethods";
    static final String PAYMENT_METHOD = "api/wkrestapi/checkout/paymentMethod";
    static final String CONFIRM = "api/wkrestapi/checkout/confirm";
    static final String PLACE_ORDER = "api/wkrestapi/checkout/placeOrder";

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private CheckoutRoutes() {
    }

    static void register(StoreServer server) {
        server.route(VIEW_CART, CheckoutRoutes::viewCart);
        server.route(UPDATE_CART, CheckoutRoutes::updateCart);
        server.route(COUNTRIES, AddressRoutes::countries);
        server.route(ADDRESSES, CheckoutRoutes::addresses);
        server.route(SAVE_ADDRESS, CheckoutRoutes::saveAddress);
        server.route(GUEST, CheckoutRoutes::guest);
        server.route(PAYMENT_ADDRESS, CheckoutRoutes::paymentAddress);
        server.route(SHIPPING_ADDRESS, CheckoutRoutes::shippingAddress);
        server.route(SHIPPING_METHODS, CheckoutRoutes::shippingMethods);
        server.route(PAYMENT_METHODS, CheckoutRoutes::paymentMethods);
        server.route(PAYMENT_METHOD, CheckoutRoutes::paymentMethod);
        server.route(CONFIRM, CheckoutRoutes::confirm);
        server.route(PLACE_ORDER, CheckoutRoutes::placeOrder);
    }

    // cart

    /** One computed cart line. */
    private static final class Line {
        int index;
        JsonObject product;
        int quantity;
        double unitPrice;
        int sellerId;
        final JsonArray options = new JsonArray();

        double total() {
            return unitPrice * quantity;
        }
    }

    /** The cart's lines with their option names and values and option-adjusted prices. */
    private static List<Line> lines(Store store, Session s) {
        List<Line> lines = new ArrayList<>();
        JsonArray cart = store.cart(s);
        for (int i = 0; i < cart.size(); i++) {
            JsonObject item = cart.get(i).getAsJsonObject();
            JsonObject product = store.product(Store.str(item, "product_id", null));
            if (product == null) {
                continue;
            }
            Line line = new Line();
            line.index = i;
            line.product = product;
            line.quantity = Store.num(item, "quantity", 0).intValue();
            line.unitPrice = store.currentPrice(product);
            line.sellerId = Store.num(product, "seller_id", 0).intValue();
            String thumb = store.image(Store.str(product, "image", ""));
            JsonElement chosen = item.get("option");
            if (chosen != null && chosen.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : chosen.getAsJsonObject().entrySet()) {
                    JsonObject option = productOption(product, e.getKey());
                    if (option == null || e.getValue().isJsonNull()) {
                        continue;
                    }
                    List<String> ids = new ArrayList<>();
                    if (e.getValue().isJsonArray()) {
                        for (JsonElement v : e.getValue().getAsJsonArray()) {
                            ids.add(v.getAsString());
                        }
                    } else {
                        ids.add(e.getValue().getAsString());
                    }
                    if (!option.has("values")) {
                        if (!ids.get(0).isEmpty()) {
                            line.options.add(optionEntry(Store.str(option, "name", ""), ids.get(0), "", thumb));
                        }
                        continue;
                    }
                    for (String id : ids) {
                        for (JsonElement v : option.getAsJsonArray("values")) {
                            JsonObject value = v.getAsJsonObject();
                            if (!id.equals(Store.str(value, "product_option_value_id", ""))) {
                                continue;
                            }
                            double price = Store.num(value, "price", 0).doubleValue();
                            line.unitPrice += "-".equals(Store.str(value, "price_prefix", "+")) ? -price : price;
                            line.options.add(optionEntry(Store.str(option, "name", ""), Store.str(value, "name", ""),
                                    store.image(Store.str(value, "image", "")), thumb));
                        }
                    }
                }
            }
            lines.add(line);
        }
        return lines;
    }

    private static JsonObject productOption(JsonObject product, String productOptionId) {
        if (!product.has("options")) {
            return null;
        }
        for (JsonElement e : product.getAsJsonArray("options")) {
            if (productOptionId.equals(Store.str(e.getAsJsonObject(), "product_option_id", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject optionEntry(String name, String value, String image, String fallback) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("image", image);
        o.addProperty("fallback", fallback);
        return o;
    }

    private static JsonArray lineJson(Store store, Session s, List<Line> lines) {
        JsonArray products = new JsonArray();
        for (Line line : lines) {
            JsonObject o = new JsonObject();
            o.addProperty("key", String.valueOf(line.index));
            o.addProperty("product_id", Store.str(line.product, "product_id", ""));
            o.addProperty("name", Store.str(line.product, "name", ""));
            o.addProperty("model", Store.str(line.product, "model", ""));
            o.addProperty("thumb", store.image(Store.str(line.product, "image", "")));
            o.addProperty("quantity", line.quantity);
            o.addProperty("price", store.price(line.unitPrice, s));
            o.addProperty("total", store.price(line.total(), s));
            o.add("option", line.options);
            products.add(o);
        }
        return products;
    }

    /** Totals rows (code, title, value): sub-total, the chosen shipping, tax, total. */
    private static List<JsonObject> totals(Store store, List<Line> lines, JsonArray shipping) {
        double subTotal = 0;
        Map<Double, Double> taxes = new LinkedHashMap<>();
        for (Line line : lines) {
            subTotal += line.total();
            JsonObject taxClass = store.find("tax_classes", "tax_class_id", Store.str(line.product, "tax_class_id", null));
            if (taxClass != null) {
                double rate = Store.num(taxClass, "rate", 0).doubleValue();
                taxes.merge(rate, line.total() * rate / 100, Double::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(total("sub_total", "Sub-Total", subTotal));
        double sum = subTotal;
        if (shipping != null) {
            for (JsonElement e : shipping) {
                JsonObject m = e.getAsJsonObject();
                double cost = Store.num(m, "cost", 0).doubleValue();
                rows.add(total("shipping", Store.str(m, "title", ""), cost));
                sum += cost;
            }
        }
        for (Map.Entry<Double, Double> tax : taxes.entrySet()) {
            double value = Math.round(tax.getValue() * 100) / 100.0;
            rows.add(total("tax", "Tax (" + Store.str(wrap(tax.getKey()), "v", "") + "%)", value));
            sum += value;
        }
        rows.add(total("total", "Total", Math.round(sum * 100) / 100.0));
        return rows;
    }

    private static JsonObject wrap(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("v", value);
        return o;
    }

    private static JsonObject total(String code, String title, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    private static JsonArray totalsText(Store store, Session s, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.str(row, "title", ""));
            o.addProperty("text", store.price(Store.num(row, "value", 0).doubleValue(), s));
            out.add(o);
        }
        return out;
    }

    private static JsonObject viewCart(Request r) {
        List<Line> lines = lines(r.store, r.session);
        JsonObject answer = Store.ok();
        answer.add("products", lineJson(r.store, r.session, lines));
        answer.add("totals", lines.isEmpty() ? new JsonArray()
                : totalsText(r.store, r.session, totals(r.store, lines, null)));
        answer.addProperty("cart_count", r.store.cartCount(r.session));
        return answer;
    }

    /** Sets a line's quantity (key = its position in the cart); 0 or less removes the line. */
    private static JsonObject updateCart(Request r) {
        JsonArray cart = r.store.cart(r.session);
        int key = r.intParam("key", -1);
        if (key < 0 || key >= cart.size()) {
            throw new Store.Failure("This product is no longer in your cart");
        }
        int quantity = r.intParam("quantity", 0);
        JsonObject item = cart.get(key).getAsJsonObject();
        if (quantity <= 0) {
            cart.remove(key);
        } else {
            JsonObject product = r.store.product(Store.str(item, "product_id", null));
            if (product != null && quantity > Store.num(product, "quantity", quantity).intValue()) {
                throw new Store.Failure("Only " + Store.str(product, "quantity", "0") + " of "
                        + Store.str(product, "name", "") + " are in stock");
            }
            item.addProperty("quantity", quantity);
        }
        JsonObject answer = Store.ok("Your shopping cart has been updated");
        answer.addProperty("cart_count", r.store.cartCount(r.session));
        return answer;
    }

    // addresses

    /** The checkout state of the session (addresses, methods, guest details), created when missing. */
    private static JsonObject state(Session s) {
        if (!s.data.has("checkout")) {
            s.data.add("checkout", new JsonObject());
        }
        return s.data.getAsJsonObject("checkout");
    }

    /** The addresses the session may use: the customer's address book, or those a guest entered. */
    private static List<JsonObject> addressBook(Store store, Session s) {
        List<JsonObject> out = new ArrayList<>();
        if (s.isLoggedIn()) {
            for (JsonElement e : store.list("addresses")) {
                if (Store.num(e.getAsJsonObject(), "customer_id", 0).intValue() == s.customerId) {
                    out.add(e.getAsJsonObject());
                }
            }
        } else if (state(s).has("addresses")) {
            for (JsonElement e : state(s).getAsJsonArray("addresses")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject address(Store store, Session s, String addressId) {
        for (JsonObject a : addressBook(store, s)) {
            if (Store.str(a, "address_id", "").equals(addressId)) {
                return a;
            }
        }
        return null;
    }

    private static String addressText(Store store, JsonObject a) {
        JsonObject country = store.find("countries", "country_id", Store.str(a, "country_id", null));
        String zone = "";
        if (country != null && country.has("zones")) {
            for (JsonElement z : country.getAsJsonArray("zones")) {
                if (Store.str(z.getAsJsonObject(), "zone_id", "").equals(Store.str(a, "zone_id", ""))) {
                    zone = Store.str(z.getAsJsonObject(), "name", "");
                }
            }
        }
        StringBuilder b = new StringBuilder();
        b.append(Store.str(a, "firstname", "")).append(' ').append(Store.str(a, "lastname", ""));
        for (String part : new String[]{Store.str(a, "company", ""), Store.str(a, "address_1", ""),
                Store.str(a, "address_2", ""),
                (Store.str(a, "city", "") + " " + Store.str(a, "postcode", "")).trim(), zone,
                country == null ? "" : Store.str(country, "name", "")}) {
            if (!part.isEmpty()) {
                b.append(", ").append(part);
            }
        }
        return b.toString();
    }

    /**
     * The addresses to choose from, each with its text and fields; default_address is the one the
     * step "purpose" (payment or shipping) has chosen, else the customer's default.
     */
    private static JsonObject addresses(Request r) {
        Store store = r.store;
        JsonArray list = new JsonArray();
        for (JsonObject a : addressBook(store, r.session)) {
            JsonObject o = Store.pick(a, "address_id", "firstname", "lastname", "company", "address_1",
                    "address_2", "city", "postcode", "country_id", "zone_id");
            o.addProperty("value", addressText(store, a));
            list.add(o);
        }
        JsonObject chosen = state(r.session).getAsJsonObject(
                "shipping".equals(r.param("purpose")) ? "shipping_address" : "payment_address");
        JsonObject customer = store.customer(r.session.customerId);
        String selected = chosen != null ? Store.str(chosen, "address_id", "")
                : customer != null ? Store.str(customer, "address_id", "") : "";
        JsonObject answer = Store.ok();
        answer.add("address", list);
        answer.addProperty("default_address", selected);
        return answer;
    }

    private static String field(Request r, String name, int min, int max, String message) {
        String value = r.param(name, "").trim();
        if (value.length() < min || value.length() > max) {
            throw new Store.Failure(message);
        }
        return value;
    }

    /** An address from the request's fields, checked as the store checks them. */
    private static JsonObject addressFields(Request r) {
        JsonObject a = new JsonObject();
        a.addProperty("firstname", field(r, "firstname", 1, 32, "First Name must be between 1 and 32 characters!"));
        a.addProperty("lastname", field(r, "lastname", 1, 32, "Last Name must be between 1 and 32 characters!"));
        a.addProperty("company", r.param("company", "").trim());
        a.addProperty("address_1", field(r, "address_1", 3, 128, "Address 1 must be between 3 and 128 characters!"));
        a.addProperty("address_2", r.param("address_2", "").trim());
        a.addProperty("city", field(r, "city", 2, 128, "City must be between 2 and 128 characters!"));
        JsonObject country = r.store.find("countries", "country_id", r.param("country_id", ""));
        if (country == null) {
            throw new Store.Failure("Please select a country!");
        }
        String postcode = r.param("postcode", "").trim();
        if (Store.bool(country, "postcode_required") && (postcode.length() < 2 || postcode.length() > 10)) {
            throw new Store.Failure("Postcode must be between 2 and 10 characters!");
        }
        a.addProperty("postcode", postcode);
        a.addProperty("country_id", Store.num(country, "country_id", 0).intValue());
        String zoneId = r.param("zone_id", "");
        boolean zoneFound = false;
        JsonArray zones = country.has("zones") ? country.getAsJsonArray("zones") : new JsonArray();
        for (JsonElement z : zones) {
            zoneFound |= Store.str(z.getAsJsonObject(), "zone_id", "").equals(zoneId);
        }
        if (zones.size() > 0 && !zoneFound) {
            throw new Store.Failure("Please select a region / state!");
        }
        a.addProperty("zone_id", zoneFound ? Integer.parseInt(zoneId) : 0);
        return a;
    }

    /** Adds the address (or edits the one address_id names) and, with "set", chooses it for that step. */
    private static JsonObject storeAddress(Request r, JsonObject fields) {
        Store store = r.store;
        Session s = r.session;
        String addressId = r.param("address_id", "");
        JsonObject target;
        if (!addressId.isEmpty()) {
            target = address(store, s, addressId);
            if (target == null) {
                throw new Store.Failure("Warning: This address could not be found!");
            }
        } else {
            target = new JsonObject();
            if (s.isLoggedIn()) {
                target.addProperty("address_id", store.nextId("addresses", "address_id"));
                target.addProperty("customer_id", s.customerId);
                store.list("addresses").add(target);
                JsonObject customer = store.customer(s.customerId);
                if (customer != null && Store.num(customer, "address_id", 0).intValue() == 0) {
                    customer.addProperty("address_id", Store.num(target, "address_id", 0).intValue());
                }
            } else {
                JsonObject state = state(s);
                if (!state.has("addresses")) {
                    state.add("addresses", new JsonArray());
                }
                int next = 1;
                for (JsonElement e : state.getAsJsonArray("addresses")) {
                    next = Math.max(next, Store.num(e.getAsJsonObject(), "address_id", 0).intValue() + 1);
                }
                target.addProperty("address_id", next);
                state.getAsJsonArray("addresses").add(target);
            }
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            target.add(e.getKey(), e.getValue());
        }
        choose(r, target);
        JsonObject answer = Store.ok("Address saved");
        answer.addProperty("address_id", Store.str(target, "address_id", ""));
        return answer;
    }

    /** "set" = payment or shipping chooses the address for that step; "same" = 1 for shipping too. */
    private static void choose(Request r, JsonObject address) {
        JsonObject state = state(r.session);
        String set = r.param("set", "");
        if ("payment".equals(set)) {
            state.add("payment_address", address);
            if ("1".equals(r.param("same"))) {
                state.add("shipping_address", address);
            }
        } else if ("shipping".equals(set)) {
            state.add("shipping_address", address);
        }
        state.remove("shipping_method");
    }

    private static JsonObject saveAddress(Request r) {
        return storeAddress(r, addressFields(r));
    }

    /** A guest's personal details and billing address. */
    private static JsonObject guest(Request r) {
        if (r.session.isLoggedIn()) {
            throw new Store.Failure("You are logged in: choose one of your addresses");
        }
        JsonObject guest = new JsonObject();
        guest.addProperty("firstname", field(r, "firstname", 1, 32, "First Name must be between 1 and 32 characters!"));
        guest.addProperty("lastname", field(r, "lastname", 1, 32, "Last Name must be between 1 and 32 characters!"));
        String email = r.param("email", "").trim();
        if (!EMAIL.matcher(email).matches()) {
            throw new Store.Failure("E-Mail address does not appear to be valid!");
        }
        guest.addProperty("email", email);
        guest.addProperty("telephone", field(r, "telephone", 3, 32, "Telephone must be between 3 and 32 characters!"));
        guest.addProperty("fax", r.param("fax", "").trim());
        JsonObject fields = addressFields(r);
        state(r.session).add("guest", guest);
        return storeAddress(r, fields);
    }

    private static JsonObject chooseExisting(Request r) {
        JsonObject a = address(r.store, r.session, r.param("address_id", ""));
        if (a == null) {
            throw new Store.Failure("Warning: Please choose an address!");
        }
        choose(r, a);
        JsonObject answer = Store.ok();
        answer.addProperty("address_id", Store.str(a, "address_id", ""));
        return answer;
    }

    private static JsonObject paymentAddress(Request r) {
        r.params.put("set", "payment");
        return chooseExisting(r);
    }

    private static JsonObject shippingAddress(Request r) {
        if (!state(r.session).has("payment_address")) {
            throw new Store.Failure("Warning: Billing address required!");
        }
        r.params.put("set", "shipping");
        return chooseExisting(r);
    }

    // shipping and payment methods

    private static List<Integer> sellers(List<Line> lines) {
        List<Integer> sellers = new ArrayList<>();
        for (Line line : lines) {
            if (!sellers.contains(line.sellerId)) {
                sellers.add(line.sellerId);
            }
        }
        return sellers;
    }

    private static String shipmentTitle(Store store, int sellerId) {
        JsonObject seller = sellerId == 0 ? null : store.find("sellers", "seller_id", sellerId);
        return seller == null ? Store.str(store.settings(), "store_name", "Store") : Store.str(seller, "shop_title", "");
    }

    private static List<Line> cartForCheckout(Request r) {
        List<Line> lines = lines(r.store, r.session);
        if (lines.isEmpty()) {
            throw new Store.Failure("Your shopping cart is empty!");
        }
        return lines;
    }

    /** One rate per seller whose products are in the cart, each quoting every shipping method. */
    private static JsonObject shippingMethods(Request r) {
        Store store = r.store;
        List<Line> lines = cartForCheckout(r);
        if (!state(r.session).has("shipping_address")) {
            throw new Store.Failure("Warning: Shipping address required!");
        }
        JsonArray rates = new JsonArray();
        for (int sellerId : sellers(lines)) {
            JsonObject rate = new JsonObject();
            rate.addProperty("code", "seller_" + sellerId);
            rate.addProperty("title", shipmentTitle(store, sellerId));
            JsonArray quotes = new JsonArray();
            for (JsonElement e : store.list("shipping_methods")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject q = new JsonObject();
                q.addProperty("code", Store.str(m, "code", "") + "@" + sellerId);
                q.addProperty("title", Store.str(m, "title", ""));
                q.addProperty("text", store.price(Store.num(m, "cost", 0).doubleValue(), r.session));
                quotes.add(q);
            }
            rate.add("quote", quotes);
            rates.add(rate);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "Shipping");
        group.add("rates", rates);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject data = new JsonObject();
        data.add("groups", groups);
        JsonObject answer = Store.ok();
        answer.add("data", data);
        answer.addProperty("gdpr", Store.num(store.settings(), "checkout_gdpr", 0).intValue());
        answer.addProperty("gdpr_content", Store.str(store.settings(), "checkout_gdpr_content", ""));
        return answer;
    }

    /**
     * Takes the chosen quotes ("code@seller" joined with "|"; one is needed for every seller of the
     * cart) and the order comment, and answers the payment methods and the terms to agree to.
     */
    private static JsonObject paymentMethods(Request r) {
        Store store = r.store;
        List<Line> lines = cartForCheckout(r);
        if (!state(r.session).has("shipping_address")) {
            throw new Store.Failure("Warning: Shipping address required!");
        }
        Map<Integer, JsonObject> chosen = new LinkedHashMap<>();
        for (String value : r.param("shipping_method", "").split("\\|")) {
            int at = value.lastIndexOf('@');
            if (at < 0) {
                continue;
            }
            JsonObject method = store.find("shipping_methods", "code", value.substring(0, at));
            try {
                int sellerId = Integer.parseInt(value.substring(at + 1));
                if (method != null) {
                    chosen.put(sellerId, method);
                }
            } catch (NumberFormatException ignored) {
                // not a quote of this store
            }
        }
        JsonArray shipping = new JsonArray();
        for (int sellerId : sellers(lines)) {
            JsonObject method = chosen.get(sellerId);
            if (method == null) {
                throw new Store.Failure("Warning: Shipping method required for " + shipmentTitle(store, sellerId) + "!");
            }
            JsonObject m = Store.pick(method, "code", "title", "cost");
            m.addProperty("seller_id", sellerId);
            shipping.add(m);
        }
        JsonObject state = state(r.session);
        state.add("shipping_method", shipping);
        state.addProperty("comment", r.param("comment", ""));
        JsonArray methods = new JsonArray();
        for (JsonElement e : store.list("payment_methods")) {
            methods.add(Store.pick(e.getAsJsonObject(), "code", "title"));
        }
        JsonObject answer = Store.ok();
        answer.add("methods", methods);
        answer.addProperty("terms", Store.str(store.settings(), "checkout_terms", ""));
        return answer;
    }

    private static JsonObject paymentMethod(Request r) {
        JsonObject state = state(r.session);
        if (!state.has("shipping_method")) {
            throw new Store.Failure("Warning: Shipping method required!");
        }
        JsonObject method = r.store.find("payment_methods", "code", r.param("payment_method", ""));
        if (method == null) {
            throw new Store.Failure("Warning: Payment method required!");
        }
        if (!Store.str(r.store.settings(), "checkout_terms", "").isEmpty() && !"1".equals(r.param("agree"))) {
            throw new Store.Failure("Warning: You must agree to the terms and conditions!");
        }
        state.add("payment_method", Store.pick(method, "code", "title"));
        if (r.param("comment") != null) {
            state.addProperty("comment", r.param("comment"));
        }
        return Store.ok();
    }

    // summary and order

    /** The lines of a cart that every checkout step has been done for. */
    private static List<Line> readyLines(Request r) {
        List<Line> lines = cartForCheckout(r);
        JsonObject state = state(r.session);
        if (!state.has("payment_address") || !state.has("shipping_address")) {
            throw new Store.Failure("Warning: Billing and shipping address required!");
        }
        if (!state.has("shipping_method")) {
            throw new Store.Failure("Warning: Shipping method required!");
        }
        if (!state.has("payment_method")) {
            throw new Store.Failure("Warning: Payment method required!");
        }
        return lines;
    }

    private static String shippingTitles(JsonArray shipping) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : shipping) {
            if (b.length() > 0) {
                b.append(" / ");
            }
            b.append(Store.str(e.getAsJsonObject(), "title", ""));
        }
        return b.toString();
    }

    private static JsonObject confirm(Request r) {
        Store store = r.store;
        List<Line> lines = readyLines(r);
        JsonObject state = state(r.session);
        JsonArray shipping = state.getAsJsonArray("shipping_method");
        JsonObject answer = Store.ok();
        answer.add("products", lineJson(store, r.session, lines));
        answer.add("totals", totalsText(store, r.session, totals(store, lines, shipping)));
        answer.addProperty("payment_address", addressText(store, state.getAsJsonObject("payment_address")));
        answer.addProperty("shipping_address", addressText(store, state.getAsJsonObject("shipping_address")));
        answer.addProperty("shipping_method", shippingTitles(shipping));
        answer.addProperty("payment_method", Store.str(state.getAsJsonObject("payment_method"), "title", ""));
        return answer;
    }

    /** Turns the cart into a pending order of the customer (or guest), takes its stock, empties the cart. */
    private static JsonObject placeOrder(Request r) {
        Store store = r.store;
        Session s = r.session;
        List<Line> lines = readyLines(r);
        JsonObject state = state(s);
        JsonArray shipping = state.getAsJsonArray("shipping_method");
        JsonObject person = s.isLoggedIn() ? store.customer(s.customerId) : state.getAsJsonObject("guest");
        if (person == null) {
            throw new Store.Failure("Warning: Your details are required!");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonObject order = new JsonObject();
        int orderId = store.nextId("orders", "order_id");
        order.addProperty("order_id", orderId);
        order.addProperty("customer_id", s.customerId);
        for (String key : new String[]{"firstname", "lastname", "email", "telephone"}) {
            order.addProperty(key, Store.str(person, key, ""));
        }
        order.addProperty("date_added", now);
        order.addProperty("order_status_id", 1);
        order.addProperty("status", "Pending");
        JsonObject payment = state.getAsJsonObject("payment_method");
        order.addProperty("payment_method", Store.str(payment, "title", ""));
        order.addProperty("payment_code", Store.str(payment, "code", ""));
        order.addProperty("shipping_method", shippingTitles(shipping));
        StringBuilder codes = new StringBuilder();
        for (JsonElement e : shipping) {
            codes.append(codes.length() > 0 ? "|" : "").append(Store.str(e.getAsJsonObject(), "code", ""));
        }
        order.addProperty("shipping_code", codes.toString());
        JsonObject paymentAddress = state.getAsJsonObject("payment_address");
        JsonObject shippingAddress = state.getAsJsonObject("shipping_address");
        order.addProperty("payment_address_id", s.isLoggedIn() ? Store.num(paymentAddress, "address_id", 0).intValue() : 0);
        order.addProperty("shipping_address_id", s.isLoggedIn() ? Store.num(shippingAddress, "address_id", 0).intValue() : 0);
        order.add("payment_address", paymentAddress.deepCopy());
        order.add("shipping_address", shippingAddress.deepCopy());
        order.addProperty("currency_code", s.currency);
        order.addProperty("comment", Store.str(state, "comment", ""));
        JsonArray products = new JsonArray();
        int orderProductId = 1;
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("products")) {
                for (JsonElement p : o.getAsJsonArray("products")) {
                    orderProductId = Math.max(orderProductId, Store.num(p.getAsJsonObject(), "order_product_id", 0).intValue() + 1);
                }
            }
        }
        for (Line line : lines) {
            JsonObject p = new JsonObject();
            p.addProperty("order_product_id", orderProductId++);
            p.addProperty("product_id", Store.num(line.product, "product_id", 0).intValue());
            p.addProperty("name", Store.str(line.product, "name", ""));
            p.addProperty("model", Store.str(line.product, "model", ""));
            p.addProperty("quantity", line.quantity);
            p.addProperty("price", Math.round(line.unitPrice * 100) / 100.0);
            p.addProperty("total", Math.round(line.total() * 100) / 100.0);
            p.addProperty("seller_id", line.sellerId);
            JsonArray options = new JsonArray();
            for (JsonElement o : line.options) {
                options.add(Store.pick(o.getAsJsonObject(), "name", "value"));
            }
            p.add("option", options);
            products.add(p);
            int stock = Store.num(line.product, "quantity", 0).intValue();
            line.product.addProperty("quantity", Math.max(0, stock - line.quantity));
        }
        order.add("products", products);
        List<JsonObject> rows = totals(store, lines, shipping);
        JsonArray totals = new JsonArray();
        for (JsonObject row : rows) {
            totals.add(row);
        }
        order.add("totals", totals);
        order.addProperty("total", Store.num(rows.get(rows.size() - 1), "value", 0).doubleValue());
        JsonArray history = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("date_added", now);
        first.addProperty("order_status_id", 1);
        first.addProperty("status", "Pending");
        first.addProperty("comment", Store.str(state, "comment", ""));
        first.addProperty("notify", true);
        history.add(first);
        order.add("history", history);
        store.list("orders").add(order);

        JsonArray cart = store.cart(s);
        while (cart.size() > 0) {
            cart.remove(0);
        }
        JsonArray guestAddresses = state.getAsJsonArray("addresses");
        s.data.remove("checkout");
        if (guestAddresses != null) {
            state(s).add("addresses", guestAddresses);
        }
        JsonObject answer = Store.ok("Your order has been placed!");
        answer.addProperty("order_id", String.valueOf(orderId));
        answer.addProperty("cart_count", 0);
        return answer;
    }
}
