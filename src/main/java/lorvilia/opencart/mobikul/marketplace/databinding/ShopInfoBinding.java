/*
 * Binds a layout with a map, web view and social area, filling title, subtitle, email and logo
 * from a PagerState and sending clicks on the description text to a ReviewDialogPresenter. The two
 * setters store their value in inherited fields, set a dirty bit and request a rebind.
 * executeBindings then reads the bits to decide which views to refresh. Clicks go through a
 * PositionClickListener that calls onItemClick, which reads the presenter only at click time, so a
 * new presenter needs no view update.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.local_shop.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;
import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;
import lorvilia.opencart.mobikul.marketplace.handlers.ReviewDialogPresenter;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class ShopInfoBinding extends AboutFragmentBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Views with ids go into slots 6 to 11; slots 0 to 5 hold the views the constructor
        // untags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 6);
        viewsWithIds.put(R.id.webView, 7);
        viewsWithIds.put(R.id.social_layout, 8);
        viewsWithIds.put(R.id.averageRating, 9);
        viewsWithIds.put(R.id.mapView, 10);
        viewsWithIds.put(R.id.contact_us, 11);
    }
    private final RelativeLayout rootLayout;
    private final TextView subtitleText;
    private final TextView emailText;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 presenter changed, 0x2 store data changed, 0x4 full invalidation; the value is -1
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ShopInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ShopInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must match the superclass constructor, and the slot numbers must
        // match viewsWithIds and the tagged views of the layout.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[5],
                (FloatingActionButton) bindings[11], (ScrollView) bindings[6], (MapView) bindings[10], (CircleImageView) bindings[1],
                (LinearLayout) bindings[8], (WebView) bindings[7]);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.logoImage.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int position, final View v) {
        final ReviewDialogPresenter presenter = this.presenter;
        final PagerState storeData = this.storeData;
        // With no presenter the click is ignored; storeData is passed as it is, including null.
        final boolean b = presenter != null;
        if (b) {
            presenter.showReviewDialog(v, storeData);
        }
    }

    @Override
    public void setStoreData(final PagerState storeData) {
        this.storeData = storeData;
        // The bit is OR-ed under the lock so it cannot be lost to executeBindings zeroing the
        // flags at the same moment.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Id 4 here and id 2 in setSellerData must match the ids setVariable dispatches on.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSellerData(final ReviewDialogPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReviewDialogPresenter presenter = this.presenter;
        final PagerState storeData = this.storeData;
        String logoUrl = null;
        String title = null;
        String subtitle = null;
        String email = null;
        // Mask 0x6 covers a store-data change or a full invalidation. Example: after setStoreData
        // alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the views refresh; after
        // setSellerData alone they are 0x1 and nothing here runs. A null storeData leaves every
        // value null, which clears the texts.
        if ((dirtyFlags & 0x6L) != 0x0L && storeData != null) {
            logoUrl = storeData.getLogoUrl();
            title = storeData.getTitle();
            subtitle = storeData.getSubtitle();
            email = storeData.getEmail();
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.emailText, email);
            ImageBindingAdapter.loadImage(this.logoImage, logoUrl, null);
        }
        // Only a full invalidation (0x4) attaches the listener; because the listener reads the
        // presenter when clicked, later setter calls do not need to reattach it.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.descriptionText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it is enough, because 0x4 alone passes both masks in
            // executeBindings and refreshes every bound view.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Unknown ids return false, and a variable of the wrong type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            this.setSellerData((ReviewDialogPresenter) variable);
        } else if (4 == variableId) {
            this.setStoreData((PagerState) variable);
        } else {
            b = false;
        }
        return b;
    }
}
