/*
 * Declares the view references and the view model slot for a screen with an app bar, a container,
 * a RecyclerView, a button and a spacer view. A subclass supplies the views to the constructor and
 * implements setViewModel to take an OptionHandler, which is kept in mViewModel.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button button;
    @NonNull
    public final View spacer;
    /**
     * Written through the subclass's setViewModel and null until then.
     */
    @Bindable
    protected lorvilia.opencart.mobikul.marketplace.addProduct.handler.OptionHandler mViewModel;

    /**
     * Assigns each view once; the final fields then stay tied to that one inflated tree.
     */
    protected ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , LinearLayout container
            , RecyclerView recyclerView
            , Button button
            , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.button = button;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.OptionHandler ViewModel);

}
