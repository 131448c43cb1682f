/*
 * Holds the views of a seller dashboard screen: app bar, progress bar, dashboard container, tabs,
 * toolbar and view pager. A subclass finds these in its inflated layout and passes them in; the
 * constructor forwards the root and field count to ViewDataBinding and stores each view in a
 * public final field.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class BaseSellerDashboardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout dashboardContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View toolbarView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter names differ from fields: sellerDashboardContainer is stored as
     * dashboardContainer, tabs as tabLayout and toolbar as toolbarView.
     */
    protected BaseSellerDashboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , ProgressBar progressBar
            , LinearLayout sellerDashboardContainer
            , TabLayout tabs
            , View toolbar
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.dashboardContainer = sellerDashboardContainer;
        this.tabLayout = tabs;
        this.toolbarView = toolbar;
        this.viewPager = viewPager;
    }
}
