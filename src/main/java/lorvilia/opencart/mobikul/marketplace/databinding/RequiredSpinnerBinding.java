/*
 * Abstract binding that holds one spinner as a public final field, supplied by subclasses through
 * the protected constructor. Unlike the other abstract bindings here, it has no inflate helpers.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Spinner;

public abstract class RequiredSpinnerBinding extends ViewDataBinding {

     public final Spinner requiredSpinner;
    protected RequiredSpinnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Spinner requiredSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requiredSpinner = requiredSpinner;
    }

}
