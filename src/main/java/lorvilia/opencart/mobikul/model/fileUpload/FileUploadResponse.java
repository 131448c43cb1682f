package lorvilia.opencart.mobikul.model.fileUpload;

/**
 * The answer to a file upload. Only what the calls so far read.
 */
public class FileUploadResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
