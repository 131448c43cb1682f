/*
 * Declares the home screen's views and bound variables while leaving the variable setters to a
 * concrete subclass. The subclass finds the views and hands each one, already cast, to the
 * protected constructor. The constructor stores each view in a public final field and registers
 * the included bottom-navigation binding as a child. The three @Bindable fields are written by the
 * subclass's setters, and presenter and viewModel can be read back through getters. dataModel is a
 * plain protected field with no property notification.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.DataModel;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * Binding of the home screen's layout activity_main (HomeBinding builds it): the drawer, the
 * toolbar, the pull-to-refresh scroll view with the banner pager and the home lists, the fragment
 * container and the included bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView productList;
    public final ViewPager viewPager;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final RecyclerView categoryList;
    public final FrameLayout fragmentContainer;
    public final FrameLayout detailContainer;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final DrawerLayout drawerLayout;
    public final LinearLayout header;
    public final LinearLayout sortLayout;
    public final RelativeLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView bannerList;
    public final RecyclerView menuList;
    public final RecyclerView wishlistList;
    /**
     * The binding of the included bottom navigation, with its own variables and dirty flags rather
     * than a plain view.
     */
    public final BottomNavigationBinding contentBinding;
    public final NavigationView navigationView;
    public final TextView footerText;
    public final LinearLayout bottomLayout;
    public final RecyclerView cartList;
    public final RecyclerView recentViewed;
    public final LinearLayout recentViewedContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final TextView counterText;
    public final RecyclerView reviewList;
    public final MaterialButton actionButton;
    public final View overlayView;
    @Bindable
    protected HomeDataModel item;
    @Bindable
    protected HomeHandlers presenter;
    @Bindable
    protected HomeAdapter viewModel;
    protected DataModel dataModel;

    /**
     * The views arrive in the order of this parameter list and are stored by position. Several
     * neighbours share a type (bannerList, menuList and wishlistList are all RecyclerView), so
     * passing two in swapped order compiles but binds the wrong views. localFieldCount tells
     * ViewDataBinding how many observable slots the subclass will use.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView productList, ViewPager viewPager, TextView titleText, LinearLayout contentLayout,
            TextView subtitleText, RecyclerView categoryList, FrameLayout fragmentContainer,
            FrameLayout detailContainer, LinearLayout headerLayout, LinearLayout footerLayout,
            DrawerLayout drawerLayout, LinearLayout header, LinearLayout sortLayout, RelativeLayout emptyLayout,
            ProgressBar progressBar, RecyclerView bannerList, RecyclerView menuList, RecyclerView wishlistList,
            BottomNavigationBinding contentBinding, NavigationView navigationView, TextView footerText,
            LinearLayout bottomLayout, RecyclerView cartList, RecyclerView recentViewed,
            LinearLayout recentViewedContainer, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView,
            TextView counterText, RecyclerView reviewList, MaterialButton actionButton, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.productList = productList;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.categoryList = categoryList;
        this.fragmentContainer = fragmentContainer;
        this.detailContainer = detailContainer;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.drawerLayout = drawerLayout;
        this.header = header;
        this.sortLayout = sortLayout;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.bannerList = bannerList;
        this.menuList = menuList;
        this.wishlistList = wishlistList;
        this.contentBinding = contentBinding;
        // Links the included binding to this one so its rebind requests are routed through this
        // binding; without it the bottom navigation would schedule its bindings apart from this
        // one's.
        setContainedBinding(this.contentBinding);
        this.navigationView = navigationView;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.cartList = cartList;
        this.recentViewed = recentViewed;
        this.recentViewedContainer = recentViewedContainer;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.counterText = counterText;
        this.reviewList = reviewList;
        this.actionButton = actionButton;
        this.overlayView = overlayView;
    }

    /**
     * Declared abstract so callers can set variables through this type; storing the value and
     * scheduling a rebind are left to the subclass.
     */
    public abstract void setItem(@Nullable HomeDataModel item);

    public abstract void setPresenter(@Nullable HomeHandlers presenter);

    public abstract void setViewModel(@Nullable HomeAdapter viewModel);

    /**
     * Returns the field as the subclass left it, null until something assigns it.
     */
    @Nullable
    public HomeHandlers getPresenter() {
        return presenter;
    }

    /**
     * Same as getPresenter: reads viewModel without any rebind or notification.
     */
    @Nullable
    public HomeAdapter getViewModel() {
        return viewModel;
    }
}
