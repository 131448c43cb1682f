package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the store's web API server: the seller dashboard area's routes (the seller's
 * dashboard for a range, the seller's orders with filters and pages) and the geocoder the
 * dashboard's map asks (from the "geocode_places" of the data), computed from the Store's state. The
 * seller is the logged-in customer marked is_seller; a seller's part of an order is its products
 * whose seller_id is the seller's (the customer's) id.
 */
final class SellerDashboardRoutes {

    static final String DASHBOARD = "api/wkrestapi/marketplace/sellerDashboard";
    static final String ORDERS = "api/wkrestapi/marketplace/sellerOrders";
    static final String GEOCODE = "api/geocode";

    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SellerDashboardRoutes() {
    }

    static void register(StoreServer server) {
        server.route(DASHBOARD, SellerDashboardRoutes::dashboard);
        server.route(ORDERS, SellerDashboardRoutes::orders);
        server.openRoute(GEOCODE, SellerDashboardRoutes::geocode);
    }

    /** A seller's part of one order. */
    private static final class SellerOrder {
        JsonObject order;
        LocalDateTime date;
        double amount;
        int items;

        String customer() {
            return (Store.str(order, "firstname", "") + " " + Store.str(order, "lastname", "")).trim();
        }
    }

    private static int requireSeller(Request r) {
        JsonObject customer = r.store.requireCustomer(r.session);
        if (!Store.bool(customer, "is_seller")) {
            throw new Store.Failure("You are not a seller");
        }
        return Store.num(customer, "customer_id", 0).intValue();
    }

    /** The seller's orders, newest first. */
    private static List<SellerOrder> sellerOrders(Store store, int sellerId) {
        List<SellerOrder> result = new ArrayList<>();
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            SellerOrder so = new SellerOrder();
            so.order = o;
            JsonElement products = o.get("products");
            if (products == null || !products.isJsonArray()) continue;
            for (JsonElement pe : products.getAsJsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                if (Store.num(p, "seller_id", 0).intValue() == sellerId) {
                    so.amount += Store.num(p, "total", 0).doubleValue();
                    so.items += Store.num(p, "quantity", 0).intValue();
                }
            }
            if (so.items == 0) continue;
            so.date = LocalDateTime.parse(Store.str(o, "date_added", "1970-01-01 00:00:00"), DATE_TIME);
            result.add(so);
        }
        result.sort((a, b) -> b.date.compareTo(a.date));
        return result;
    }

    private static LocalDate today(Store store) {
        String day = Store.str(store.settings(), "seller_dashboard_today", "");
        return day.isEmpty() ? LocalDate.now() : LocalDate.parse(day);
    }

    // dashboard

    private static JsonObject dashboard(Request r) {
        Store store = r.store;
        int sellerId = requireSeller(r);
        String range = r.param("range", "month").toLowerCase(Locale.US);
        LocalDate today = today(store);
        LocalDate from;
        LocalDate previousFrom;
        List<String> labels = new ArrayList<>();
        switch (range) {
            case "today":
                from = today;
                previousFrom = today.minusDays(1);
                for (int h = 0; h < 24; h++) labels.add(String.format(Locale.US, "%02d:00", h));
                break;
            case "week":
                from = today.minusDays(6);
                previousFrom = from.minusDays(7);
                for (int d = 0; d < 7; d++) labels.add(from.plusDays(d).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US));
                break;
            case "year":
                from = today.withDayOfYear(1);
                previousFrom = from.minusYears(1);
                for (int m = 1; m <= 12; m++) labels.add(java.time.Month.of(m).getDisplayName(TextStyle.SHORT, Locale.US));
                break;
            case "month":
                from = today.withDayOfMonth(1);
                previousFrom = from.minusMonths(1);
                for (int d = 1; d <= today.lengthOfMonth(); d++) labels.add(String.valueOf(d));
                break;
            default:
                throw new Store.Failure("Unknown range: " + range);
        }
        LocalDate to = range.equals("year") ? from.plusYears(1) : range.equals("month") ? from.plusMonths(1) : today.plusDays(1);

        List<SellerOrder> all = sellerOrders(store, sellerId);
        List<SellerOrder> current = new ArrayList<>();
        List<SellerOrder> previous = new ArrayList<>();
        for (SellerOrder so : all) {
            LocalDate day = so.date.toLocalDate();
            if (!day.isBefore(from) && day.isBefore(to)) current.add(so);
            else if (!day.isBefore(previousFrom) && day.isBefore(from)) previous.add(so);
        }

        // chart: per label, the seller's orders and their distinct customers
        int[] orderCounts = new int[labels.size()];
        List<Set<String>> customers = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) customers.add(new LinkedHashSet<>());
        for (SellerOrder so : current) {
            int slot;
            switch (range) {
                case "today": slot = so.date.getHour(); break;
                case "week": slot = (int) (so.date.toLocalDate().toEpochDay() - from.toEpochDay()); break;
                case "year": slot = so.date.getMonthValue() - 1; break;
                default: slot = so.date.getDayOfMonth() - 1; break;
            }
            orderCounts[slot]++;
            customers.get(slot).add(so.customer());
        }
        JsonArray labelPairs = new JsonArray();
        JsonArray orderValues = new JsonArray();
        JsonArray customerValues = new JsonArray();
        for (int i = 0; i < labels.size(); i++) {
            labelPairs.add(pair(i, labels.get(i)));
            orderValues.add(pair(i, orderCounts[i]));
            customerValues.add(pair(i, customers.get(i).size()));
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("range", range);
        chart.add("labels", labelPairs);
        chart.add("sellerOrderGraph", values(orderValues));
        chart.add("customerGraph", values(customerValues));

        JsonObject summary = new JsonObject();
        summary.add("orders", card("Total Orders", current.size(), previous.size(), String.valueOf(current.size())));
        double sales = 0;
        double previousSales = 0;
        for (SellerOrder so : current) sales += so.amount;
        for (SellerOrder so : previous) previousSales += so.amount;
        summary.add("sales", card("Total Sales", sales, previousSales, store.price(sales, r.session)));
        int buyers = distinctCustomers(current);
        summary.add("customers", card("Total Customers", buyers, distinctCustomers(previous), String.valueOf(buyers)));
        summary.add("locations", locations(store, all, r.session));

        JsonObject ranges = new JsonObject();
        ranges.addProperty("firstRange", "Today");
        ranges.addProperty("secondRange", "Week");
        ranges.addProperty("thirdRange", "Month");
        ranges.addProperty("fourthRange", "Year");

        JsonArray latest = new JsonArray();
        for (SellerOrder so : all.subList(0, Math.min(5, all.size()))) latest.add(orderRow(store, so, r.session));
        JsonObject data = new JsonObject();
        data.add("orders", latest);

        JsonObject answer = Store.ok();
        answer.add("summary", summary);
        answer.add("chart", chart);
        answer.add("ranges", ranges);
        answer.add("data", data);
        return answer;
    }

    private static JsonArray pair(int index, Object value) {
        JsonArray a = new JsonArray();
        a.add(index);
        if (value instanceof Number) a.add((Number) value);
        else a.add(value.toString());
        return a;
    }

    private static JsonObject values(JsonArray values) {
        JsonObject o = new JsonObject();
        o.add("values", values);
        return o;
    }

    /** A summary card; the percentage is the change against the period before (100 from nothing). */
    private static JsonObject card(String title, double now, double before, String total) {
        long percent = before == 0 ? (now == 0 ? 0 : 100) : Math.round((now - before) * 100 / before);
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("percentage", String.valueOf(percent));
        o.addProperty("total", total);
        return o;
    }

    private static int distinctCustomers(List<SellerOrder> orders) {
        Set<String> names = new LinkedHashSet<>();
        for (SellerOrder so : orders) names.add(so.customer());
        return names.size();
    }

    /** Where the seller's orders ship to: "city, country" with the number of orders and their amount. */
    private static JsonArray locations(Store store, List<SellerOrder> orders, Session session) {
        Map<String, double[]> places = new LinkedHashMap<>();
        for (SellerOrder so : orders) {
            String city = Store.str(so.order, "shipping_city", null);
            String country = Store.str(so.order, "shipping_country", null);
            if (city == null) {
                JsonObject address = store.find("addresses", "address_id", Store.str(so.order, "shipping_address_id", null));
                if (address == null) continue;
                city = Store.str(address, "city", "");
                country = Store.str(store.find("countries", "country_id", Store.str(address, "country_id", null)), "name", "");
            }
            double[] totals = places.computeIfAbsent(city + ", " + country, k -> new double[2]);
            totals[0]++;
            totals[1] += so.amount;
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, double[]> e : places.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("address", e.getKey());
            o.addProperty("total", String.valueOf((int) e.getValue()[0]));
            o.addProperty("amount", store.price(e.getValue()[1], session));
            a.add(o);
        }
        return a;
    }

    private static JsonObject orderRow(Store store, SellerOrder so, Session session) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", Store.str(so.order, "order_id", ""));
        o.addProperty("status", Store.str(so.order, "status", ""));
        o.addProperty("date", so.date.toLocalDate().toString());
        o.addProperty("customerName", so.customer());
        o.addProperty("total", store.price(so.amount, session));
        o.addProperty("itemCount", String.valueOf(so.items));
        return o;
    }

    // orders

    private static JsonObject orders(Request r) {
        Store store = r.store;
        int sellerId = requireSeller(r);
        int page = Math.max(1, r.intParam("page", 1));
        String orderId = r.param("filter_order_id", "").trim();
        String dateFrom = r.param("filter_date_from", "").trim();
        String customer = r.param("filter_customer", "").trim().toLowerCase(Locale.US);
        String status = r.param("filter_status", "").trim();
        LocalDate from = dateFrom.isEmpty() ? null : LocalDate.parse(dateFrom);

        List<SellerOrder> matching = new ArrayList<>();
        for (SellerOrder so : sellerOrders(store, sellerId)) {
            if (!orderId.isEmpty() && !orderId.equals(Store.str(so.order, "order_id", ""))) continue;
            if (from != null && so.date.toLocalDate().isBefore(from)) continue;
            if (!customer.isEmpty() && !so.customer().toLowerCase(Locale.US).contains(customer)) continue;
            if (!status.isEmpty() && !status.equalsIgnoreCase(Store.str(so.order, "status", ""))) continue;
            matching.add(so);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            rows.add(orderRow(store, matching.get(i), r.session));
        }
        JsonArray statuses = new JsonArray();
        for (JsonElement e : store.list("order_statuses")) {
            statuses.add(Store.pick(e.getAsJsonObject(), "name"));
        }
        JsonObject data = new JsonObject();
        data.add("orders", rows);
        data.add("statuses", statuses);
        data.addProperty("totalCount", matching.size());
        JsonObject answer = Store.ok();
        answer.add("data", data);
        return answer;
    }

    // geocoder

    /** Geocoder answers: the place of the data whose name the address starts with, else none. */
    private static JsonObject geocode(Request r) {
        // Unlike a real geocoding service, which can resolve any address and may return several
        // results, this stub only looks through the store's geocode_places list, takes the first
        // place whose lower-cased name the lower-cased address starts with, and returns at most
        // that one result; an empty address always gives ZERO_RESULTS.
        String address = r.param("address", "").trim().toLowerCase(Locale.US);
        JsonArray results = new JsonArray();
        for (JsonElement e : r.store.list("geocode_places")) {
            JsonObject place = e.getAsJsonObject();
            if (!address.isEmpty() && address.startsWith(Store.str(place, "name", "").toLowerCase(Locale.US))) {
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.addProperty("formatted_address", Store.str(place, "name", ""));
                result.add("geometry", geometry);
                results.add(result);
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return answer;
    }
}
