/*
 * Abstract binding base for a tabbed pager screen. It holds the app bar, view pager, tab layout
 * and toolbar in final fields, plus one bindable PagerState whose setter a subclass supplies.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final View toolbar;
    /**
     * Read by the layout as pagerState; only a subclass's setPagerState assigns it.
     */
    @Bindable
    protected PagerState pagerState;

    /**
     * The views follow the field order, so a subclass must pass them in this sequence.
     */
    protected TabbedPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ViewPager pager, TabLayout tabLayout, View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    public abstract void setPagerState(PagerState pagerState);
}
