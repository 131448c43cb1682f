/*
 * Gson maps the links JSON by field name with no @SerializedName, so the JSON keys must be
 * camelCase as written here. The tab's content sits under data and then product. Every link list
 * uses the Category shape of id and name, and any absent key or level stays null.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

import java.util.List;

/**
 * A product's links tab: its manufacturer, categories, downloads, filters and related products.
 */
public class ProductDetailResponse {
    private Integer status;
    private String message;
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Product product;

        public Product getProduct() {
            return product;
        }
    }

    public static class Product {
        /**
         * The manufacturer is a single string, not a Category, so this model carries no id for it.
         */
        private String manufacturer;
        private List<Category> productCategories;
        private List<Category> categories;
        private List<Category> downloads;
        private List<Category> filters;
        private List<Category> relatedProducts;

        public String getManufacturer() {
            return manufacturer;
        }

        public List<Category> getProductCategories() {
            return productCategories;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<Category> getDownloads() {
            return downloads;
        }

        public List<Category> getFilters() {
            return filters;
        }

        public List<Category> getRelatedProducts() {
            return relatedProducts;
        }
    }
}
