/*
 * Holds typed references to the product review screen: the product image and heading, the date and
 * detail texts, an average rating bar, a table layout, a progress bar and the two enclosing
 * containers. A subclass passes the nine views through the constructor, and callers fill them in
 * through these final fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

public abstract class ProductReviewBinding extends ViewDataBinding {
  public final LinearLayout containerReviewDetails;

  public final RatingBar averageRating;

  public final LinearLayout layoutContainer;

  public final ImageView productReviewImage;

  public final TextView reviewDate;

  public final TextView reviewDetail;

  public final TextView reviewProductHeading;

  public final ProgressBar signupProgress;

  public final TableLayout tableLayout;

  /**
   * The first and third parameters are both LinearLayout, and three are TextView, so arguments are
   * matched only by position; a swap compiles but wires the wrong view.
   */
  protected ProductReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerReviewDetails, RatingBar averageRating, LinearLayout layoutContainer,
      ImageView productReviewImage, TextView reviewDate, TextView reviewDetail,
      TextView reviewProductHeading, ProgressBar signupProgress, TableLayout tableLayout) {
    // The base constructor is called first with the component, the root and the number of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerReviewDetails = containerReviewDetails;
    this.averageRating = averageRating;
    this.layoutContainer = layoutContainer;
    this.productReviewImage = productReviewImage;
    this.reviewDate = reviewDate;
    this.reviewDetail = reviewDetail;
    this.reviewProductHeading = reviewProductHeading;
    this.signupProgress = signupProgress;
    this.tableLayout = tableLayout;
  }
}
