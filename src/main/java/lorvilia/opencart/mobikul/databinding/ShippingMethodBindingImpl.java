/*
 * Concrete shipping method binding whose only bound behaviour is the continue button's click. It
 * installs one ClickListener that routes back into this binding, which then calls the current
 * ShippingHandler. The recycler, comment, error text and check box are mapped by id but not bound.
 * setHandler marks bit 0 and requests a rebind, while the listener itself is attached only on a
 * full rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ShippingHandler;

public class ShippingMethodBindingImpl extends ShippingMethodBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id at slots 2 to 5, while slot 0 is the root and slot 1 is the
        // continue button.
        sViewsWithIds.put(R.id.rv_shiping_method, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.gdpr_checkbox, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (CheckBox) bindings[5]
            , (RecyclerView) bindings[2]
            );
        this.continueButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that it exists when the first bind pass
        // attaches it, and id 1 is passed back as sourceId on each click.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.handler is handled, and any other id returns false.
        if (BR.handler == variableId) {
            setHandler((ShippingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ShippingHandler Handler) {
        // Stored before the dirty bit and the rebind request; a null handler is allowed and makes
        // clicks do nothing.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingHandler handler = mHandler;
        // Only bit 1 attaches the listener, so a handler change alone (bit 0) does not attach it
        // again. The constructor's invalidateAll makes sure bit 1 is set on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
    }

    // the handler is read at click time, so the listener only needs to be set once
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ShippingHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // sourceId is not checked because this binding creates only one callback, and a null
        // handler turns the click into a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickedContinue(callbackArg_0);
        }
    }
    // bit 0: handler changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
