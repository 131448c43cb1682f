/*
 * Binds a seller card to a SellerInfo and a SellerProfileClickHandler. The constructor gathers
 * eight views, five by binding tag and three by id, for LongTimeSellersBinding, and wires one
 * PositionClickListener to onItemClick. setPresenter raises dirty bit 0x1, setSellerInfo bit 0x2
 * and invalidateAll bit 0x4. executeBindings reads four seller getters and writes the image and
 * three texts on mask 0x6, and attaches the card click listener only on bit 0x4.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.local_shop.android.R;

public class LatestSellerBinding extends LongTimeSellersBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 5 to 7 are found by id, so those views keep their tags; the other views are located by
     * binding tag and have their tags cleared in the constructor.
     */
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.support.v7.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.parent_latest_seller, 5);
        sparseIds.put(R.id.line_seperater, 6);
        sparseIds.put(R.id.sellerImageLayout, 7);
    }

    public LatestSellerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIds));
    }

    private LatestSellerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.sellerImage.setTag(null);
        this.sellerNameText.setTag(null);
        this.sellerTitleText.setTag(null);
        this.sellerSubtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Both fields are read at click time. When a presenter is set, it receives the clicked view
     * and the current sellerInfo, which may be null; with no presenter, the click is dropped.
     * callbackId is not inspected, since this is the only listener.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler presenter = this.presenter;
        lorvilia.opencart.mobikul.marketplace.model.SellerInfo sellerInfo = this.sellerInfo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openSellerProfile(view, sellerInfo);
        }
    }

    /**
     * Bits: 0x1 is the presenter, 0x2 the sellerInfo and 0x4 a full invalidate; the constructor
     * replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Example: after construction plus setSellerInfo the flags are 0x6, so every block runs. A
     * later setPresenter alone leaves 0x1, which matches neither 0x6 nor 0x4, so no view changes.
     * A later setSellerInfo gives 0x2, which refreshes the texts and image without reattaching the
     * listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler presenter = this.presenter;
        java.lang.String sellerName = null;
        lorvilia.opencart.mobikul.marketplace.model.SellerInfo sellerInfo = this.sellerInfo;
        java.lang.String imageUrl = null;
        java.lang.String sellerTitle = null;
        java.lang.String sellerSubtitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null sellerInfo the four strings stay null, so the views are cleared rather
            // than left with old values.
            if (sellerInfo != null) {
                // read sellerInfo.getTitle()
                sellerTitle = sellerInfo.getTitle();
                // read sellerInfo.getImage()
                imageUrl = sellerInfo.getImage();
                // read sellerInfo.getSubtitle()
                sellerSubtitle = sellerInfo.getSubtitle();
                // read sellerInfo.getName()
                sellerName = sellerInfo.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lorvilia.opencart.mobikul.utils.ImageBindingAdapter.loadImage(this.sellerImage, imageUrl);
            TextViewBindingAdapter.setText(this.sellerNameText, sellerName);
            TextViewBindingAdapter.setText(this.sellerTitleText, sellerTitle);
            TextViewBindingAdapter.setText(this.sellerSubtitleText, sellerSubtitle);
        }
    }

    /**
     * True from construction until the first bind, and again after every setter call, because each
     * setter leaves a nonzero bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Ids 2 and 4 match the ids that setPresenter and setSellerInfo announce through
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler) variable);
        } else if (4 == variableId) {
            setSellerInfo((lorvilia.opencart.mobikul.marketplace.model.SellerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The seller is stored before the flag is raised, so the requested rebind reads the new value.
     */
    @Override
    public void setSellerInfo(lorvilia.opencart.mobikul.marketplace.model.SellerInfo SellerInfo) {
        this.sellerInfo = SellerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
