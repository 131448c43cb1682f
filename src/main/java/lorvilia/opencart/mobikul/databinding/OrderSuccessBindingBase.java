/*
 * Exposes the order-success views as public final fields: the continue button, heading, message,
 * placed-order-id text, app bar and toolbar. The subclass supplies them once at construction, and
 * the first three arguments go to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;

public abstract class OrderSuccessBindingBase extends ViewDataBinding {

    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.Button continueButton;
    public final android.widget.TextView headingText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView placedOrderIdText;
    public final android.view.View toolbar;

    protected OrderSuccessBindingBase(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , android.support.design.widget.AppBarLayout appBar
            , android.widget.Button continueButton
            , android.widget.TextView headingText
            , android.widget.TextView messageText
            , android.widget.TextView placedOrderIdText
            , android.view.View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.continueButton = continueButton;
        this.headingText = headingText;
        this.messageText = messageText;
        this.placedOrderIdText = placedOrderIdText;
        this.toolbar = toolbar;
    }

}
