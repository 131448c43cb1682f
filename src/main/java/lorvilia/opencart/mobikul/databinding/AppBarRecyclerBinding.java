/*
 * Holds typed references to the app bar, the list and the toolbar of one inflated screen, so
 * callers reach these views without looking them up. A concrete subclass finds the three views and
 * hands them to the constructor, which stores them once in final fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RecyclerView recyclerView;

  public final View toolbar;

  protected AppBarRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
