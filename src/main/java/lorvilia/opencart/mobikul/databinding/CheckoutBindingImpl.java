/*
 * Binds the checkout layout to a CheckoutHandler3, sending continue-button clicks through a
 * ClickListener with source id 1 to onClick, which calls handler.onClickedContinue when a handler
 * is set. The constructor maps seven views, stores them and calls invalidateAll, so the first
 * binding pass attaches the listener. Later setHandler calls only raise bit 0x1, because the
 * handler is read at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;

public class CheckoutBindingImpl extends CheckoutBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 come from these ids; slot 0, the root, and slot 1, the continue button, have no
     * entry here and have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.shipping_address, 3);
        sViewsWithIds.put(R.id.ship_to_this_address, 4);
        sViewsWithIds.put(R.id.confirmOrderRecyclerview, 5);
        sViewsWithIds.put(R.id.product_total_ll, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View.OnClickListener continueListener;

    // bit 0x1: handler changed, bit 0x2: rebind everything
    private long dirtyFlags = -1L;
    public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.shipping_address in slot 3 becomes footerLayout, and R.id.product_total_ll in slot
        // 6 becomes contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.continueButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.continueListener = new ClickListener(this, 1);
        // Starts with a full rebind so continueButton receives its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.CheckoutHandler3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.CheckoutHandler3 Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Raises only bit 0x1, which executeBindings does not act on; onClick picks up the new
            // handler on the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock, so flags raised during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.CheckoutHandler3 handler = this.handler;
        // Only the full-rebind bit attaches the listener; the handler local is not used in this
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(this.continueListener);
        }
    }
    // Listener Stub Implementations
    // only one listener is bound, so sourceId is not checked
    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        boolean handlerIsNotNull = false;
        android.view.View continueView = null;
        // Reading the handler into a local once keeps the null check and the call on the same
        // object.
        lorvilia.opencart.mobikul.handlers.CheckoutHandler3 handler = this.handler;

        // handler != null
        handlerIsNotNull = (handler) != (null);
        // handler.onClickedContinue(callback)
        continueView = callbackView;
        // With no handler set, the tap is ignored.
        if (handlerIsNotNull) {
            handler.onClickedContinue(continueView);
        }
    }
}
