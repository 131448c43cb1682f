/*
 * Binds the marketplace home layout, which has no view model and no click listeners in this class.
 * The constructor maps the root, the app bar and the views named in sViewsWithIds into a 21-slot
 * array. It passes them in a fixed order to MarketPlaceHomeBinding and calls invalidateAll. The
 * dirty-flag methods keep the binding cycle going, but executeBindings only clears the flags.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.local_shop.android.R;

public class MarketplaceHomeBindingImpl extends MarketPlaceHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 2 to 20. Slot 0 is the root and slot 1 is the app bar, which is why
        // mapBindings is given a size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.marketPlaceHomeLayout, 3);
        sViewsWithIds.put(R.id.marketplace_banner_layout, 4);
        sViewsWithIds.put(R.id.marketPlaceBannerLayout, 5);
        sViewsWithIds.put(R.id.marketPlaceHomeBanner, 6);
        sViewsWithIds.put(R.id.bannerText, 7);
        sViewsWithIds.put(R.id.bannerSubText, 8);
        sViewsWithIds.put(R.id.marketplace_info_layout, 9);
        sViewsWithIds.put(R.id.label1Heading, 10);
        sViewsWithIds.put(R.id.mpIconwrapLayout, 11);
        sViewsWithIds.put(R.id.error_tv, 12);
        sViewsWithIds.put(R.id.label2Heading, 13);
        sViewsWithIds.put(R.id.view_all_seller, 14);
        sViewsWithIds.put(R.id.landingSellersContainer, 15);
        sViewsWithIds.put(R.id.label3Heading, 16);
        sViewsWithIds.put(R.id.view_all_product, 17);
        sViewsWithIds.put(R.id.latest_product, 18);
        sViewsWithIds.put(R.id.latestSellersProduct, 19);
        sViewsWithIds.put(R.id.marketPlaceProgress, 20);
    }

    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public MarketplaceHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MarketplaceHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // second argument is slot 8 and the third is slot 7, and most of them are TextViews or
        // LinearLayouts. Swapping two of the same type would still compile but assign the wrong
        // view.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[20]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (View) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
        );
        this.appBar.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock but binds nothing, since this class sets no
        // values or listeners on the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used here; any nonzero value is enough for hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 for the local field count),
        // so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
