/*
 * Abstract base for the rating view. It holds a RatingBar and two TextViews, and its inflate
 * methods create the binding for review_rating_layout without a parent.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class ReviewRatingBinding extends ViewDataBinding {

    public final android.widget.RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView titleText;

    /**
     * The title parameter is stored in titleText.
     */
    protected ReviewRatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, TextView ratingText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.titleText = title;
    }

    public static ReviewRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the caller adds the root view to a
     * container itself; LayoutInflater also ignores the root's layout params in this case.
     */
    public static ReviewRatingBinding inflate(LayoutInflater inflater, DataBindingComponent vci) {
        return (ReviewRatingBinding) DataBindingUtil.inflate(inflater, R.layout.review_rating_layout, null, false, vci);
    }

}
