/*
 * Holds typed references to the main drawer screen: the drawer itself, its navigation view with
 * three separate lists, and the content side with app bar, toolbar, tab strip, pager and
 * container. A concrete subclass passes all ten views to the constructor, and callers then set up
 * adapters and listeners on these fields directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class MainDrawerBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RelativeLayout container;

  public final DrawerLayout drawerLayout;

  public final RecyclerView navDrawerRecyclerView;

  public final RecyclerView navDrawerRecyclerViewCurrency;

  public final RecyclerView navDrawerRecyclerViewLanguage;

  public final NavigationView navigationView;

  public final ViewPager pager;

  public final TabLayout tabLayout;

  public final View toolbar;

  /**
   * The three RecyclerView parameters share one type and are matched only by position: main list,
   * then currency, then language. Passing them out of order still compiles but puts the wrong list
   * in each field.
   */
  protected MainDrawerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout container, DrawerLayout drawerLayout,
      RecyclerView navDrawerRecyclerView, RecyclerView navDrawerRecyclerViewCurrency,
      RecyclerView navDrawerRecyclerViewLanguage, NavigationView navigationView, ViewPager pager,
      TabLayout tabLayout, View toolbar) {
    // The base constructor must run first; it records the component, the root view and the number
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navDrawerRecyclerView = navDrawerRecyclerView;
    this.navDrawerRecyclerViewCurrency = navDrawerRecyclerViewCurrency;
    this.navDrawerRecyclerViewLanguage = navDrawerRecyclerViewLanguage;
    this.navigationView = navigationView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
