/*
 * Binds a camera preview layout that has no variables or expressions. It finds the root
 * RelativeLayout and two child views and stores the children in the base class. After that it
 * keeps only the binding lifecycle's bookkeeping: dirty flags are set on construction and cleared
 * by executeBindings, which touches no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CameraPreviewBindingImpl extends CameraPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // mapBindings uses these ids to put the camera_preview view in slot 1 and the imageView in
    // slot 2 of the bindings array; slot 0 holds the root, giving the three slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.camera_preview, 1);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.imageView, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // set the value of mDirtyFlags to a non-zero value
  private long mDirtyFlags = -1;

  public CameraPreviewBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  private CameraPreviewBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag, which mapBindings used to locate it, is cleared, and setRootTag then marks
    // the root as belonging to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Accepts any variable id and returns true, although this layout stores no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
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
