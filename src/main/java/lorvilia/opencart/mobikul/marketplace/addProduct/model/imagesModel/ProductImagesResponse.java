package lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel;

/**
 * A product's images. Only what the calls so far read.
 */
public class ProductImagesResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
