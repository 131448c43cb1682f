package lorvilia.opencart.mobikul;

import com.google.gson.annotations.SerializedName;

/** The session route's answer: a fresh token and the customer it belongs to (0 and "" for a guest). */
public class HomeData {

    @SerializedName("code")
    private int code;

    @SerializedName("success")
    private int success;

    @SerializedName("customer_id")
    private Object customerId;

    @SerializedName("name")
    private String name;

    @SerializedName("token")
    private String token;

    public int getCode() {
        return code;
    }

    public int getSuccess() {
        return success;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
