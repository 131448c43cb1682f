/*
 * Declares the view references and the view model slot for a screen with an app bar, a ViewPager,
 * a TabLayout, a button and a spacer view. A subclass supplies the views to the constructor and
 * implements setViewModel to take a GeneralHandler, which is kept in mViewModel.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Button button;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View spacer;
    /**
     * Null until the subclass's setViewModel runs; that subclass reads it each time the button is
     * clicked.
     */
    @Bindable
    protected lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler mViewModel;

    protected PagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , ViewPager pager
            , Button button
            , TabLayout tabLayout
            , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
        this.button = button;
        this.tabLayout = tabLayout;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler ViewModel);

}
