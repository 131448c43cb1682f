package lorvilia.opencart.mobikul.model.cms;

import com.google.gson.annotations.SerializedName;

/**
 * An information page from the store: success 0 with its HTML content, 1 with a message.
 */
public class CmsPageResponse {

    @SerializedName("success")
    private Integer success;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
