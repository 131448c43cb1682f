/*
 * Holds the views shared by product list screens: app bar, error text, progress bar, recycler view
 * and toolbar. Subclasses pass in the views found in their inflated layout, and the constructor
 * forwards the root and field count to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseProductListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final ProgressBar listcategoryRequestBar;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final View toolbarView;

    /**
     * Parameter names differ from fields: errorText is stored as errorTv, progressBar as
     * listcategoryRequestBar, recyclerView as productList and toolbar as toolbarView.
     */
    protected BaseProductListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , TextView errorText
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.errorTv = errorText;
        this.listcategoryRequestBar = progressBar;
        this.productList = recyclerView;
        this.toolbarView = toolbar;
    }
}
