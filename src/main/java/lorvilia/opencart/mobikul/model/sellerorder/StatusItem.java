package lorvilia.opencart.mobikul.model.sellerorder;

/** An order status the seller can filter by. */
public class StatusItem {
    private String name;

    public String getName() {
        return name;
    }
}
