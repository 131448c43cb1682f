/*
 * Binds the main drawer screen. The DrawerLayout is the root itself, at slot 0, so it feeds the
 * parent's drawerLayout field instead of a private root field. The app bar at slot 1 is found by
 * tag, and the eight other views by id. After the fields are filled, invalidateAll schedules the
 * first rebind; the screen has no variables or observed fields, so mDirtyFlags is the only state.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class MainDrawerBindingImpl extends MainDrawerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 come from ids. Note that language is slot 8 and currency is slot 9.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.toolbar, 2);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.container, 3);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tablayout, 4);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.pager, 5);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.navigation_view, 6);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.nav_drawer_recycler_view, 7);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.nav_drawer_recycler_view_language, 8);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.nav_drawer_recycler_view_currency, 9);
  }

  private long mDirtyFlags = -1L;

  public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root, the tag-located app bar and eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The main list comes from slot 7, currency from slot 9 and language from slot 8, matching the
    // parent's nav, currency, language parameter order rather than the slot order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[8]
        , (NavigationView) bindings[6]
        , (ViewPager) bindings[5]
        , (TabLayout) bindings[4]
        , (View) bindings[2]
        );
    // Clears the lookup tags on the two views found by tag, the app bar and the root drawer.
    this.appBarLayout.setTag(null);
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Called last so the parent fields and root tag are in place before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the mask and resets it to 0 under the lock without updating any view.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
