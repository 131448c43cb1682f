package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_links: like FrameLayoutBinding2, a layout whose only view is the root FrameLayout.
 */
public class FrameLayoutBindingAlt extends FrameLayoutBinding2 {

    public FrameLayoutBindingAlt(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
