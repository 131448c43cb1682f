package lorvilia.opencart.mobikul.model.review;

/**
 * The answer to a review or wishlist request: its status (1 is failure) and message.
 */
public class ReviewResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
