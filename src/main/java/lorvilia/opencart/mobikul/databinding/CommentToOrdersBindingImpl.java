/*
 * Concrete binding for the comment_to_orders layout that only locates views. The static id table
 * lets mapBindings find each widget, and the constructor hands those widgets to the parent in its
 * parameter order. The layout declares no variables or expressions, so setVariable accepts any id
 * and executeBindings only clears the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class CommentToOrdersBindingImpl extends CommentToOrdersBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
    // LinearLayout, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addBookheading, 1);
    sViewsWithIds.put(R.id.headingOrderStatus, 2);
    sViewsWithIds.put(R.id.statusSpinner, 3);
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.notifyCustomer, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.notifyAdmin, 7);
    sViewsWithIds.put(R.id.textView3, 8);
    sViewsWithIds.put(R.id.editText, 9);
    sViewsWithIds.put(R.id.addHistory, 10);
  }


  // views
  private final LinearLayout rootLayout;

  // -1 marks everything dirty until the first bind
  private long mDirtyFlags = -1L;

  public CommentToOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 11 covers slots 0 through 10 from the table above. Adding a view needs a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * The casts pick slots by number. For example, slot 10 (addHistory) is passed second because the
   * parent constructor lists the Button second.
   */
  private CommentToOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[10]
            , (EditText) bindings[9]
            , (TextView) bindings[2]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[5]
            , (Spinner) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
    );
    this.rootLayout= (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil can later find the binding from
    // that view.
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
      // Overwrites the flags instead of OR-ing into them, which replaces the initial -1. Any
      // nonzero value keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables here, so every id is reported as set, even ones this layout does not
    // use.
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
      // The flags are read and cleared together under the lock, so a rebind requested at the same
      // moment is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
