/*
 * Holds direct, typed references to the views of an address book screen, so callers reach them as
 * fields instead of looking them up by id. A concrete subclass finds the views and passes them to
 * the protected constructor. The constructor stores each view in a final field once, and nothing
 * reassigns them afterwards.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class AddressBookBinding extends ViewDataBinding {
    @NonNull
    public final Button addNewAddress;
    @NonNull
    public final LinearLayout addrbookContainer;
    @NonNull
    public final LinearLayout addrbookDataContainer;
    @NonNull
    public final LinearLayout addrbookItemsLayout;
    @NonNull
    public final ProgressBar addrbookProgress;
    @NonNull
    public final RecyclerView addrbookItemsRecycler;
    @NonNull
    public final LinearLayout newAddressLayout;
    @NonNull
    public final View shadowView;


    /**
     * Arguments are positional, and three of them share the LinearLayout type, so swapping two of
     * those still compiles but leaves a field pointing at the wrong view. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected AddressBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button addNewAddress, LinearLayout addrbookContainer, LinearLayout addrbookDataContainer, LinearLayout addrbookItemsLayout, ProgressBar addrbookProgress, RecyclerView addrbookItemsRecycler, LinearLayout newAddressLayout, View shadowView) {
        super(bindingComponent, root, localFieldCount);
        this.addNewAddress = addNewAddress;
        this.addrbookContainer = addrbookContainer;
        this.addrbookDataContainer = addrbookDataContainer;
        this.addrbookItemsLayout = addrbookItemsLayout;
        this.addrbookProgress = addrbookProgress;
        this.addrbookItemsRecycler = addrbookItemsRecycler;
        this.newAddressLayout = newAddressLayout;
        this.shadowView = shadowView;
    }

}
