package lorvilia.opencart.mobikul.model.shippingMethodModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's shipping choices for the cart: groups of rates (one rate per seller shipment), each
 * rate with the quotes to choose from, and whether the personal-data (GDPR) consent is asked.
 */
public class ShippingMethodModel {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;
    @SerializedName("gdpr")
    private int gdpr;
    @SerializedName("gdpr_content")
    private String gdprContent;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public int getGdpr() {
        return gdpr;
    }

    public String getGdprContent() {
        return gdprContent;
    }

    public static class Data {
        @SerializedName("groups")
        private List<Group> groups;

        public List<Group> getGroups() {
            return groups;
        }
    }

    public static class Group {
        @SerializedName("title")
        private String title;
        @SerializedName("rates")
        private List<Rate> rates;

        public String getTitle() {
            return title;
        }

        public List<Rate> getRates() {
            return rates;
        }
    }

    /** A shipment that needs one quote chosen; code is its key in the selection. */
    public static class Rate {
        @SerializedName("code")
        private String code;
        @SerializedName("title")
        private String title;
        @SerializedName("quote")
        private List<Quote> quote;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public List<Quote> getQuote() {
            return quote;
        }
    }

    public static class Quote {
        @SerializedName("code")
        private String code;
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
