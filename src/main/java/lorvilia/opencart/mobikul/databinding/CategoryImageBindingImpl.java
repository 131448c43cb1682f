package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Connects the category-image screen to its parent binding. It locates the views in one
 * mapBindings pass, casts them into the parent's fields and schedules a first rebind. With no
 * variables and no observed fields, the only runtime state is mDirtyFlags, which is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
public class CategoryImageBindingImpl extends CategoryImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unlike the app-bar screen, all three child views have id entries, in slots 1 to 3. Only slot
    // 0, the root LinearLayout, is found by its tag.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.toolbar, 1);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.cat_image, 2);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.container, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CategoryImageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The constructor's argument order (image, container, toolbar) differs from the slot order. So
    // image comes from slot 2, the container from slot 3 and the toolbar from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view.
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
    // Takes the dirty mask and resets it under the lock. No views are updated from it here, so a
    // rebind only clears the pending state.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
