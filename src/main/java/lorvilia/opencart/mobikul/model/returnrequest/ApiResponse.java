package lorvilia.opencart.mobikul.model.returnrequest;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a return request: status 0 (accepted) or 1, with its message. */
public class ApiResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
