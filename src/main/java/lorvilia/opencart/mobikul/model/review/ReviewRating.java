package lorvilia.opencart.mobikul.model.review;

/**
 * One titled rating of a review, e.g. price "4".
 */
public class ReviewRating {
    private String title;
    private String rating;

    public ReviewRating(String title, String rating) {
        this.title = title;
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public String getRating() {
        return rating;
    }
}
