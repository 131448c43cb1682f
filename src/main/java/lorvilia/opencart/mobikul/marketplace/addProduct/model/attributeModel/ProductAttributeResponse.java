/*
 * Gson fills this answer from JSON. The key product_attributes reaches its field through
 * @SerializedName, and the other fields match their own names. Each nested ProductAttribute holds
 * one attribute with its text keyed by language id. The getters return the parsed lists and map
 * unchanged, so any key missing from the JSON leaves its field null.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeFilterModel.AttributeFilterItem;

/**
 * A product's attributes tab: its attributes with their text per language id, the store's
 * languages and the attributes to choose from.
 */
public class ProductAttributeResponse {
    private Integer status;
    private String message;
    @SerializedName("product_attributes")
    private List<ProductAttribute> productAttributes;
    private List<Language> languages;
    private List<AttributeFilterItem> attributes;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public List<AttributeFilterItem> getAttributes() {
        return attributes;
    }

    public static class ProductAttribute {
        @SerializedName("attribute_id")
        private String attributeId;
        private String name;
        /**
         * Keys are language ids kept as strings, the same form as Language.languageId, for example
         * {"1": "Cotton"}.
         */
        private Map<String, String> text;

        public String getAttributeId() {
            return attributeId;
        }

        public String getName() {
            return name;
        }

        /** The attribute's text per language id. */
        public Map<String, String> getText() {
            return text;
        }
    }
}
