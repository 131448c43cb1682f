/*
 * Holds the views of the orders screen and a bindable DashBoardOrderAdapterModel view model.
 * OrderBinding maps the inflated views and passes them in through the constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import lorvilia.opencart.mobikul.adaptermodel.DashBoardOrderAdapterModel;

abstract public class OrderBaseBinding extends ViewDataBinding {

    @Bindable
    protected DashBoardOrderAdapterModel viewModel;

    public final TextView errorView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final View toolbarView;

    /**
     * Stores the four views in the order given. The subclass chooses localFieldCount.
     */
    protected OrderBaseBinding(@NonNull DataBindingComponent component, @NonNull View bindingComponent, int localFieldCount
            , @NonNull TextView errorView
            , @NonNull RecyclerView recyclerView
            , @NonNull ProgressBar progressBar
            , @NonNull View toolbarView
    ) {
        super(component, bindingComponent, localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbarView = toolbarView;
    }
}
