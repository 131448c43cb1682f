/*
 * Concrete carousel binding that turns a Carousel into view state. The product list feeds the
 * RecyclerView through a binding adapter, the title fills the title text, and the whole container
 * is hidden when there are no products. Setting the view model marks bit 0 dirty and schedules a
 * rebind. executeBindings later reads the model once, works out visibility, and pushes all three
 * values together.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.model.getHomePage.Carousel;
import lorvilia.opencart.mobikul.model.getHomePage.HomeProduct;
import lorvilia.opencart.mobikul.utils.RecyclerBindingAdapter;

public class HomeProductCarouselBindingImpl extends HomeProductCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_all is looked up by id, while the container, title and product list are the
        // views at slots 0 to 2.
        sViewsWithIds.put(R.id.view_all, 3);
    }

    public HomeProductCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeProductCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.productList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 1, which is enough because bit 1 alone passes the
                // 0x3 mask in executeBindings.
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows it was
        // ignored.
        if (BR.viewModel == variableId) {
            setCarouselViewModel((Carousel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselViewModel(@Nullable Carousel CarouselViewModel) {
        // The field is stored before the dirty bit and the rebind request, so the next pass reads
        // the new model.
        this.carouselViewModel = CarouselViewModel;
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
        Carousel carouselViewModel = this.carouselViewModel;
        // Either a model change (bit 0) or a full rebind (bit 1) makes everything below be
        // recomputed.
        long viewModelDirty = dirtyFlags & 0x3L;
        List<HomeProduct> carouselViewModelProducts = null;
        int containerVisibility = View.VISIBLE;
        String carouselViewModelTitle;

        if (viewModelDirty != 0) {
            if (carouselViewModel != null) {
                carouselViewModelProducts = carouselViewModel.getProducts();
                carouselViewModelTitle = carouselViewModel.getTitle();
            }
            else {
                carouselViewModelTitle = null;
            }
            // A null model or a null list counts as size 0. For example, a model whose getProducts
            // returns an empty list gives hasProducts false and the container becomes GONE, while
            // a list of 3 products leaves it VISIBLE.
            boolean hasProducts = (carouselViewModelProducts != null ? carouselViewModelProducts.size() : 0) > 0;
            if (viewModelDirty != 0) {
                dirtyFlags |= hasProducts ? 0x8L : 0x4L;
            }
            // the carousel is hidden when it has no products
            if (!hasProducts) {
                containerVisibility = View.GONE;
            }
        }
        else {
            // With neither bit set, nothing below runs, so this null is never applied to a view.
            carouselViewModelTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerVisibility);
            // When the model is null, the title text receives null, which a TextView shows as
            // empty.
            RecyclerBindingAdapter.bindProducts(this.productList, carouselViewModelProducts);
            TextViewBindingAdapter.setText(this.titleText, carouselViewModelTitle);
        }
    }
    // bit 0: viewModel changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
