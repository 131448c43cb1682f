/*
 * Binds a category row. Each rebind parses the item's category id and asks OptionValidator whether
 * it is a valid category. It then shows either the checkbox (valid) or the image (not valid) and
 * writes the name and the id into the text view. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views they cover. Clicks on the text, checkbox and image reach onItemClick
 * through three listeners, and it reads the current handler and item at click time.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ChooseCategoryHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory;

/**
 * The binding acts as the callback for its own click listeners, so every view click ends up in
 * onItemClick along with the listener's number.
 */
public class ChooseCategoryBindingImpl extends ChooseCategoryBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The select layout has an id but no binding expression, so it is found by id and placed
        // in slot 4 of the bindings array.
        sViewsWithIds.put(com.local_shop.android.R.id.select, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChooseCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. Slots 0 to 3 hold the card, text, checkbox and
        // image, found through their binding tags; slot 4 holds the select layout, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees the tags for later
        // use; the text view's tag is set to the category id on bind.
        this.imageView.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 2);
        // Each listener's number matches a case in onItemClick: 1 for the text, 2 for the
        // checkbox, 3 for the image. They exist before invalidateAll, so the first bind has them
        // to attach.
        mCallback3 = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 3);
        mCallback1 = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        // Schedules the first bind, which attaches the listeners and fills the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x4, which both tests in executeBindings
                // accept. The next bind therefore reapplies the listeners, visibility, tag and
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled below returns false and stores nothing. A value of the
        // wrong type for either handled id throws ClassCastException.
        boolean variableSet = true;
        // 2: category, 4: item
        if (2 == variableId) {
            setCategory((ChooseCategoryHandler) variable);
        }
        else if (4 == variableId) {
            setItem((RecurisveCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable ChooseCategoryHandler Category) {
        this.mCategory = Category;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so a new handler on its own changes no
            // view; the click paths pick it up from mCategory.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RecurisveCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask. A new item therefore refreshes visibility, tag
            // and text but leaves the listeners as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and no field is registered, so this switch has no cases and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this bind
            // marks a fresh bit and triggers another bind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCategoryHandler category = mCategory;
        java.lang.String categoryItemCode = null;
        int itemCId = 0;
        int CategoryItemCVIEWGONEViewGONE = 0;
        java.lang.String categoryItemName = null;
        int CategoryItemCVIEWGONEViewVISIBLE = 0;
        boolean validCategory = false;
        RecurisveCategory item = mItem;

        // Example: after invalidateAll the bits are 0x4, and after setItem they are 0x2. Both
        // match 0x6, so the item is read. A change to the handler alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, the id stays 0, the name and code stay null, and
                // isValidCategory is still called with 0. Integer.parseInt throws
                // NumberFormatException when getCategoryId is null or not a decimal integer, and
                // nothing here catches it.
                if (item != null) {
                    // read Integer.parseInt(item.getCategoryId())
                    itemCId = Integer.parseInt(item.getCategoryId());
                    // read item.getCategoryId()
                    categoryItemCode = item.getCategoryId();
                    // read item.getName()
                    categoryItemName = item.getName();
                }


                // read OptionValidator.isValidCategory(itemCId)
                validCategory = lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator.isValidCategory(itemCId);
            if((dirtyFlags & 0x6L) != 0) {
                if(validCategory) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read OptionValidator.isValidCategory(itemCId) ? View.GONE : View.VISIBLE
                CategoryItemCVIEWGONEViewVISIBLE = ((validCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read OptionValidator.isValidCategory(itemCId) ? View.VISIBLE : View.GONE
                CategoryItemCVIEWGONEViewGONE = ((validCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full reset (bit 0x4), because the three listener fields
        // are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback3);
            this.checkBox.setOnClickListener(mCallback2);
            this.textView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For a valid category the image is GONE and the checkbox VISIBLE; otherwise the image
            // is VISIBLE and the checkbox GONE. Exactly one of the two is shown.
            this.imageView.setVisibility(CategoryItemCVIEWGONEViewVISIBLE);
            this.checkBox.setVisibility(CategoryItemCVIEWGONEViewGONE);
            // Stores the unparsed id string as the text view's tag, in place of the null tag left
            // by the constructor. A null item puts back a null tag.
            this.textView.setTag(categoryItemCode);
            // The adapter accepts null, so a null item leaves the text empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, categoryItemName);
        }
    }
    /**
     * Runs when one of the three listeners fires. It reads mCategory and mItem at click time, so
     * the latest handler and item are used even if no rebind has happened yet.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        ChooseCategoryHandler category = mCategory;
        // item
        RecurisveCategory item = mItem;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category != null
        boolean categoryJavaLangObjectNull1 = false;



        // sourceId is the number the firing listener was built with.
        switch(sourceId) {
            case 2: {
                // category != null
                categoryJavaLangObjectNull = (category) != (null);
                // A click with no handler set does nothing. The item is passed as it is, even when
                // it is null.
                if (categoryJavaLangObjectNull) {





                    category.onClickCheckBox(item);
                }
                break;
            }
            // The image and the text both go to onClickCategory. Only the checkbox goes to
            // onClickCheckBox.
            case 3: {
                // category != null
                categoryJavaLangObjectNull1 = (category) != (null);
                if (categoryJavaLangObjectNull1) {





                    category.onClickCategory(item);
                }
                break;
            }
            case 1: {
                // category != null
                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {





                    category.onClickCategory(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of OptionValidator.isValidCategory(itemCId)
    flag mapping end*/
}
