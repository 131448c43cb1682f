/*
 * Binds one address row: the row text follows the bound address, and the edit and delete buttons
 * report clicks to the bound handler. Each setter stores a value, sets a dirty bit and asks for a
 * rebind. executeBindings then reads and clears the bits and updates only the views those bits
 * cover. Both buttons share onClick, which tells them apart by listener number and reads the
 * handler and address at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.AddressItemHandler;
import lorvilia.opencart.mobikul.model.Address3;

public class AddressItemBindingImpl extends AddressItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private final CardView rootView;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener editListener;
    /**
     * Bit 0x1 marks the handler, 0x2 the address and 0x4 a full rebind.
     */
    private long dirtyFlags;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        // Only the options image is looked up by id. Slots 1 to 3 are found by binding tags, and
        // slot 0 is the root card.
        sparseIds.put(R.id.edit_option, 4);
    }

    public AddressItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, sparseIds));
    }

    private AddressItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0,
                (TextView) array[1],
                (MaterialButton) array[3],
                (MaterialButton) array[2],
                (ImageView) array[4]);
        this.dirtyFlags = -1L;
        this.addressText.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        (this.rootView = (CardView) array[0]).setTag(null);
        this.setRootTag(view);
        // onClick switches on these numbers: 1 for edit, 2 for delete.
        this.deleteListener = new ClickListener(this, 2);
        this.editListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setAddress(@Nullable final Address3 address) {
        this.address = address;
        synchronized (this) {
            // Sets only the address bit, so the next pass refreshes the text but leaves the click
            // listeners alone.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setAddressHandler(@Nullable final AddressItemHandler addressHandler) {
        this.addressHandler = addressHandler;
        synchronized (this) {
            // No view reads the handler during a pass, so this bit alone changes no view. Clicks
            // pick up the new handler directly.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String addressString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddressItemHandler addressHandler = this.addressHandler;
        final Address3 address = this.address;
        // Mask 0x6 covers an address change or a full rebind. Example: after setAddress the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the text is set. A null address sets the text to
        // null.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (address != null) {
                addressString = address.getAddressText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.addressText, addressString);
        }
        // Listeners are attached only on a full rebind, that is, the first pass or a later
        // invalidateAll. After setAddress, 0x2 & 0x4 is zero, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.deleteButton.setOnClickListener(this.deleteListener);
            this.editButton.setOnClickListener(this.editListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full rebind bit 0x4. That bit also lies inside the 0x6
            // mask, so the text is refreshed too.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller knows nothing was stored.
        if (BR.handler == n) {
            this.setAddressHandler((AddressItemHandler) o);
        } else if (BR.address == n) {
            this.setAddress((Address3) o);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final AddressItemHandler addressHandler = this.addressHandler;
                final Address3 address = this.address;
                // A click before any handler is set is ignored. The address may still be null and
                // is passed as it is.
                final boolean b = addressHandler != null;
                if (b) {
                    addressHandler.onEditClick(view, address);
                    break;
                }
                break;
            }
            case 2: {
                final AddressItemHandler addressHandler2 = this.addressHandler;
                final Address3 address2 = this.address;
                final boolean b2 = addressHandler2 != null;
                if (b2) {
                    addressHandler2.onDeleteClick(view, address2);
                    break;
                }
                break;
            }
        }
    }
}
