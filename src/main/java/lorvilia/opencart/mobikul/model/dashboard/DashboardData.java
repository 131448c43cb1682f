/*
 * Models the seller dashboard reply as a tree of nested static classes that Gson fills in one
 * pass: Summary holds the cards and locations, Chart the plotted series for one range, Ranges the
 * four range names, and Data the order list. Every level is a plain holder whose getters return
 * the parsed objects as they are, so any branch missing from the JSON comes back null.
 */
package lorvilia.opencart.mobikul.model.dashboard;

import java.util.List;

import lorvilia.opencart.mobikul.m.al.CustomerSummary;
import lorvilia.opencart.mobikul.m.al.LocationItem;
import lorvilia.opencart.mobikul.m.al.SalesSummary;
import lorvilia.opencart.mobikul.m.al.SummaryItem;

/**
 * The seller dashboard (route marketplace/getDashboard): error 0 is success; the summary cards and
 * customer locations, the chart of the chosen range, the four ranges, and the latest orders.
 * (The dashboard's callers name it m.al.DashboardData too; this is that class.)
 */
public class DashboardData {
    private int error;
    private Summary summary;
    private Chart chart;
    private Ranges ranges;
    private Data data;

    public int getError() {
        return error;
    }

    public Summary getSummary() {
        return summary;
    }

    public Chart getChart() {
        return chart;
    }

    public Ranges getRanges() {
        return ranges;
    }

    public Data getData() {
        return data;
    }

    public static class Summary {
        private SummaryItem orders;
        private SalesSummary sales;
        private CustomerSummary customers;
        private List<LocationItem> locations;

        public SummaryItem getOrders() {
            return orders;
        }

        public SalesSummary getSales() {
            return sales;
        }

        public CustomerSummary getCustomers() {
            return customers;
        }

        public List<LocationItem> getLocations() {
            return locations;
        }
    }

    /** Each value and label is a pair [index, value]. */
    public static class Chart {
        private String range;
        /**
         * Raw List types carry no element type, so Gson builds each pair from plain JSON values
         * and numbers come out as Double: a pair [2, 15] reads as [2.0, 15.0], and code must cast
         * or convert before using them as ints.
         */
        private List<List> labels;
        private Graph sellerOrderGraph;
        private Graph customerGraph;

        public String getRange() {
            return range;
        }

        public List<List> getLabels() {
            return labels;
        }

        public Graph getSellerOrderGraph() {
            return sellerOrderGraph;
        }

        public Graph getCustomerGraph() {
            return customerGraph;
        }
    }

    public static class Graph {
        private List<List> values;

        public List<List> getValues() {
            return values;
        }
    }

    /**
     * Four separately named strings rather than a list, so the reply must use exactly these four
     * keys.
     */
    public static class Ranges {
        private String firstRange;
        private String secondRange;
        private String thirdRange;
        private String fourthRange;

        public String getFirstRange() {
            return firstRange;
        }

        public String getSecondRange() {
            return secondRange;
        }

        public String getThirdRange() {
            return thirdRange;
        }

        public String getFourthRange() {
            return fourthRange;
        }
    }

    public static class Data {
        private List<Order> orders;

        public List<Order> getOrders() {
            return orders;
        }
    }

    /**
     * Every order field, total included, is a string, so any arithmetic on total needs parsing
     * first.
     */
    public static class Order {
        private String orderId;
        private String status;
        private String date;
        private String customerName;
        private String total;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getTotal() {
            return total;
        }
    }
}
