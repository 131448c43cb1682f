/*
 * Abstract holder for the ten views of the product screen, from the app bar and toolbar through
 * the price row to the quantity field, the add-to-cart controls and the progress bar. All of them
 * are final and set once in the constructor. A subclass decides which mapped view goes to each
 * parameter, and callers reach the views through these fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ViewProductBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addToCartLayout;
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceMarker;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final EditText productQty;
    @NonNull
    public final TextView specialPrice;
    /**
     * Typed as a plain View, so a caller needs a cast before using any toolbar-specific methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameter order must match the subclass call. Several parameters share a type, such as
     * the three text views, so a swapped argument still compiles but wires the wrong view.
     */
    protected ViewProductBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout addToCartLayout, Button addToCartButton, AppBarLayout appBar, LinearLayout priceLayout, TextView priceMarker, TextView productPrice, EditText productQty, TextView specialPrice, View toolbar, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.addToCartLayout = addToCartLayout;
        this.addToCartButton = addToCartButton;
        this.appBar = appBar;
        this.priceLayout = priceLayout;
        this.priceMarker = priceMarker;
        this.productPrice = productPrice;
        this.productQty = productQty;
        this.specialPrice = specialPrice;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
