/*
 * Abstract binding for the shipping method step, with a continue button, a comment input, an error
 * text, a GDPR check box and a RecyclerView of methods. It also holds one bindable
 * ShippingHandler, which the concrete binding calls when continue is clicked and which is supplied
 * through the abstract setHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.ShippingHandler;

public abstract class ShippingMethodBinding extends ViewDataBinding {

    /**
     * The concrete binding reads this at click time, so replacing it takes effect on the next
     * click without rebinding the button.
     */
    @Bindable
    protected ShippingHandler mHandler;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final CheckBox gdprCheckBox;
    @NonNull
    public final RecyclerView shippingMethodList;

    protected ShippingMethodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button continueButton, EditText commentInput, TextView errorText, CheckBox gdprCheckBox, RecyclerView shippingMethodList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.commentInput = commentInput;
        this.errorText = errorText;
        this.gdprCheckBox = gdprCheckBox;
        this.shippingMethodList = shippingMethodList;
    }
    public abstract void setHandler(@Nullable ShippingHandler handler);
}
