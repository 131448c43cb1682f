/*
 * Wires the app-bar-and-list screen to its parent binding. The public constructor walks the root
 * view once with mapBindings. The private constructor casts the found views into the parent's
 * final fields and then calls invalidateAll to schedule the first rebind. The screen declares no
 * variables, so the only state here is mDirtyFlags, which every method that touches it guards with
 * the instance lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class AppBarRecyclerBindingImpl extends AppBarRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array: toolbar to slot 2 and the list to slot 3. Slot
    // 0 is the root and slot 1 is the app bar, which has no id entry here and is located by its
    // tag.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.toolbar, 2);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.recyclerview, 3);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the mask to 0x1.
   */
  private long mDirtyFlags = -1L;

  public AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the length of the array mapBindings fills, one slot for each of the views indexed 0 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (View) bindings[2]
        );
    // The lookup tags on the app bar and the root layout are cleared once the views are captured.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
