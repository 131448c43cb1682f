/*
 * Base binding of the review layout that exposes the container shown when there are no reviews and
 * the list of reviews. It inflates fragment_review through DataBindingUtil with the default
 * component.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.local_shop.android.R;

/**
 * Views of fragment_review: the no-review container and the review list.
 */
public abstract class ReviewFragmentBinding extends ViewDataBinding {
    public final LinearLayout reviewContainer;
    public final RecyclerView reviewRecyclerView;

    /**
     * The noReview argument becomes reviewContainer and reviewRecyclerview becomes
     * reviewRecyclerView, in that positional order.
     */
    protected ReviewFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout noReview, RecyclerView reviewRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.reviewContainer = noReview;
        this.reviewRecyclerView = reviewRecyclerview;
    }

    /**
     * With attachToRoot true, the inflated view is added to root at once.
     */
    public static ReviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ReviewFragmentBinding>inflate(inflater, R.layout.fragment_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
