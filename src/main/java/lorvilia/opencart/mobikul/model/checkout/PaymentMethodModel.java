/*
 * Gson fills the payment reply with an error flag, a message, the available methods and the terms
 * text; each Method pairs a machine code with a display title.
 */
package lorvilia.opencart.mobikul.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's payment methods for the order, and the terms the customer must agree to ("" for none). */
public class PaymentMethodModel {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("methods")
    private List<Method> methods;
    /**
     * A missing terms key gives null, which differs from the empty string, so both cases need
     * handling.
     */
    @SerializedName("terms")
    private String terms;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Method> getMethods() {
        return methods;
    }

    public String getTerms() {
        return terms;
    }

    public static class Method {
        @SerializedName("code")
        private String code;
        @SerializedName("title")
        private String title;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
