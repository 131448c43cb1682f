package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel;

import java.util.List;

/**
 * A product's descriptions per language. Only what the calls so far read.
 */
public class GeneralResponse {
    private Integer status;
    private String message;
    private ResponseData responseData;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {
        private DataContainer dataContainer;

        public DataContainer getDataContainer() {
            return dataContainer;
        }
    }

    /** The store's languages (generalData) and the product's description in each (languages). */
    public static class DataContainer {
        private Languages generalData;
        private List<ProductDescription> languages;

        public Languages getGeneralData() {
            return generalData;
        }

        public List<ProductDescription> getLanguages() {
            return languages;
        }
    }
}
