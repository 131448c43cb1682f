/*
 * Concrete binding for a seller list row. It resolves six layout slots and clears their binding
 * tags. Whenever the seller item changes or a full rebind is requested, it copies the item's name,
 * avatar URL, address and count into the row's views. setItem marks dirty bit 0 and requests a
 * rebind; executeBindings consumes the flags and writes all four values in one pass.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.ViewDataBinding;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.model.seller.SellerProfile2;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class SellerListBindingImpl extends SellerListBinding  {

    /**
     * No included layouts, so every slot comes from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * container has only an id; it lands in slot 5 and becomes sellerLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }

    // bit 0: item, bit 1: full rebind
    private long mDirtyFlags = -1L;

    private final android.support.v7.widget.CardView cardContainer;

    public SellerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5 becomes sellerLayout, 3 nameText, 1 avatarImage, 2 addressText and 4 countText,
        // matching the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags; sellerLayout is skipped because it was found by id.
        this.nameText.setTag(null);
        // Slot 0 is the root CardView, kept only in this class.
        this.cardContainer = (android.support.v7.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.addressText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills the views even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void setItem(SellerProfile2 item) {
        // Assigned before the flag is set, so the rebind reads the new seller.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4, the same id that setVariable accepts for the item.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and reset under the lock, so a setItem during binding leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemCount = null;
        SellerProfile2 item = this.item;
        java.lang.String itemAddress = null;

        // The 0x3 mask covers both the item bit and the full-rebind bit, so either refreshes all
        // four views. A null item leaves all four values null, and they are written to the views
        // that way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            // The avatar URL goes through the project's image adapter with a null third argument.
            ImageBindingAdapter.loadImage(this.avatarImage, itemAvatar, (java.lang.String)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemCount);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending item bit, since a full rebind rereads the item anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false.
        if (4 == variableId) {
            setItem((SellerProfile2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
