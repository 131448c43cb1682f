package lorvilia.opencart.mobikul.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.ProductItem3;

/**
 * The store's answer to a category's product list: the products of the page, the sort orders and
 * the filter groups the list can take.
 */
public class ProductListResponse {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("total")
    private int total;

    @SerializedName("products")
    private List<ProductItem3> products;

    @SerializedName("sorts")
    private List<Option> sorts;

    @SerializedName("filters")
    private List<FilterGroup> filters;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public List<ProductItem3> getProducts() {
        return products;
    }

    public List<Option> getSorts() {
        return sorts;
    }

    public List<FilterGroup> getFilters() {
        return filters;
    }

    /** One choice: its label and the value sent back to the store. */
    public static class Option {
        @SerializedName("title")
        private String title;

        @SerializedName("value")
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    /** A filter group and its choices. */
    public static class FilterGroup {
        @SerializedName("name")
        private String name;

        @SerializedName("filter")
        private List<Option> filter;

        public String getName() {
            return name;
        }

        public List<Option> getFilter() {
            return filter;
        }
    }
}
