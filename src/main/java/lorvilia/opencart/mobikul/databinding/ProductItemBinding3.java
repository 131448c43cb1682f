/*
 * Binds a product list item whose title shows a ProductViewModel name and whose whole row passes
 * clicks to a ProductClickHandler. The views, the handler and the view model fields are inherited
 * from RecentSearchBinding; this class fills them from four mapped slots. It tracks changes in
 * dirty bits: 1 for the handler, 2 for the view model and 4 for a full invalidation.
 * executeBindings sets the title and attaches the click listener, and onClick reads the current
 * handler and model when the row is tapped.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductClickHandler;
import lorvilia.opencart.mobikul.viewmodel.ProductViewModel;

public class ProductItemBinding3 extends RecentSearchBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that carry an id but no binding expression
    static {
        // The product image has an id but no expression, so it is located by id into slot 3 and
        // its tag is not cleared.
        sViewsWithIds.put(R.id.productImage, 3);
    }

    // Views
    private final CardView cardView;

    // Clicks
    private final View.OnClickListener clickListener;

    // Variables
    private long dirtyFlags = -1;


    public ProductItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 card, 1 row layout, 2 title, 3 image.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds
        ));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the layout, image and title, hence slots 1, 3 and 2 in that order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],(ImageView) bindings[3],(TextView) bindings[2]);

        // Views
        rootLayout.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);

        // Views
        setRootTag(root);

        // Clicks
        clickListener = new ClickListener(this, 1);

        // Sets bit 4, so the first pass both fills the title and attaches the row listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.handler:
                setHandler((ProductClickHandler) variable);
                break;
            case BR.viewModel:
                setViewModel((ProductViewModel) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        // A null handler drops the click; a null view model is still passed to the handler.
        ProductClickHandler productClickHandler = handler;
        ProductViewModel model = viewModel;
        if (productClickHandler != null) {
            productClickHandler.onProductClick(view, model);
        }
    }


    @Override
    public void setHandler(ProductClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 1 is outside both masks in executeBindings, so a new handler triggers no view
            // update; onClick reads it directly.
            dirtyFlags |=  0x00000001L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |=  0x00000002L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ProductClickHandler productClickHandler = handler;
        ProductViewModel model = this.viewModel;
        String value = null;

        // For example, after setViewModel dirty is 2: 2 & 6 = 2, so the title is refreshed, while
        // 2 & 4 = 0 leaves the listener untouched.
        long dirtyValue = dirty & 6;
        if (dirtyValue != 0) {
            if (model != null) {
                value = model.getName();
            }
        }

        // Only the first pass or invalidateAll attaches the listener, since it does not depend on
        // which handler is currently set.
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if (dirtyValue != 0) {
            // A null model leaves value null, so the title is cleared.
            this.titleText.setText(value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags =  0x00000004L;
        }
        requestRebind();
    }


}
