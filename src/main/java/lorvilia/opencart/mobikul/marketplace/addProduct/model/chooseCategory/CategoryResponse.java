package lorvilia.opencart.mobikul.marketplace.addProduct.model.chooseCategory;

/**
 * The categories to choose from for a product. Only what the calls so far read.
 */
public class CategoryResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
