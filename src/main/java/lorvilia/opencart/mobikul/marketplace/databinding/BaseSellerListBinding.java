/*
 * Holds the app bar, recycler view and toolbar of a seller list screen. A subclass passes the
 * views it found; root and field count go to ViewDataBinding, and the toolbar parameter is stored
 * as toolbarView.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseSellerListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbarView;

    protected BaseSellerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , RecyclerView recyclerView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbar;
    }
}
