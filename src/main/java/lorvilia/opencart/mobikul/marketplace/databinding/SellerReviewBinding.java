/*
 * Abstract binding base for a seller review card. It keeps one LinearLayout in a final field and
 * holds one bindable Review. Its static inflate methods build the concrete binding from
 * seller_review_layout through DataBindingUtil, and callers then supply the review with setReview.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.model.Review;

public abstract class SellerReviewBinding extends ViewDataBinding {

    public final LinearLayout reviewLayout;
    /**
     * Read by the layout as review; only a subclass setter assigns it.
     */
    @Bindable
    protected Review review;

    protected SellerReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout reviewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewLayout = reviewLayout;
    }

    /**
     * Uses the default binding component registered on DataBindingUtil.
     */
    public static SellerReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil returns the binding class it has mapped to R.layout.seller_review_layout;
     * the type argument only casts the result.
     */
    public static SellerReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SellerReviewBinding>inflate(inflater, R.layout.seller_review_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; the implementation stores the review and requests the rebind that fills the texts.
     */
    public abstract void setReview(Review review);
}
