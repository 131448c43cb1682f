/*
 * Registers the customer account routes on a StoreServer and answers each one from the Store's
 * in-memory customers, addresses, orders, notifications and product_downloads lists. The three
 * sign-in routes are registered with openRoute and the others with route; every route after logout
 * reads the session's customer through requireCustomer. Login, registration and social sign-in all
 * end in signedIn, which sets the session's customerId and returns the session token as wkToken.
 * Logout sets customerId back to 0.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stands in for the store's web API server: the customer account's routes (login, logout,
 * registration, social sign-in, account information, password, newsletter, notifications,
 * downloads, dashboard orders, the wishlist list; ProductRoutes adds and removes), computed from the customers and orders of the Store.
 */
final class AccountRoutes {

    private static final String PREFIX = "api/wkrestapi/customer/";

    private AccountRoutes() {
    }

    static void register(StoreServer server) {
        server.openRoute(PREFIX + "customerLogin", AccountRoutes::login);
        server.openRoute(PREFIX + "addCustomer", AccountRoutes::register);
        server.openRoute(PREFIX + "socialLogin", AccountRoutes::socialLogin);
        server.route(PREFIX + "customerLogout", AccountRoutes::logout);
        server.route(PREFIX + "getAccountInfo", AccountRoutes::accountInfo);
        server.route(PREFIX + "editAccountInfo", AccountRoutes::editAccountInfo);
        server.route(PREFIX + "changePassword", AccountRoutes::changePassword);
        server.route(PREFIX + "newsletter", AccountRoutes::newsletter);
        server.route(PREFIX + "getNotifications", AccountRoutes::notifications);
        server.route(PREFIX + "getDownloads", AccountRoutes::downloads);
        server.route(PREFIX + "getWishlist", AccountRoutes::wishlist);
    }

    // sign-in

    private static JsonObject login(Request r) {
        String email = r.required("email", "Email is required").trim();
        String password = r.required("password", "Password is required");
        JsonObject customer = findByEmail(r.store, email);
        if (customer == null || !Store.str(customer, "password", "").equals(password)) {
            throw new Store.Failure("Warning: No match for E-Mail Address and/or Password.");
        }
        return signedIn(r, customer, "Login successful");
    }

    /** Logs the request's session (or a new one) in as the customer and answers with it. */
    private static JsonObject signedIn(Request r, JsonObject customer, String message) {
        int id = Store.num(customer, "customer_id", 0).intValue();
        Session s = r.session != null ? r.session : r.store.newSession(0);
        s.customerId = id;
        JsonObject answer = Store.ok(message);
        answer.addProperty("wkToken", s.token);
        answer.addProperty("customerId", String.valueOf(id));
        answer.add("customerData", customerData(customer));
        return answer;
    }

    private static JsonObject customerData(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("customerId", Store.str(c, "customer_id", ""));
        o.addProperty("firstname", Store.str(c, "firstname", ""));
        o.addProperty("lastname", Store.str(c, "lastname", ""));
        o.addProperty("email", Store.str(c, "email", ""));
        o.addProperty("telephone", Store.str(c, "telephone", ""));
        o.addProperty("fax", Store.str(c, "fax", ""));
        o.addProperty("newsletter", Store.num(c, "newsletter", 0).intValue());
        o.addProperty("isSeller", Store.bool(c, "is_seller") ? 1 : 0);
        return o;
    }

    private static JsonObject logout(Request r) {
        r.session.customerId = 0;
        return Store.ok("You have been logged off your account.");
    }

    private static JsonObject register(Request r) {
        Store store = r.store;
        String email = r.required("email", "E-Mail Address does not appear to be valid!").trim();
        if (findByEmail(store, email) != null) {
            throw new Store.Failure("Warning: E-Mail Address is already registered!");
        }
        String firstname = r.required("firstname", "First Name must be between 1 and 32 characters!").trim();
        String lastname = r.required("lastname", "Last Name must be between 1 and 32 characters!").trim();
        String password = r.required("password", "Password must be between 4 and 20 characters!");
        if (!"1".equals(r.param("agree"))) {
            throw new Store.Failure("Warning: You must agree to the Privacy Policy!");
        }
        if (store.find("countries", "country_id", r.param("country_id", "")) == null) {
            throw new Store.Failure("Please select a country!");
        }
        JsonObject c = newCustomer(store, firstname, lastname, email);
        c.addProperty("telephone", r.param("telephone", ""));
        c.addProperty("password", password);
        c.addProperty("gender", "1".equals(r.param("male")) ? "male" : "1".equals(r.param("female")) ? "female" : "");
        JsonObject address = new JsonObject();
        int addressId = store.nextId("addresses", "address_id");
        address.addProperty("address_id", addressId);
        address.add("customer_id", c.get("customer_id"));
        address.addProperty("firstname", firstname);
        address.addProperty("lastname", lastname);
        address.addProperty("company", r.param("company", ""));
        address.addProperty("address", r.param("address", ""));
        address.addProperty("address_1", r.param("address_1", ""));
        address.addProperty("address_2", r.param("address_2", ""));
        address.addProperty("city", r.param("city", ""));
        address.addProperty("postcode", r.param("postcode", ""));
        address.addProperty("country_id", r.param("country_id", ""));
        address.addProperty("zone_id", r.param("zone_id", ""));
        address.addProperty("tag", r.param("tag", ""));
        store.list("addresses").add(address);
        if ("1".equals(r.param("default")) || Store.num(c, "address_id", 0).intValue() == 0) {
            c.addProperty("address_id", addressId);
        }
        return signedIn(r, c, "Congratulations! Your new account has been successfully created!");
    }

    private static JsonObject newCustomer(Store store, String firstname, String lastname, String email) {
        JsonObject c = new JsonObject();
        c.addProperty("customer_id", store.nextId("customers", "customer_id"));
        c.addProperty("firstname", firstname);
        c.addProperty("lastname", lastname);
        c.addProperty("email", email);
        c.addProperty("telephone", "");
        c.addProperty("newsletter", 0);
        c.addProperty("is_seller", false);
        c.addProperty("address_id", 0);
        c.add("wishlist", new JsonArray());
        c.add("cart", new JsonArray());
        c.addProperty("reward_points", 0);
        c.add("transactions", new JsonArray());
        store.list("customers").add(c);
        return c;
    }

    private static JsonObject findByEmail(Store store, String email) {
        for (JsonElement e : store.list("customers")) {
            if (Store.str(e.getAsJsonObject(), "email", "").equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A provider's verified account: the customer with that email, created on first sign-in. */
    private static JsonObject socialLogin(Request r) {
        String email = r.required("email", "The provider gave no email address").trim();
        JsonObject c = findByEmail(r.store, email);
        if (c == null) {
            c = newCustomer(r.store, r.param("firstname", "").trim(), r.param("lastname", "").trim(), email);
            c.addProperty("password", "");
        }
        c.addProperty("social_" + r.param("loginType", "social"), r.param("personId", ""));
        return signedIn(r, c, "Login successful");
    }

    // account

    private static JsonObject accountInfo(Request r) {
        JsonObject c = r.store.requireCustomer(r.session);
        JsonObject answer = Store.ok();
        answer.add("customerData", customerData(c));
        JsonArray orders = new JsonArray();
        for (JsonElement e : r.store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "customer_id", 0).intValue() != r.session.customerId) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", Store.str(o, "order_id", ""));
            row.addProperty("date", Store.str(o, "date_added", ""));
            row.addProperty("total", r.store.price(Store.num(o, "total", 0).doubleValue(), r.session));
            row.addProperty("status", Store.str(o, "status", ""));
            row.addProperty("shippingMethod", Store.str(o, "shipping_method", ""));
            row.addProperty("customerName", (Store.str(o, "firstname", "") + " " + Store.str(o, "lastname", "")).trim());
            row.addProperty("storeName", Store.str(r.store.settings(), "store_name", ""));
            orders.add(row);
        }
        answer.add("orders", orders);
        answer.addProperty("rewardPoints", Store.num(c, "reward_points", 0).intValue());
        JsonArray transactions = new JsonArray();
        double balance = 0;
        for (JsonElement e : c.has("transactions") ? c.getAsJsonArray("transactions") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            double amount = Store.num(t, "amount", 0).doubleValue();
            balance += amount;
            JsonObject row = new JsonObject();
            row.addProperty("amount", r.store.price(amount, r.session));
            row.addProperty("description", Store.str(t, "description", ""));
            row.addProperty("date", Store.str(t, "date_added", ""));
            transactions.add(row);
        }
        answer.add("transactions", transactions);
        answer.addProperty("balance", r.store.price(balance, r.session));
        return answer;
    }

    private static JsonObject editAccountInfo(Request r) {
        JsonObject c = r.store.requireCustomer(r.session);
        String firstname = r.param("firstname", "").trim();
        String lastname = r.param("lastname", "").trim();
        String email = r.param("email", "").trim();
        String telephone = r.param("telephone", "").trim();
        if (firstname.isEmpty() || firstname.length() > 32) {
            throw new Store.Failure("First Name must be between 1 and 32 characters!");
        }
        if (lastname.isEmpty() || lastname.length() > 32) {
            throw new Store.Failure("Last Name must be between 1 and 32 characters!");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Failure("E-Mail Address does not appear to be valid!");
        }
        JsonObject other = findByEmail(r.store, email);
        if (other != null && other != c) {
            throw new Store.Failure("Warning: E-Mail address is already registered!");
        }
        if (telephone.length() < 3 || telephone.length() > 32) {
            throw new Store.Failure("Telephone must be between 3 and 32 characters!");
        }
        c.addProperty("firstname", firstname);
        c.addProperty("lastname", lastname);
        c.addProperty("email", email);
        c.addProperty("telephone", telephone);
        c.addProperty("fax", r.param("fax", "").trim());
        JsonObject answer = Store.ok("Success: Your account has been successfully updated.");
        answer.add("customerData", customerData(c));
        return answer;
    }

    private static JsonObject changePassword(Request r) {
        JsonObject c = r.store.requireCustomer(r.session);
        String password = r.param("password", "");
        if (password.length() < 4 || password.length() > 20) {
            throw new Store.Failure("Password must be between 4 and 20 characters!");
        }
        if (!password.equals(r.param("confirm", ""))) {
            throw new Store.Failure("Password confirmation does not match password!");
        }
        c.addProperty("password", password);
        return Store.ok("Success: Your password has been successfully updated.");
    }

    private static JsonObject newsletter(Request r) {
        JsonObject c = r.store.requireCustomer(r.session);
        c.addProperty("newsletter", "1".equals(r.param("newsletter")) ? 1 : 0);
        return Store.ok("Success: Your newsletter subscription has been successfully updated!");
    }

    private static JsonObject notifications(Request r) {
        r.store.requireCustomer(r.session);
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            int to = Store.num(n, "customer_id", 0).intValue();
            if (to != 0 && to != r.session.customerId) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(n, "notification_id", ""));
            o.addProperty("title", Store.str(n, "title", ""));
            o.addProperty("content", Store.str(n, "content", ""));
            o.addProperty("image", r.store.image(Store.str(n, "image", "")));
            list.add(o);
        }
        JsonObject answer = Store.ok();
        answer.add("notifications", list);
        return answer;
    }

    /** The downloadable files of the products in the customer's completed orders. */
    private static JsonObject downloads(Request r) {
        r.store.requireCustomer(r.session);
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "customer_id", 0).intValue() != r.session.customerId
                    || Store.num(o, "order_status_id", 0).intValue() != 5) {
                continue;
            }
            for (JsonElement pe : o.getAsJsonArray("products")) {
                String productId = Store.str(pe.getAsJsonObject(), "product_id", "");
                for (JsonElement de : r.store.list("product_downloads")) {
                    JsonObject d = de.getAsJsonObject();
                    if (!Store.str(d, "product_id", "").equals(productId)) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("orderId", Store.str(o, "order_id", ""));
                    row.addProperty("name", Store.str(d, "name", ""));
                    row.addProperty("size", String.format(Locale.US, "%.1f KB", Store.num(d, "size", 0).doubleValue() / 1024));
                    row.addProperty("dateAdded", Store.str(o, "date_added", ""));
                    list.add(row);
                }
            }
        }
        JsonObject answer = Store.ok();
        answer.add("downloads", list);
        return answer;
    }

    // wishlist

    private static JsonObject wishlist(Request r) {
        JsonObject c = r.store.requireCustomer(r.session);
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("wishlist")) {
            JsonObject p = r.store.product(e.getAsString());
            if (p == null) {
                continue;
            }
            JsonObject card = r.store.productCard(p, r.session);
            JsonObject item = new JsonObject();
            item.add("productId", card.get("product_id"));
            item.add("name", card.get("name"));
            item.add("image", card.get("thumb"));
            item.add("price", card.get("price"));
            item.add("specialPrice", card.get("special"));
            double price = Store.num(p, "price", 0).doubleValue();
            double now = r.store.currentPrice(p);
            item.addProperty("discount", price > now ? Math.round((price - now) * 100 / price) + "%" : "");
            item.addProperty("wishlisted", true);
            list.add(item);
        }
        JsonObject answer = Store.ok();
        answer.add("wishlistData", list);
        return answer;
    }
}
