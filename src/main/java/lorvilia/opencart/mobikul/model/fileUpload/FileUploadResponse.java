package lorvilia.opencart.mobikul.model.fileUpload;

/**
 * The answer to a file upload. Only what the calls so far read.
 */
public class FileUploadResponse {
    private Integer status;
    private String message;
    private String file;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** Where the server keeps the uploaded file (the path to save with the product). */
    public String getFile() {
        return file;
    }
}
