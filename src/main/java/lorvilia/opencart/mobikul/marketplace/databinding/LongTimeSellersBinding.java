/*
 * Abstract base for seller-card bindings. It holds two bindable variables, a SellerInfo and a
 * SellerProfileClickHandler, plus seven public view references. Its static inflate methods build
 * the binding for the long_time_sellers layout. Subclasses such as LatestSellerBinding implement
 * both setters and decide which views react to which variable.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.local_shop.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.SellerInfo;

public abstract class LongTimeSellersBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SellerInfo sellerInfo;
    @Bindable
    protected SellerProfileClickHandler presenter;
    // views
    public final LinearLayout sellerLayout;
    public final RelativeLayout latestSellerLayout;
    public final CircleImageView sellerImage;
    public final LinearLayout imageLayout;
    public final TextView sellerNameText;
    public final TextView sellerTitleText;
    public final TextView sellerSubtitleText;

    /**
     * The longSellerLayout argument is stored in latestSellerLayout. LatestSellerBinding passes
     * the parent_latest_seller view there and the line_seperater view as sellerLayout.
     */
    protected LongTimeSellersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout sellerLayout
            , RelativeLayout longSellerLayout
            , CircleImageView sellerImage
            , LinearLayout imageLayout
            , TextView sellerNameText
            , TextView sellerTitleText
            , TextView sellerSubtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sellerLayout = sellerLayout;
        this.latestSellerLayout = longSellerLayout;
        this.sellerImage = sellerImage;
        this.imageLayout = imageLayout;
        this.sellerNameText = sellerNameText;
        this.sellerTitleText = sellerTitleText;
        this.sellerSubtitleText = sellerSubtitleText;
    }

    /**
     * In LatestSellerBinding this raises dirty bit 0x2, which refreshes the image and the three
     * texts.
     */
    public abstract void setSellerInfo(SellerInfo sellerInfo);

    /**
     * In LatestSellerBinding this only raises bit 0x1, which touches no view; the presenter is
     * read when the card is clicked.
     */
    public abstract void setPresenter(SellerProfileClickHandler presenter);

    public static LongTimeSellersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the binding generated for long_time_sellers extends this type.
     */
    public static LongTimeSellersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LongTimeSellersBinding) DataBindingUtil.inflate(inflater, R.layout.long_time_sellers, root, attachToRoot, bindingComponent);
    }

}
