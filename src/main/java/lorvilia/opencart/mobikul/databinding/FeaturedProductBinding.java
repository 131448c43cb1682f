/*
 * Base binding that exposes an error text view and a product list view as final fields, filled
 * once by a subclass through the protected constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FeaturedProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.support.v7.widget.RecyclerView featuredProduct;

    /**
     * The TextView comes before the RecyclerView, matching the order in which subclasses pass
     * them.
     */
    protected FeaturedProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView errorText, RecyclerView featuredProduct) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.featuredProduct = featuredProduct;
    }
}
