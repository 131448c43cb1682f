package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Locale;

/**
 * Stands in for the store's web API server: the address area's routes - the customer's address
 * book (list, add or edit, delete, the countries with their regions) - and the places web service
 * (autocomplete and details, in the Google Places web-service JSON form) answered from the data's
 * "places" list.
 */
final class AddressRoutes {

    static final String ADDRESS_BOOK = "api/wkrestapi/customer/addressBook";
    static final String COUNTRIES = "api/wkrestapi/customer/countries";
    static final String ADD_ADDRESS = "api/wkrestapi/customer/addAddress";
    static final String DELETE_ADDRESS = "api/wkrestapi/customer/deleteAddress";
    static final String PLACE_AUTOCOMPLETE = "api/places/autocomplete/json";
    static final String PLACE_DETAILS = "api/places/details/json";

    private static final int MAX_PREDICTIONS = 5;

    private AddressRoutes() {
    }

    static void register(StoreServer server) {
        server.route(ADDRESS_BOOK, AddressRoutes::addressBook);
        server.route(COUNTRIES, AddressRoutes::countries);
        server.route(ADD_ADDRESS, AddressRoutes::addAddress);
        server.route(DELETE_ADDRESS, AddressRoutes::deleteAddress);
        server.openRoute(PLACE_AUTOCOMPLETE, AddressRoutes::autocomplete);
        server.openRoute(PLACE_DETAILS, AddressRoutes::details);
    }

    /** The customer's addresses (id and one line of text) and the id of the default one. */
    private static JsonObject addressBook(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.num(a, "customer_id", 0).intValue() == r.session.customerId) {
                JsonObject o = Store.pick(a, "address_id", "firstname", "lastname", "company", "address_1",
                        "address_2", "city", "postcode", "country_id", "zone_id");
                o.addProperty("value", text(store, a));
                list.add(o);
            }
        }
        JsonObject answer = Store.ok();
        answer.add("address", list);
        answer.addProperty("default_address", Store.str(customer, "address_id", "0"));
        return answer;
    }

    static JsonObject countries(Request r) {
        JsonArray countries = new JsonArray();
        for (JsonElement e : r.store.list("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = Store.pick(c, "country_id", "name");
            JsonArray zones = new JsonArray();
            if (c.has("zones")) {
                for (JsonElement z : c.getAsJsonArray("zones")) {
                    zones.add(Store.pick(z.getAsJsonObject(), "zone_id", "name"));
                }
            }
            o.add("zones", zones);
            countries.add(o);
        }
        JsonObject answer = Store.ok();
        answer.add("countries", countries);
        return answer;
    }

    /** Adds an address (or changes the customer's address address_id), checked as the store checks it. */
    private static JsonObject addAddress(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        String editId = r.param("address_id", "");
        JsonObject address = null;
        if (!editId.isEmpty()) {
            address = own(store, r.session, editId);
            if (address == null) {
                throw new Store.Failure("Warning: This address could not be found!");
            }
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("firstname", field(r, "firstname", 1, 32, "First Name must be between 1 and 32 characters!"));
        fields.addProperty("lastname", field(r, "lastname", 1, 32, "Last Name must be between 1 and 32 characters!"));
        fields.addProperty("company", r.param("company", "").trim());
        fields.addProperty("address_1", field(r, "address_1", 3, 128, "Address must be between 3 and 128 characters!"));
        fields.addProperty("address_2", r.param("address_2", "").trim());
        fields.addProperty("city", field(r, "city", 2, 128, "City must be between 2 and 128 characters!"));
        JsonObject country = store.find("countries", "country_id", r.param("country_id", ""));
        if (country == null) {
            throw new Store.Failure("Please select a country!");
        }
        String postcode = r.param("postcode", "").trim();
        if (Store.bool(country, "postcode_required") && (postcode.length() < 2 || postcode.length() > 10)) {
            throw new Store.Failure("Postcode must be between 2 and 10 characters!");
        }
        fields.addProperty("postcode", postcode);
        int zoneId = 0;
        JsonArray zones = country.has("zones") ? country.getAsJsonArray("zones") : new JsonArray();
        if (zones.size() > 0) {
            String wanted = r.param("zone_id", "");
            for (JsonElement z : zones) {
                if (wanted.equals(Store.str(z.getAsJsonObject(), "zone_id", null))) {
                    zoneId = Integer.parseInt(wanted);
                }
            }
            if (zoneId == 0) {
                throw new Store.Failure("Please select a region / state!");
            }
        }
        fields.addProperty("country_id", Store.num(country, "country_id", 0).intValue());
        fields.addProperty("zone_id", zoneId);

        String message;
        if (address == null) {
            address = new JsonObject();
            address.addProperty("address_id", store.nextId("addresses", "address_id"));
            address.addProperty("customer_id", r.session.customerId);
            store.list("addresses").add(address);
            message = "Your address has been successfully added";
        } else {
            message = "Your address has been successfully updated";
        }
        for (String key : fields.keySet()) {
            address.add(key, fields.get(key));
        }
        String id = Store.str(address, "address_id", "");
        if ("1".equals(r.param("default")) || own(store, r.session, Store.str(customer, "address_id", "")) == null) {
            customer.addProperty("address_id", Integer.parseInt(id));
        }
        JsonObject answer = Store.ok(message);
        answer.addProperty("address_id", id);
        return answer;
    }

    /** Deletes one of the customer's addresses; the default one and the last one stay. */
    private static JsonObject deleteAddress(Request r) {
        Store store = r.store;
        JsonObject customer = store.requireCustomer(r.session);
        String id = r.param("address_id", "");
        if (own(store, r.session, id) == null) {
            throw new Store.Failure("Warning: This address could not be found!");
        }
        int count = 0;
        for (JsonElement e : store.list("addresses")) {
            if (Store.num(e.getAsJsonObject(), "customer_id", 0).intValue() == r.session.customerId) {
                count++;
            }
        }
        if (count == 1) {
            throw new Store.Failure("Warning: You must have at least one address!");
        }
        if (id.equals(Store.str(customer, "address_id", ""))) {
            throw new Store.Failure("Warning: You can not delete your default address!");
        }
        for (Iterator<JsonElement> it = store.list("addresses").iterator(); it.hasNext(); ) {
            if (id.equals(Store.str(it.next().getAsJsonObject(), "address_id", ""))) {
                it.remove();
            }
        }
        JsonObject answer = Store.ok("Your address has been successfully deleted");
        answer.addProperty("address_id", id);
        return answer;
    }

    /** Places whose description holds the input (case-insensitive), at most five. */
    private static JsonObject autocomplete(Request r) {
        String input = r.param("input", "").trim().toLowerCase(Locale.ROOT);
        JsonArray predictions = new JsonArray();
        // A blank or missing input gives ZERO_RESULTS here, unlike the Google Places autocomplete
        // service, which answers INVALID_REQUEST when the input parameter is missing; predictions
        // here are plain case-insensitive substring matches on the stored description, capped at
        // five, and carry only description and place_id.
        if (!input.isEmpty()) {
            for (JsonElement e : r.store.list("places")) {
                JsonObject p = e.getAsJsonObject();
                if (predictions.size() < MAX_PREDICTIONS
                        && Store.str(p, "description", "").toLowerCase(Locale.ROOT).contains(input)) {
                    predictions.add(Store.pick(p, "description", "place_id"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("predictions", predictions);
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        return answer;
    }

    /** One place's name, address and location. */
    private static JsonObject details(Request r) {
        JsonObject p = r.store.find("places", "place_id", r.param("placeid", ""));
        JsonObject answer = new JsonObject();
        // A missing placeid and an unknown one both give NOT_FOUND here, whereas the Google Places
        // details service answers INVALID_REQUEST when placeid is missing; the result found holds
        // only place_id, name, formatted_address and geometry.location taken from the stored
        // place.
        if (p == null) {
            answer.addProperty("status", "NOT_FOUND");
            return answer;
        }
        JsonObject location = new JsonObject();
        location.add("lat", p.get("lat"));
        location.add("lng", p.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject result = Store.pick(p, "place_id", "name");
        result.addProperty("formatted_address", Store.str(p, "description", ""));
        result.add("geometry", geometry);
        answer.add("result", result);
        answer.addProperty("status", "OK");
        return answer;
    }

    /** The session's customer's address with that id, or null. */
    private static JsonObject own(Store store, Session session, String id) {
        JsonObject a = store.find("addresses", "address_id", id);
        return a != null && Store.num(a, "customer_id", 0).intValue() == session.customerId ? a : null;
    }

    private static String field(Request r, String name, int min, int max, String message) {
        String value = r.param(name, "").trim();
        if (value.length() < min || value.length() > max) {
            throw new Store.Failure(message);
        }
        return value;
    }

    /** The address as one line: name, company, street lines, city and postcode, region, country. */
    static String text(Store store, JsonObject a) {
        StringBuilder sb = new StringBuilder();
        append(sb, (Store.str(a, "firstname", "") + " " + Store.str(a, "lastname", "")).trim());
        append(sb, Store.str(a, "company", ""));
        append(sb, Store.str(a, "address_1", ""));
        append(sb, Store.str(a, "address_2", ""));
        append(sb, (Store.str(a, "city", "") + " " + Store.str(a, "postcode", "")).trim());
        JsonObject country = store.find("countries", "country_id", Store.str(a, "country_id", ""));
        if (country != null && country.has("zones")) {
            for (JsonElement z : country.getAsJsonArray("zones")) {
                if (Store.str(z.getAsJsonObject(), "zone_id", "").equals(Store.str(a, "zone_id", ""))) {
                    append(sb, Store.str(z.getAsJsonObject(), "name", ""));
                }
            }
        }
        append(sb, Store.str(country, "name", ""));
        return sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (!part.isEmpty()) {
            sb.append(sb.length() > 0 ? ", " : "").append(part);
        }
    }
}
