/*
 * Abstract holder for the payment screen's views and its PaymentMethodHandler variable; a subclass
 * maps the views from the layout, passes them to this constructor, and implements setHandler to
 * store the handler and schedule a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PaymentMethodHandler handler;
    public final Button continueButton;
    public final EditText commentEditText;
    public final TextView errorText;
    public final LinearLayout paymentMethodLayout;
    public final CheckBox termsCheckBox;
    public final TextView termsText;

    /**
     * Each view is stored once in a public final field so callers reach it directly;
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * watches.
     */
    protected PaymentBaseBinding(DataBindingComponent bindingComponent, View root,
                                 int localFieldCount, Button continueButton,
                                 EditText commentEditText, TextView errorText,
                                 LinearLayout paymentMethodLayout, CheckBox termsCheckBox,
                                 TextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.commentEditText = commentEditText;
        this.errorText = errorText;
        this.paymentMethodLayout = paymentMethodLayout;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
    }

    /**
     * PaymentMethodBinding's implementation stores the value in the protected handler field that
     * its click callback reads.
     */
    public abstract void setHandler(PaymentMethodHandler Handler);

}
