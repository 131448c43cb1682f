/*
 * Connects the fragment_shipping_address layout to an AddressHandlers handler through two click
 * listeners. The constructor maps the inflated views, builds ClickListeners with ids 1 and 2, and
 * calls invalidateAll; the first executeBindings then attaches them to newAddressCard and
 * continueButton. Clicks come back through onClick, which forwards to the handler read at that
 * moment, so setting or replacing the handler needs no view update. No model is observed, so the
 * only dirty bits come from setHandler and invalidateAll.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.AddressHandlers;

public class FragmentShippingAddressBindingImpl extends FragmentShippingAddressBinding implements ClickListener.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression take slots 3 to 10 of the 11-slot bindings
        // array; slots 0 to 2 hold the root, newAddressCard and continueButton.
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.main_card, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.default_address, 6);
        sViewsWithIds.put(R.id.countrySpinner, 7);
        sViewsWithIds.put(R.id.edit_change_address, 8);
        sViewsWithIds.put(R.id.ship_to_this_address, 9);
        sViewsWithIds.put(R.id.gdpr_checkbox, 10);
    }

    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 handler set and 0x2 full rebind. invalidateAll replaces the initial all-ones value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 0 means no observable objects are registered, which is why onFieldChange
        // has no cases. The casts take views by slot, for example slot 1 is newAddressCard and
        // slot 2 is continueButton.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (Button) bindings[2]
                , (Spinner) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (CheckBox) bindings[10]
                , (CardView) bindings[4]
                , (CardView) bindings[1]
                , (ScrollView) bindings[3]
                , (CheckBox) bindings[9]);
        // Clears the tags mapBindings used to find the three views in slots 0 to 2.
        this.continueButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newAddressCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the full-rebind bit last, after both listeners exist, so the first executeBindings
        // can attach them.
        invalidateAll();
    }

    /**
     * true means the variable id was recognised. A value that is not an AddressHandlers throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The key is BR.handler. Any other id returns false and leaves handler unset.
        if (BR.handler == variableId) {
            setHandler((AddressHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddressHandlers handler) {
        // Bit 0x1 is not tested by executeBindings, so the rebind leaves the views as they are.
        // onClick reads this field at each click, so the new handler still receives clicks.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressHandlers handler = this.handler;
        // Only invalidateAll sets 0x2, so listeners are attached on full rebinds only. A
        // handler-only change, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback2);
            this.newAddressCard.setOnClickListener(mCallback1);
        }
    }

    /**
     * Id 1 comes from newAddressCard and calls onClickNewAddress; id 2 comes from continueButton
     * and calls onClickedContinue. A null handler or an unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg) {
        boolean viewModelT;

        // each case reads the handler once into a local for thread safety
        switch (sourceId) {
            case 1: {
                AddressHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickNewAddress(callbackArg);
                }
                break;
            }
            case 2: {
                AddressHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickedContinue(callbackArg);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits. None are lost, since 0x2 is the only bit executeBindings acts
        // on.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or setHandler until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: no field was registered with updateRegistration, so no field change can call
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


}
