/*
 * Holds one review for display: author name, date added, summary, text and a list of ReviewRating
 * entries. Setters change single fields after construction, and getByline formats the name and
 * date together.
 */
package lorvilia.opencart.mobikul.marketplace.model;

import java.util.List;

import lorvilia.opencart.mobikul.model.review.ReviewRating;

public class Review {

    private String name;
    private String dataAdded;
    private String reviewText;
    private String summary;
    private List<ReviewRating> ratings;

    /**
     * The parameter order is name, summary, text, date, ratings, which differs from the field
     * order.
     */
    public Review(String name, String summary, String reviewText, String dataAdded, List<ReviewRating> ratings) {
        this.name = name;
        this.summary = summary;
        this.reviewText = reviewText;
        this.dataAdded = dataAdded;
        this.ratings = ratings;
    }

    public List<ReviewRating> getRatings(){
        return ratings;
    }

    public String getSummary() {
        return summary;
    }

    public String getReviewText() {
        return reviewText;
    }

    /**
     * Example: name "buyer" and date "today" give "By buyer, today"; a null part prints as "null".
     */
    public String getByline() {
        return "By " + name + ", " + dataAdded;
    }

    public void setDataAdded(String dataAdded) {
        this.dataAdded = dataAdded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
