package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_images: like FrameLayoutBinding2, a layout whose only view is the root FrameLayout.
 */
public class FrameLayoutBinding extends FrameLayoutBinding2 {

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
