package lorvilia.opencart.mobikul.marketplace.addProduct.request.discount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product's discount or special rows, with the customer groups to choose from.
 */
public class ProductDiscountResponse {
    private Integer status;
    private String message;
    private List<ProductDiscount> discounts;
    @SerializedName("customer_groups")
    private List<CustomerGroup> customerGroups;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The product's discount (or special) rows. */
    public List<ProductDiscount> getDiscounts() {
        return discounts;
    }

    /** The customer groups a row may be for. */
    public List<CustomerGroup> getCustomerGroups() {
        return customerGroups;
    }

    public static class CustomerGroup {
        @SerializedName("customer_group_id")
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
