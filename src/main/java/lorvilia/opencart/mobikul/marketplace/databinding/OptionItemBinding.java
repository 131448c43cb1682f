/*
 * Shows one discount entry on a card: six text views receive the customer group, quantity,
 * priority, price, start date and end date of the bound DiscountItem. setItem, or setVariable with
 * id 4, registers the item as observed slot 0 and marks it dirty. When the item reports a property
 * change, onFieldChange turns the field id into one dirty bit. executeBindings then reads the item
 * getters and sets text only on views whose mask matches a pending bit, so a single-property
 * change refreshes one view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem;

public class OptionItemBinding extends DiscountSingleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the four id-addressed views are listed, at slots 7 to 10. Slots 1 to 6 hold the
        // text views with bound expressions, which mapBindings fills from the layout's tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_item, 7);
        sViewsWithIds.put(R.id.discount_layout, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }
    // views
    private final CardView mboundView0;
    /**
     * mboundView1 to mboundView6 show, in order, the customer group, quantity, priority, price,
     * start date and end date.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setItem uses for the item. Slots 10 (delete),
        // 8 (discount_layout), 9 (edit) and 7 (single_item) are passed in the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no property but appears in every view mask, so a full
                // invalidate rewrites all six texts.
                mDirtyFlags = 0x80L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemSecondValue = null;
        DiscountItem item = mItem;
        java.lang.String itemThirdValue = null;
        java.lang.String itemFifthValue = null;
        java.lang.String itemSixthValue = null;
        java.lang.String itemFirstValue = null;
        java.lang.String itemFourthValue = null;

        // 0xff covers bits 0x1 through 0x80, which are all the bits this class sets, so any
        // pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines 0x80, 0x1 and one property bit; for the start date that bit is
            // 0x20, giving 0xa1. If the item is null the value stays null, and the view is still
            // updated with null.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (item != null) {
                        itemFifthValue = item.getDateStarted();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (item != null) {
                        itemFirstValue = item.getCustomerGroup();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (item != null) {
                        itemSixthValue = item.getDateEnd();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (item != null) {
                        itemSecondValue = item.getQuantity();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (item != null) {
                        itemThirdValue = item.getPriority();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (item != null) {
                        itemFourthValue = item.getPrice();
                    }
            }
        }
        // For example, a change with fieldId 45 sets only 0x2; of the six masks only 0x83 contains
        // it, so just mboundView1 gets the customer group again.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFirstValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecondValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemThirdValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFourthValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFifthValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSixthValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(DiscountItem Item) {
        // Moves the observed-object registration at slot 0 to the new item, so property changes on
        // it arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the item refreshes all six texts.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setItem((DiscountItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of one local field, so 0, the slot registered in setItem, is the
        // only one handled.
        switch (localFieldId) {
            case 0 :
                return onOptionFieldChanged((DiscountItem) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the bound item
    private boolean onOptionFieldChanged(DiscountItem Item, int fieldId) {
        // Each matched fieldId ORs in one bit and returns true: 0 gives 0x1 (all views), 45 gives
        // 0x2 (customer group), 44 gives 0x4 (quantity), 50 gives 0x8 (priority), 37 gives 0x10
        // (price), 36 gives 0x20 (start date) and 31 gives 0x40 (end date).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unmatched id sets no bit and returns false, so no rebind is requested for it.
        return false;
    }

}
