package lorvilia.opencart.mobikul.marketplace.addProduct.model.productTabModel;

import java.util.List;

/**
 * The tabs of the product editor. Only what the calls so far read.
 */
public class ProductTabsResponse {
    private Integer status;
    private String message;
    private List<String> tabs;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getTabs() {
        return tabs;
    }
}
