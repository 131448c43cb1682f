/*
 * Gson maps the images JSON by field name, nesting the list as data, then result, then images,
 * with status and message at the top level. An absent key leaves its level null, so reaching
 * getImages needs null checks at data and at result.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel;

import java.util.List;

/**
 * A product's images. Only what the calls so far read.
 */
public class ProductImagesResponse {
    private Integer status;
    private String message;
    private ImagesData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ImagesData getData() {
        return data;
    }

    public static class ImagesData {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        private List<ProductImage> images;

        public List<ProductImage> getImages() {
            return images;
        }
    }
}
