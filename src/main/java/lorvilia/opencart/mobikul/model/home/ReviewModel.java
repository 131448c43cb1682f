package lorvilia.opencart.mobikul.model.home;

/**
 * A review as the home page's "reviews" list carries it (HomeDataModel.getReviewList); the home
 * binding only hands the list on.
 */
public class ReviewModel {
}
