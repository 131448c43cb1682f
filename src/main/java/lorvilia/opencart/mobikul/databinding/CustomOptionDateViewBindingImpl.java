/*
 * Concrete binding for the date option layout that only finds its views. The ids dateET,
 * add_date_img and resetBtn map to slots 1 to 3, and the constructor passes those slots to the
 * parent. With no variables, setVariable returns true for any id and executeBindings only resets
 * the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import lorvilia.opencart.mobikul.R;

public class CustomOptionDateViewBindingImpl extends CustomOptionDateViewBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout. The slot order here need not match the parameter order,
    // because the casts below pick slots by number.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateET, 1);
    sViewsWithIds.put(R.id.add_date_img, 2);
    sViewsWithIds.put(R.id.resetBtn, 3);
  }


  // views
  private final LinearLayout rootLayout;

  // -1 marks everything dirty until the first bind
  private long mDirtyFlags = -1L;

  public CustomOptionDateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomOptionDateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the image) comes first because the parent constructor expects the ImageView first.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (Button) bindings[3]
    );
    this.rootLayout= (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Replaces the initial -1. Any nonzero value keeps hasPendingBindings true until
      // executeBindings clears it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
