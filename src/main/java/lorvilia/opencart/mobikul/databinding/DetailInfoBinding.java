/*
 * Abstract binding for an order-detail layout that holds one bindable DashBoardOrderAdapterModel,
 * which the concrete subclass sets and copies into its views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

public abstract class DetailInfoBinding extends ViewDataBinding {


    // Variables
    @Bindable
    protected DashBoardOrderAdapterModel detailInfo;


    protected DetailInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }



}
