/*
 * Gives typed access to the checkout screen's root layout and ten tagged views, and holds one
 * variable, the CheckoutHandler2. The public constructor has mapBindings fill an 11-slot array,
 * with the root in slot 0 and each id of sViewsWithIds at its listed slot. The private constructor
 * casts every slot into its field. setHandler, called directly or through setVariable, marks bit
 * 0x1 and schedules a rebind, while invalidateAll resets the flags to 0x2. executeBindings then
 * clears them without touching any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2;

/**
 * Binding of activity_checkout2: the toolbar, the five step icons with the lines between them, and
 * the CheckoutHandler2 variable.
 */
public class ActivityCheckout2Binding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; every slot number here must
     * match the index the private constructor casts, or a field gets the wrong view or a
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.checkout_step_billing, 2);
        sViewsWithIds.put(R.id.checkout_line_billing1, 3);
        sViewsWithIds.put(R.id.checkout_step_billing1, 4);
        sViewsWithIds.put(R.id.checkout_line_billing, 5);
        sViewsWithIds.put(R.id.checkout_step_shipping, 6);
        sViewsWithIds.put(R.id.checkout_line_payment, 7);
        sViewsWithIds.put(R.id.checkout_step_payment, 8);
        sViewsWithIds.put(R.id.checkout_line_confirm, 9);
        sViewsWithIds.put(R.id.checkout_step_confirm, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View toolbar;
    @NonNull
    public final ImageView billingAddressImage;
    @NonNull
    public final View billingAddressLine1;
    @NonNull
    public final ImageView billingAddressImage1;
    @NonNull
    public final View billingAddressLine;
    @NonNull
    public final ImageView shippingAddressImage;
    @NonNull
    public final View paymentMethodLine;
    @NonNull
    public final ImageView paymentMethodImage;
    @NonNull
    public final View confirmOrderLine;
    @NonNull
    public final ImageView confirmOrderImage;

    @Nullable
    private CheckoutHandler2 mHandler;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityCheckout2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above; the private constructor reads slots 0 to 10, so
        // this count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityCheckout2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbar = (View) bindings[1];
        this.billingAddressImage = (ImageView) bindings[2];
        this.billingAddressLine1 = (View) bindings[3];
        this.billingAddressImage1 = (ImageView) bindings[4];
        this.billingAddressLine = (View) bindings[5];
        this.shippingAddressImage = (ImageView) bindings[6];
        this.paymentMethodLine = (View) bindings[7];
        this.paymentMethodImage = (ImageView) bindings[8];
        this.confirmOrderLine = (View) bindings[9];
        this.confirmOrderImage = (ImageView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public CheckoutHandler2 getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable CheckoutHandler2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a pending 0x1 is dropped, which changes nothing since
            // executeBindings treats every bit alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.handler is known here; any other id returns false, and a value that is not a
        // CheckoutHandler2 throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((CheckoutHandler2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
