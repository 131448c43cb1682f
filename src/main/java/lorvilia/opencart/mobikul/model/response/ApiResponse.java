package lorvilia.opencart.mobikul.model.response;

/**
 * A plain answer from the store server: success / error (1 is failure) and a message.
 */
public class ApiResponse {
    private Integer success;
    private Integer error;
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
