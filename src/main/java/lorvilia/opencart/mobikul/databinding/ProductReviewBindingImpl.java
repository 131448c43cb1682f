/*
 * Binds the product review screen. One mapBindings pass finds the root ScrollView at slot 0 and
 * nine id-mapped views at slots 1 to 9. The private constructor casts those into the parent's
 * fields in the parent's parameter order and schedules the first rebind. No variables or observed
 * fields exist, so mDirtyFlags, guarded by the instance lock, is the only state.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

public class ProductReviewBindingImpl extends ProductReviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of these entries. For example, layoutContainer is slot 1,
    // ContainerReviewDetails is slot 2 and averageRating is slot 8.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.layoutContainer, 1);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.ContainerReviewDetails, 2);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.productReviewImage, 3);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.reviewProductHeading, 4);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tableLayout, 5);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.reviewDate, 6);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.reviewDetail, 7);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.averageRating, 8);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.signupprogress, 9);
  }

  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public ProductReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root plus the nine views listed in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProductReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order, not slot order. For example, the first argument,
    // containerReviewDetails, comes from slot 2, while layoutContainer, third, comes from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RatingBar) bindings[8]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[9]
        , (TableLayout) bindings[5]
        );
    // The root is a ScrollView kept in its own field, because it has no counterpart in the
    // parent's fields.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
        // runs.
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
    // Takes the mask and resets it to 0 under the lock; no view is changed from it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
