/*
 * Binds a DiscountItem to the discount form in both directions. Quantity, priority, price, start
 * date and end date each fill an EditText, and text the user types goes back through the item's
 * setters. setItem registers the item as an observed object, so later property changes arrive at
 * onFieldChange and each sets one dirty bit. executeBindings copies and clears the bits, calls
 * only the getters whose bit, or the whole-item or full-reset bit, is set, and updates only those
 * fields. Five InverseBindingListener fields carry the write-back path and are attached as text
 * watchers on a full reset, including the one in the constructor.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem;

public class DiscountLayoutBindingImpl extends DiscountLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The spinner, the quantity label and the remove button have ids but no binding
        // expressions; they take slots 6 to 8.
        sViewsWithIds.put(com.local_shop.android.R.id.customer_grp_spinner, 6);
        sViewsWithIds.put(com.local_shop.android.R.id.qty_tv, 7);
        sViewsWithIds.put(com.local_shop.android.R.id.remove, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The priority and price fields are bound here but held privately; the parent class has no
     * field for them.
     */
    @NonNull
    private final android.widget.EditText priorityEdit;
    @NonNull
    private final android.widget.EditText priceEdit;

    public DiscountLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root ScrollView at 0, quantity 1, priority 2, price 3, start date 4, end
        // date 5, then the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscountLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed-object slot, local id 0, which holds the item.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        // Clearing the tags that mapBindings read frees each bound view's tag.
        this.dateEndEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.priorityEdit = (android.widget.EditText) bindings[2];
        this.priorityEdit.setTag(null);
        this.priceEdit = (android.widget.EditText) bindings[3];
        this.priceEdit.setTag(null);
        this.quantityEdit.setTag(null);
        this.dateStartedEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings. A full reset therefore
                // rereads all five getters, sets all five texts and reattaches the watchers.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is handled. Any other id returns false and stores nothing, and a value that is
        // not a DiscountItem throws ClassCastException.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((DiscountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DiscountItem Item) {
        // Points local field 0 at the new item, so its property changes reach onFieldChange with
        // localFieldId 0. This call replaces the registration of the earlier item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The whole-item bit 0x1 is in each getter mask but not in the watcher mask. A new
            // item therefore refreshes all five fields without reattaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item registered in setItem. No other id is in use, so anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((DiscountItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change needs a rebind. A field id not listed here
     * leaves the bits unchanged and returns false, so that property change does not reach the
     * views.
     */
    private boolean onItemChanged(DiscountItem Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.quantity
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.priority
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.price
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.dateStarted
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.dateEnd
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving mid-bind set fresh bits
            // for the next bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateEnd = null;
        lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
        java.lang.String dateStarted = null;
        java.lang.String quantity = null;
        java.lang.String price = null;
        java.lang.String priority = null;

        // 0x7f covers all seven bits. Each inner test combines one property bit with the
        // whole-item bit 0x1 and the reset bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a price change sets 0x8. The masks 0x51, 0x61, 0x43 and 0x45 miss it and
            // only 0x49 matches, so only getPrice is called and only priceEdit is updated.
            if ((dirtyFlags & 0x51L) != 0) {
                // With a null item, every value stays null, and setText then empties the matching
                // field.
                if (item != null) {
                    // read item.getDateStarted()
                    dateStarted = item.getDateStarted();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.getDateEnd()
                    dateEnd = item.getDateEnd();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.getQuantity()
                    quantity = item.getQuantity();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.getPriority()
                    priority = item.getPriority();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.getPrice()
                    price = item.getPrice();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateEndEdit, dateEnd);
        }
        // Watchers are attached only on a full reset. In that bind the end date text is already
        // set above, while the other four texts are set below with their watchers in place. When
        // setText changes their content, it fires the matching listener, which writes the shown
        // text back through the item's setter.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEndEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateEndListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priorityEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priorityListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateStartedEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateStartedListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priorityEdit, priority);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, price);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEdit, quantity);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateStartedEdit, dateStarted);
        }
    }
    /**
     * Runs from the end-date watcher after an edit. It reads the field's current text as a String
     * (an emptied field gives an empty string) and passes it to setDateEnd on the item held at
     * that moment.
     */
    private android.databinding.InverseBindingListener dateEndListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.dateEnd
            //         is item.setDateEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateEndEdit);
            // localize variables for thread safety
            // item
            lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // item != null
            itemJavaLangObjectNull = (item) != (null);
            // With no item set, the edit stays only in the view.
            if (itemJavaLangObjectNull) {




                item.setDateEnd(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Takes the same write-back path for priority: the text goes to setPriority, and the step is
     * skipped when no item is set.
     */
    private android.databinding.InverseBindingListener priorityListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.priority
            //         is item.setPriority((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(priorityEdit);
            // localize variables for thread safety
            // item
            lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPriority(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Takes the same write-back path for price: the text goes to setPrice as a String, with no
     * parsing, and the step is skipped when no item is set.
     */
    private android.databinding.InverseBindingListener priceListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.price
            //         is item.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            // localize variables for thread safety
            // item
            lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPrice(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Takes the same write-back path for quantity: the text goes to setQuantity as a String, and
     * the step is skipped when no item is set.
     */
    private android.databinding.InverseBindingListener quantityListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.quantity
            //         is item.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEdit);
            // localize variables for thread safety
            // item
            lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setQuantity(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Takes the same write-back path for the start date: the text goes to setDateStarted, and the
     * step is skipped when no item is set.
     */
    private android.databinding.InverseBindingListener dateStartedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.dateStarted
            //         is item.setDateStarted((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateStartedEdit);
            // localize variables for thread safety
            // item
            lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDateStarted(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.quantity
        flag 2 (0x4L): item.priority
        flag 3 (0x8L): item.price
        flag 4 (0x10L): item.dateStarted
        flag 5 (0x20L): item.dateEnd
        flag 6 (0x40L): null
    flag mapping end*/
}
