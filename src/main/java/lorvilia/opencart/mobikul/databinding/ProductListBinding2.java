/*
 * Abstract base that keeps the RecyclerView a subclass maps from its layout in the public final
 * latestProduct field and passes the other arguments on to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ProductListBinding2 extends ViewDataBinding {

    public final RecyclerView latestProduct;

    protected ProductListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView latestProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestProduct = latestProduct;
    }
}
