package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_option: like FrameLayoutBinding2, a layout whose only view is the root FrameLayout.
 */
public class FrameLayoutBindingThird extends FrameLayoutBinding2 {

    public FrameLayoutBindingThird(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
