/*
 * Binds the version-3 subcategory screen. One mapBindings pass finds the root RelativeLayout at
 * slot 0 and the list at slot 1, the list is passed to the parent, and the constructor ends by
 * scheduling the first rebind. With no variables or observed fields, the only state is the
 * mDirtyFlags mask shared under the instance lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class SubCategoryV3ThemeBindingImpl extends SubCategoryV3ThemeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list view's id maps to slot 1, which the constructor casts to RecyclerView.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.subcategory_v3_recylcer, 1);
  }

  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SubCategoryV3ThemeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 2 slots: root and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SubCategoryV3ThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Scheduled last so the parent field and root tag are set before any rebind.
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
    // Takes the mask and resets it to 0 under the lock, which makes hasPendingBindings return
    // false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
