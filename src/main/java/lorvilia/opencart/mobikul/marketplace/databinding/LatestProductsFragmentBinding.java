/*
 * Base binding of the products tab layout that exposes its heading text, view-all text and product
 * RecyclerView. It inflates fragment_latest_products through DataBindingUtil with the default
 * component, so the concrete binding registered for that layout comes back.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.local_shop.android.R;

/**
 * Views of fragment_latest_products: the empty-list heading, "view all" and the product grid.
 */
public abstract class LatestProductsFragmentBinding extends ViewDataBinding {
    public final TextView heading;
    public final TextView viewAll;
    public final RecyclerView latestProductRecyclerView;

    /**
     * Views are positional: the heading, then view-all, then the list, which the subclass passes
     * from its id slots 1 to 3.
     */
    protected LatestProductsFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView heading, TextView viewAll, RecyclerView latestProductRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.heading = heading;
        this.viewAll = viewAll;
        this.latestProductRecyclerView = latestProductRecyclerView;
    }

    public static LatestProductsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LatestProductsFragmentBinding>inflate(inflater, R.layout.fragment_latest_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
