/*
 * Abstract binding for the review layout that exposes author, date and message text views and a
 * rating bar as public final fields. The static inflate overloads inflate R.layout.review_layout
 * through DataBindingUtil and cast the result to this type. Overloads without a component use the
 * default one, and those without a parent inflate the layout detached.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public abstract class ReviewBinding extends ViewDataBinding {


    // TextViews
    public final TextView authorText;
    public final TextView dateText;
    public final TextView reviewMessageText;

    // Views
    public final RatingBar ratingBar;


    /**
     * Parameters arrive as author, date, rating bar, message, so the subclass must pass its mapped
     * slots in that order.
     */
    protected ReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView authorText, TextView dateText, RatingBar ratingBar, TextView reviewMessageText) {
        super(bindingComponent, root, localFieldCount);

        // TextViews
        this.authorText = authorText;
        this.dateText = dateText;
        this.reviewMessageText = reviewMessageText;

        // Views
        this.ratingBar = ratingBar;
    }



    public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReviewBinding) DataBindingUtil.inflate(inflater, R.layout.review_layout,
                root, attachToRoot, bindingComponent);
    }

    public static ReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated with a null root and not attached, so the caller
        // has to add the returned root view itself.
        return (ReviewBinding) DataBindingUtil.inflate(inflater, R.layout.review_layout, null, false, bindingComponent);
    }

}
