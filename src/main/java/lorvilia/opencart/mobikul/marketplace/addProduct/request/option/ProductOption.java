package lorvilia.opencart.mobikul.marketplace.addProduct.request.option;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An option: as the product has it (required, its value for text and date-time types, its chosen
 * values for the others) or as the store offers it (its values to choose from).
 */
public class ProductOption {
    @SerializedName("option_id")
    private String optionId;
    private String name;
    private String type;
    private String required;
    private String value;
    @SerializedName("product_option_value")
    private List<OptionValue> productOptionValues;
    private List<OptionValue> values;

    public String getOptionId() {
        return optionId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    /** The product's values of this option. */
    public List<OptionValue> getProductOptionValues() {
        return productOptionValues;
    }

    /** The values the store offers for this option. */
    public List<OptionValue> getValues() {
        return values;
    }

    /** One value of an option, with what choosing it adds to the product. */
    public static class OptionValue {
        @SerializedName("option_value_id")
        private String optionValueId;
        private String name;
        private String quantity;
        private String subtract;
        @SerializedName("price_prefix")
        private String pricePrefix;
        private String price;
        @SerializedName("points_prefix")
        private String pointsPrefix;
        private String points;
        @SerializedName("weight_prefix")
        private String weightPrefix;
        private String weight;

        public String getOptionValueId() {
            return optionValueId;
        }

        public String getName() {
            return name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSubtract() {
            return subtract;
        }

        public String getPricePrefix() {
            return pricePrefix;
        }

        public String getPrice() {
            return price;
        }

        public String getPointsPrefix() {
            return pointsPrefix;
        }

        public String getPoints() {
            return points;
        }

        public String getWeightPrefix() {
            return weightPrefix;
        }

        public String getWeight() {
            return weight;
        }
    }
}
