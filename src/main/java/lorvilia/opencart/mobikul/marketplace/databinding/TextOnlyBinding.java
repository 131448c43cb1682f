/*
 * Holds a single TextView, which is also the layout's root; unlike the other bindings here, it has
 * no inflate methods.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextOnlyBinding extends ViewDataBinding {

        protected TextOnlyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView textView) {
            super(bindingComponent, root, localFieldCount);
            this.textView = textView;
        }
        public final android.widget.TextView textView;

}
