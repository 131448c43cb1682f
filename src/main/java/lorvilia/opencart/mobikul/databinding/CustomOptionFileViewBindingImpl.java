/*
 * Concrete binding for the file option layout. The id table maps fileSelectedTV to slot 1 and
 * browseButton to slot 2, and mapBindings collects them with the root in slot 0. The constructor
 * then hands both views to the parent. There are no expressions, so a rebind only resets the dirty
 * flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class CustomOptionFileViewBindingImpl extends CustomOptionFileViewBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root, so the mapped views start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fileSelectedTV, 1);
    sViewsWithIds.put(R.id.browseButton, 2);
  }


  // views
  private final LinearLayout rootLayout;

  // -1 marks everything dirty until the first bind
  private long mDirtyFlags = -1L;

  public CustomOptionFileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 3 covers slots 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomOptionFileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes first because the parent expects the ImageView before the TextView.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
    );
    this.rootLayout= (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules a rebind. The rebind only clears the flag, after which
    // hasPendingBindings returns false.
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized (this) {
      // The snapshot is taken under the lock so the flags are not left half-cleared by a
      // concurrent invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
