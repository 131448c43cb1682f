/*
 * Concrete product card binding that fills the name text, the price text and the product image
 * from a ProductItemModel. The constructor maps twenty views, clears tags and invalidates, so the
 * first bind pass runs with bit 1 set, and setViewModel later adds bit 0 and schedules another
 * pass. executeBindings takes a snapshot of the flags and clears them under the lock. It then
 * reads name, price and image from the model once and pushes them to the views, using nulls when
 * there is no model.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.model.ProductItemModel;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class ProductItemBindingImpl extends ProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen views are found by id at slots 4 to 19, while slots 0 to 3 (card root, image,
        // price and name) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative, 4);
        sViewsWithIds.put(R.id.productImageLayout, 5);
        sViewsWithIds.put(R.id.outOfStock, 6);
        sViewsWithIds.put(R.id.sale, 7);
        sViewsWithIds.put(R.id.trans, 8);
        sViewsWithIds.put(R.id.wishlist, 9);
        sViewsWithIds.put(R.id.addToCart, 10);
        sViewsWithIds.put(R.id.productInfoLayout, 11);
        sViewsWithIds.put(R.id.productInfoLayoutInner, 12);
        sViewsWithIds.put(R.id.sellerStringTV, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.model, 15);
        sViewsWithIds.put(R.id.productInfoLayoutPrice, 16);
        sViewsWithIds.put(R.id.newPrice, 17);
        sViewsWithIds.put(R.id.btnLayout, 18);
        sViewsWithIds.put(R.id.addToCartPop, 19);
    }

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the base constructor's parameter order; for example, slot 3 becomes
        // nameText and slot 2 becomes priceText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (CardView) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[2]
            , (RatingBar) bindings[14]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            );
        // Clears the tags on slots 0 to 3, the views not listed in sViewsWithIds.
        this.productCard.setTag(null);
        this.nameText.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and it passes the 0x3 mask in executeBindings just as
                // a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProductItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductItemModel ViewModel) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind sees
        // the new model, and setting the same model again still rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        String viewModelPrice;
        String viewModelImage;
        String viewModelName;

        // The model is read only when bit 0 or bit 1 is set and the model is non-null, and
        // otherwise all three values stay null.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelPrice = viewModel.getPrice();
            viewModelImage = viewModel.getImage();
            viewModelName = viewModel.getName();
        }
        else {
            viewModelName = null;
            viewModelPrice = null;
            viewModelImage = null;
        }
        // With a null model, the name and price texts are cleared and loadImage gets null for both
        // string arguments. With neither bit set, no view is touched.
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            ImageBindingAdapter.loadImage(this.productImage, viewModelImage, (String) null);
            TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
        }
    }
    // bit 0: viewModel changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
