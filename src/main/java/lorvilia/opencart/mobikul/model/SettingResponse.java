package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/**
 * The store's answer to a language or currency choice: error 0 with the code now in use, or 1
 * with a message.
 */
public class SettingResponse {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("code")
    private String code;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
