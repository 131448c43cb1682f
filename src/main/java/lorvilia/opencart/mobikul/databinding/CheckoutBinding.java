/*
 * Exposes the checkout layout's continue button, recycler view, content and footer layouts, scroll
 * view and checkbox, together with a bindable CheckoutHandler3 that receives the continue click.
 * CheckoutBindingImpl finds the views and passes them in. setHandler is abstract, so the subclass
 * can record the change and request a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import lorvilia.opencart.mobikul.handlers.CheckoutHandler3;

public abstract class CheckoutBinding extends ViewDataBinding {

    // views
    public final android.widget.Button continueButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.CheckBox checkBox;
    public final android.widget.LinearLayout footerLayout;
    // variables
    @Bindable
    protected CheckoutHandler3 handler;
    /**
     * Parameter order decides which view lands in which field, so a subclass must pass the views
     * in exactly this sequence.
     */
    protected CheckoutBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.Button continueButton,
          android.support.v7.widget.RecyclerView recyclerView, android.widget.LinearLayout contentLayout,
          android.widget.ScrollView scrollView, android.widget.CheckBox checkBox,
          android.widget.LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.checkBox = checkBox;
        this.footerLayout = footerLayout;
    }

    public abstract void setHandler(CheckoutHandler3 Handler);
}
