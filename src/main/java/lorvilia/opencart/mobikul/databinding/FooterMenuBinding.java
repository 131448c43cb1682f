/*
 * Gives typed access to the two TextViews of the footer menu layout and offers static inflate
 * helpers that build the binding through DataBindingUtil with R.layout.footer_menu_layout. The
 * shorter overload supplies DataBindingUtil's default component, and both cast the result to
 * FooterMenuBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import lorvilia.opencart.mobikul.R;

public abstract class FooterMenuBinding extends ViewDataBinding {
    public static FooterMenuBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FooterMenuBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
          boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FooterMenuBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.footer_menu_layout, root, attachToRoot, bindingComponent);
    }

    // views
    public final android.widget.TextView codeText;
    public final android.widget.TextView titleText;
    /**
     * Takes the code view, then the title view; the subclass passes the views found by R.id.code
     * and R.id.title.
     */
    protected FooterMenuBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.TextView codeText, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = codeText;
        this.titleText = titleText;
    }
}
