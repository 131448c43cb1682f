package lorvilia.opencart.mobikul.model.sellerorder;

import java.util.List;

/**
 * The seller's orders (route marketplace/getSellerOrders): status 0 is success; one page of
 * orders, the number of orders the filter matches, and the statuses to filter by.
 */
public class OrderListResponse {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<OrderRecord> orders;
        private List<StatusItem> statuses;
        private int totalCount;

        public List<OrderRecord> getOrders() {
            return orders;
        }

        public List<StatusItem> getStatuses() {
            return statuses;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
