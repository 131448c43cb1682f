package lorvilia.opencart.mobikul.adaptermodel;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.model.OrderItem;

/**
 * The order list page's state (OrderBinding's view model): the orders loaded so far, the last page
 * fetched and how many orders the server holds in all.
 */
public class DashBoardOrderAdapterModel {

    private final ArrayList<OrderItem> orders = new ArrayList<>();
    private int page = 0;
    private int totalCount = 0;

    public ArrayList<OrderItem> getOrders() {
        return orders;
    }

    public int getPage() {
        return page;
    }

    /** Adds a fetched page of orders. */
    public void addPage(int page, List<OrderItem> pageOrders, int totalCount) {
        this.page = page;
        this.totalCount = totalCount;
        if (pageOrders != null) {
            orders.addAll(pageOrders);
        }
    }

    /** More orders wait on the server. */
    public boolean hasMore() {
        return orders.size() < totalCount;
    }
}
