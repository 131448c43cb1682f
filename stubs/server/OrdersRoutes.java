package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the store's web API server: the orders area's routes. The customer's orders (a page
 * at a time), one order's details (for its customer, or for a seller whose products it holds),
 * reorder into the cart, a seller's new history entry, the customer's returns, one return, and a
 * new return request.
 */
final class OrdersRoutes {

    static final String PREFIX = "api/wkrestapi/customer/";
    static final int PAGE_SIZE = 10;

    private OrdersRoutes() {
    }

    static void register(StoreServer server) {
        server.route(PREFIX + "orderList", OrdersRoutes::orderList);
        server.route(PREFIX + "orderInfo", OrdersRoutes::orderInfo);
        server.route(PREFIX + "reorder", OrdersRoutes::reorder);
        server.route(PREFIX + "addOrderHistory", OrdersRoutes::addOrderHistory);
        server.route(PREFIX + "returnList", OrdersRoutes::returnList);
        server.route(PREFIX + "returnInfo", OrdersRoutes::returnInfo);
        server.route(PREFIX + "addReturn", OrdersRoutes::addReturn);
    }

    private static int customerOf(JsonObject o) {
        return Store.num(o, "customer_id", 0).intValue();
    }

    /** The customer's orders, newest first, PAGE_SIZE a page. */
    private static JsonObject orderList(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        int customerId = customerOf(customer);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("orders")) {
            if (customerOf(e.getAsJsonObject()) == customerId) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> Store.num(b, "order_id", 0).intValue() - Store.num(a, "order_id", 0).intValue());
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray orders = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject o = mine.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("order_id", Store.str(o, "order_id", ""));
            row.addProperty("name", (Store.str(o, "firstname", "") + " " + Store.str(o, "lastname", "")).trim());
            row.addProperty("status", Store.str(o, "status", ""));
            row.addProperty("date_added", Store.str(o, "date_added", ""));
            int items = 0;
            for (JsonElement p : products(o)) {
                items += Store.num(p.getAsJsonObject(), "quantity", 0).intValue();
            }
            row.addProperty("products", String.valueOf(items));
            row.addProperty("total", store.price(Store.num(o, "total", 0).doubleValue(), r.session));
            orders.add(row);
        }
        JsonObject answer = Store.ok();
        answer.add("orders", orders);
        answer.addProperty("total_count", mine.size());
        return answer;
    }

    private static JsonArray products(JsonObject order) {
        return order.has("products") ? order.getAsJsonArray("products") : new JsonArray();
    }

    private static boolean isSellerOf(Store store, Session session, JsonObject order) {
        JsonObject customer = store.customer(session.customerId);
        if (customer == null || !Store.bool(customer, "is_seller")) {
            return false;
        }
        for (JsonElement p : products(order)) {
            if (Store.num(p.getAsJsonObject(), "seller_id", 0).intValue() == session.customerId) {
                return true;
            }
        }
        return false;
    }

    /** The order the request names, if the session's customer placed it (or sells in it when sellerToo). */
    private static JsonObject order(Request r, boolean sellerToo) {
        JsonObject customer = r.store.requireCustomer(r.session);
        JsonObject order = r.store.find("orders", "order_id", r.param("order_id", ""));
        if (order == null || !(customerOf(order) == customerOf(customer) || sellerToo && isSellerOf(r.store, r.session, order))) {
            throw new Store.Failure("Order not found!");
        }
        return order;
    }

    private static String address(Store store, JsonObject order, String kind) {
        JsonElement inline = order.get(kind + "_address");
        JsonObject a = inline != null && inline.isJsonObject() ? inline.getAsJsonObject()
                : store.find("addresses", "address_id", Store.str(order, kind + "_address_id", ""));
        if (a == null) {
            return "";
        }
        JsonObject country = store.find("countries", "country_id", Store.str(a, "country_id", ""));
        String zone = "";
        if (country != null && country.has("zones")) {
            for (JsonElement z : country.getAsJsonArray("zones")) {
                if (Store.str(z.getAsJsonObject(), "zone_id", "").equals(Store.str(a, "zone_id", ""))) {
                    zone = Store.str(z.getAsJsonObject(), "name", "");
                }
            }
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{Store.str(a, "firstname", "") + " " + Store.str(a, "lastname", ""),
                Store.str(a, "company", ""), Store.str(a, "address_1", ""), Store.str(a, "address_2", ""),
                Store.str(a, "city", "") + " " + Store.str(a, "postcode", ""), zone,
                Store.str(country, "name", "")}) {
            if (!part.trim().isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part.trim());
            }
        }
        return text.toString();
    }

    private static JsonArray choices(Store store, String key, String idField) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(key)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.str(e.getAsJsonObject(), idField, ""));
            c.addProperty("name", Store.str(e.getAsJsonObject(), "name", ""));
            list.add(c);
        }
        return list;
    }

    /** One order: a seller sees only the products they sell in it and the whole history. */
    private static JsonObject orderInfo(Request r) {
        Store store = r.store;
        JsonObject order = order(r, true);
        boolean asSeller = customerOf(order) != r.session.customerId;
        JsonObject answer = Store.ok();
        answer.addProperty("order_id", Store.str(order, "order_id", ""));
        answer.addProperty("date_added", Store.str(order, "date_added", ""));
        answer.addProperty("order_status", Store.str(order, "status", ""));
        answer.addProperty("shipping_address", address(store, order, "shipping"));
        answer.addProperty("payment_address", address(store, order, "payment"));
        answer.addProperty("shipping_method", Store.str(order, "shipping_method", ""));
        answer.addProperty("payment_method", Store.str(order, "payment_method", ""));
        answer.addProperty("gift_certificate", Store.str(order, "gift_certificate", ""));
        JsonArray products = new JsonArray();
        boolean canReorder = false;
        for (JsonElement e : products(order)) {
            JsonObject p = e.getAsJsonObject();
            if (asSeller && Store.num(p, "seller_id", 0).intValue() != r.session.customerId) {
                continue;
            }
            JsonObject row = Store.pick(p, "product_id", "name", "model", "quantity");
            StringBuilder options = new StringBuilder();
            if (p.has("option")) {
                for (JsonElement o : p.getAsJsonArray("option")) {
                    options.append(options.length() > 0 ? ", " : "").append(Store.str(o.getAsJsonObject(), "name", ""))
                            .append(": ").append(Store.str(o.getAsJsonObject(), "value", ""));
                }
            }
            row.addProperty("option", options.toString());
            row.addProperty("total", store.price(Store.num(p, "total", 0).doubleValue(), r.session));
            products.add(row);
            canReorder |= store.product(Store.str(p, "product_id", "")) != null;
        }
        answer.add("products", products);
        answer.addProperty("can_reorder", canReorder && !asSeller);
        JsonArray totals = new JsonArray();
        if (!asSeller && order.has("totals")) {
            for (JsonElement e : order.getAsJsonArray("totals")) {
                JsonObject t = new JsonObject();
                t.addProperty("title", Store.str(e.getAsJsonObject(), "title", ""));
                t.addProperty("text", store.price(Store.num(e.getAsJsonObject(), "value", 0).doubleValue(), r.session));
                totals.add(t);
            }
        }
        answer.add("totals", totals);
        JsonArray histories = new JsonArray();
        if (order.has("history")) {
            for (JsonElement e : order.getAsJsonArray("history")) {
                JsonObject h = e.getAsJsonObject();
                if (asSeller || Store.bool(h, "notify")) {
                    histories.add(Store.pick(h, "date_added", "status", "comment"));
                }
            }
        }
        answer.add("histories", histories);
        if (order.has("delivery_boy")) {
            answer.add("delivery_boy", order.get("delivery_boy"));
        }
        answer.add("order_statuses", choices(store, "order_statuses", "order_status_id"));
        answer.add("return_reasons", choices(store, "return_reasons", "return_reason_id"));
        return answer;
    }

    /** Puts the order's products (that the store still sells) into the customer's cart, with their options. */
    private static JsonObject reorder(Request r) {
        Store store = r.store;
        JsonObject order = order(r, false);
        JsonArray cart = store.cart(r.session);
        int added = 0;
        for (JsonElement e : products(order)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject product = store.product(Store.str(p, "product_id", ""));
            if (product == null) {
                continue;
            }
            JsonObject chosen = new JsonObject();
            if (p.has("option")) {
                for (JsonElement oe : p.getAsJsonArray("option")) {
                    JsonObject ordered = oe.getAsJsonObject();
                    for (JsonElement pe : product.has("options") ? product.getAsJsonArray("options") : new JsonArray()) {
                        JsonObject option = pe.getAsJsonObject();
                        if (!Store.str(option, "name", "").equals(Store.str(ordered, "name", ""))) {
                            continue;
                        }
                        String value = Store.str(ordered, "value", "");
                        if (option.has("values")) {
                            for (JsonElement v : option.getAsJsonArray("values")) {
                                if (Store.str(v.getAsJsonObject(), "name", "").equals(value)) {
                                    value = Store.str(v.getAsJsonObject(), "product_option_value_id", "");
                                }
                            }
                        }
                        chosen.addProperty(Store.str(option, "product_option_id", ""), value);
                    }
                }
            }
            int quantity = Store.num(p, "quantity", 1).intValue();
            JsonObject line = null;
            for (JsonElement c : cart) {
                JsonObject item = c.getAsJsonObject();
                if (Store.str(item, "product_id", "").equals(Store.str(p, "product_id", ""))
                        && chosen.equals(item.get("option"))) {
                    line = item;
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("product_id", Store.str(p, "product_id", ""));
                line.addProperty("quantity", 0);
                line.add("option", chosen);
                cart.add(line);
            }
            line.addProperty("quantity", Store.num(line, "quantity", 0).intValue() + quantity);
            added++;
        }
        if (added == 0) {
            throw new Store.Failure("The products of this order are no longer available!");
        }
        JsonObject answer = Store.ok("Success: You have added the products of order #" + Store.str(order, "order_id", "") + " to your shopping cart!");
        answer.addProperty("cart_count", String.valueOf(store.cartCount(r.session)));
        return answer;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** A seller's new history entry: the order takes the status; notify tells whether the customer sees it, notify_admin whether the admin is told. */
    private static JsonObject addOrderHistory(Request r) {
        Store store = r.store;
        JsonObject order = order(r, true);
        if (!isSellerOf(store, r.session, order)) {
            throw new Store.Failure("Warning: You do not have permission to modify this order!");
        }
        JsonObject status = store.find("order_statuses", "order_status_id", r.param("order_status_id", ""));
        if (status == null) {
            throw new Store.Failure("Warning: Please select an order status!");
        }
        JsonObject h = new JsonObject();
        h.addProperty("date_added", now("yyyy-MM-dd HH:mm:ss"));
        h.addProperty("order_status_id", Store.num(status, "order_status_id", 0).intValue());
        h.addProperty("status", Store.str(status, "name", ""));
        h.addProperty("comment", r.param("comment", ""));
        h.addProperty("notify", "1".equals(r.param("notify", "0")));
        h.addProperty("notify_admin", "1".equals(r.param("notify_admin", "0")));
        if (!order.has("history")) {
            order.add("history", new JsonArray());
        }
        order.getAsJsonArray("history").add(h);
        order.addProperty("order_status_id", Store.num(status, "order_status_id", 0).intValue());
        order.addProperty("status", Store.str(status, "name", ""));
        return Store.ok("Success: You have modified orders!");
    }

    /** The customer's returns, newest first. */
    private static JsonObject returnList(Request r) {
        JsonObject customer = r.store.requireCustomer(r.session);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : r.store.list("returns")) {
            if (customerOf(e.getAsJsonObject()) == customerOf(customer)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> Store.num(b, "return_id", 0).intValue() - Store.num(a, "return_id", 0).intValue());
        JsonArray data = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"return_id", "order_id", "date_ordered", "date_added", "status"}) {
                row.addProperty(k, Store.str(o, k, ""));
            }
            data.add(row);
        }
        JsonObject answer = Store.ok();
        answer.add("data", data);
        return answer;
    }

    /** One of the customer's returns. */
    private static JsonObject returnInfo(Request r) {
        JsonObject customer = r.store.requireCustomer(r.session);
        JsonObject ret = r.store.find("returns", "return_id", r.param("return_id", ""));
        if (ret == null || customerOf(ret) != customerOf(customer)) {
            throw new Store.Failure("Return not found!");
        }
        JsonObject answer = Store.ok();
        for (String k : new String[]{"return_id", "order_id", "date_added", "date_ordered", "product", "model", "quantity", "reason", "comment"}) {
            answer.addProperty(k, Store.str(ret, k, ""));
        }
        answer.addProperty("opened", "1".equals(Store.str(ret, "opened", "0")) ? "Yes" : "No");
        return answer;
    }

    /** A return request, checked as the store checks it, for a product of one of the customer's orders. */
    private static JsonObject addReturn(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        String first = r.param("firstname", "").trim();
        String last = r.param("lastname", "").trim();
        String email = r.param("email", "").trim();
        if (first.isEmpty() || first.length() > 32) {
            throw new Store.Failure("First Name must be between 1 and 32 characters!");
        }
        if (last.isEmpty() || last.length() > 32) {
            throw new Store.Failure("Last Name must be between 1 and 32 characters!");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Failure("E-Mail Address does not appear to be valid!");
        }
        JsonObject order = store.find("orders", "order_id", r.param("order_id", ""));
        if (order == null || customerOf(order) != customerOf(customer)) {
            throw new Store.Failure("Order ID required!");
        }
        String productName = r.param("product", "").trim();
        JsonObject ordered = null;
        for (JsonElement e : products(order)) {
            if (Store.str(e.getAsJsonObject(), "name", "").equals(productName)) {
                ordered = e.getAsJsonObject();
            }
        }
        if (ordered == null) {
            throw new Store.Failure("Product Name must be one of the order's products!");
        }
        int quantity = r.intParam("quantity", 0);
        if (quantity < 1 || quantity > Store.num(ordered, "quantity", 0).intValue()) {
            throw new Store.Failure("Quantity must be between 1 and the quantity ordered!");
        }
        JsonObject reason = store.find("return_reasons", "return_reason_id", r.param("return_reason_id", ""));
        if (reason == null) {
            throw new Store.Failure("You must select a return product reason!");
        }
        JsonObject status = store.list("return_statuses").size() > 0 ? store.list("return_statuses").get(0).getAsJsonObject() : new JsonObject();
        String today = now("yyyy-MM-dd");
        JsonObject ret = new JsonObject();
        ret.addProperty("return_id", store.nextId("returns", "return_id"));
        ret.addProperty("order_id", Store.num(order, "order_id", 0).intValue());
        ret.addProperty("customer_id", customerOf(customer));
        ret.addProperty("product_id", Store.num(ordered, "product_id", 0).intValue());
        ret.addProperty("product", productName);
        ret.addProperty("model", r.param("model", Store.str(ordered, "model", "")));
        ret.addProperty("quantity", quantity);
        ret.addProperty("return_reason_id", Store.num(reason, "return_reason_id", 0).intValue());
        ret.addProperty("reason", Store.str(reason, "name", ""));
        ret.addProperty("opened", "1".equals(r.param("opened", "0")) ? "1" : "0");
        ret.addProperty("comment", r.param("comment", ""));
        ret.addProperty("firstname", first);
        ret.addProperty("lastname", last);
        ret.addProperty("email", email);
        ret.addProperty("telephone", r.param("telephone", ""));
        String ordered_on = r.param("date_ordered", Store.str(order, "date_added", ""));
        ret.addProperty("date_ordered", ordered_on.length() > 10 ? ordered_on.substring(0, 10) : ordered_on);
        ret.addProperty("date_added", today);
        ret.addProperty("return_status_id", Store.num(status, "return_status_id", 1).intValue());
        ret.addProperty("status", Store.str(status, "name", "Pending"));
        JsonArray history = new JsonArray();
        JsonObject h = new JsonObject();
        h.addProperty("date_added", today);
        h.addProperty("status", Store.str(status, "name", "Pending"));
        h.addProperty("comment", "");
        history.add(h);
        ret.add("history", history);
        store.list("returns").add(ret);
        return Store.ok("Thank you for submitting your return request. Your request has been sent to the relevant department for processing.");
    }
}
