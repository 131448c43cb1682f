/*
 * Binds the payment-method layout: the constructor maps seven view slots, passes six of them to
 * PaymentBaseBinding and schedules a first bind. That first executeBindings attaches one click
 * listener to continueButton, and clicks arrive in onClick, which reads the current handler at
 * click time and calls its onClickedContinue. Because the handler is read when clicked, setHandler
 * only records it and asks for a rebind instead of re-wiring the button.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler;

public class PaymentMethodBinding extends PaymentBaseBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are located by view id; slot 0, the root, and slot 1, the continue button,
        // are absent from this table and have their tags cleared in the constructor, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.error_tv, 2);
        sViewsWithIds.put(R.id.payment_method, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.terms_condition, 5);
        sViewsWithIds.put(R.id.terms_txt, 6);
    }

    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind from invalidateAll; the initial -1L is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EditText) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
        );
        this.continueButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        // mCallback is created first because the rebind scheduled here hands it to continueButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((PaymentMethodHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(PaymentMethodHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Only the handler bit is raised, and executeBindings acts on 0x2 alone, so the rebind
            // that follows leaves the button's listener as it is.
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
    public final void onClick(int sourceId, View view) {
        // handler
        PaymentMethodHandler Handler = this.handler;

        boolean handlerJavaLangObjectNull = false;


        // With no handler the click does nothing; sourceId goes unchecked because 1 is the only id
        // this class gives a ClickListener.
        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {


            Handler.onClickedContinue(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        PaymentMethodHandler Handler = this.handler;

        // Example: after construction the flags are 0x2, so the listener is attached on the first
        // pass; a later setHandler leaves 0x1, which fails this test and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback);
        }
    }
}
