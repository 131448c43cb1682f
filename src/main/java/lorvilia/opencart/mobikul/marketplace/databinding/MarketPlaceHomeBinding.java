/*
 * Abstract holder for the marketplace home screen's views: the app bar and toolbar, the banner,
 * the seller and latest-product sections with their headings and view-all links, the empty-seller
 * message, the progress bar and the content layout. It has no inflate method and no binding logic.
 * A concrete subclass supplies the views through the constructor, which renames many of them on
 * the way in.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of activity_market_place_home, under the names MarketPlaceHome reads them by.
 */
public abstract class MarketPlaceHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView bannerSubText;
    public final TextView bannerText;
    public final TextView noSellerText;
    public final TextView sellerSubheading;
    public final TextView sellerHeading;
    public final TextView productHeading;
    public final LinearLayout sellerContainer;
    public final RecyclerView latestProductsRecycler;
    public final LinearLayout latestProductsView;
    public final LinearLayout marketPlaceBannerLayout;
    public final ImageView marketPlaceHomeBanner;
    public final LinearLayout contentLayout;
    /**
     * Holds the ProgressBar passed as marketPlaceProgress, despite the Layout suffix.
     */
    public final ProgressBar loadingLayout;
    /**
     * Differs from marketPlaceBannerLayout only in the case of one letter; each is set from its
     * own constructor argument.
     */
    public final LinearLayout marketplaceBannerLayout;
    public final LinearLayout marketplaceInfoLayout;
    public final LinearLayout mpIconwrapLayout;
    public final View toolbarLayout;
    public final TextView viewAllProduct;
    public final TextView viewAllSellers;

    /**
     * Views arrive in positional order and several are renamed. errorTv becomes noSellerText, and
     * the three label headings in order become sellerSubheading, sellerHeading and productHeading.
     * landingSellersContainer becomes sellerContainer, latestProduct becomes
     * latestProductsRecycler, latestSellersProduct becomes latestProductsView,
     * marketPlaceHomeLayout becomes contentLayout, and toolbar becomes toolbarLayout.
     */
    protected MarketPlaceHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar, TextView bannerSubText, TextView bannerText, TextView errorTv
            , TextView label1Heading, TextView label2Heading, TextView label3Heading
            , LinearLayout landingSellersContainer, RecyclerView latestProduct, LinearLayout latestSellersProduct
            , LinearLayout marketPlaceBannerLayout, ImageView marketPlaceHomeBanner, LinearLayout marketPlaceHomeLayout
            , ProgressBar marketPlaceProgress, LinearLayout marketplaceBannerLayout, LinearLayout marketplaceInfoLayout
            , LinearLayout mpIconwrapLayout, View toolbar, TextView viewAllProduct, TextView viewAllSeller) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bannerSubText = bannerSubText;
        this.bannerText = bannerText;
        this.noSellerText = errorTv;
        this.sellerSubheading = label1Heading;
        this.sellerHeading = label2Heading;
        this.productHeading = label3Heading;
        this.sellerContainer = landingSellersContainer;
        this.latestProductsRecycler = latestProduct;
        this.latestProductsView = latestSellersProduct;
        this.marketPlaceBannerLayout = marketPlaceBannerLayout;
        this.marketPlaceHomeBanner = marketPlaceHomeBanner;
        this.contentLayout = marketPlaceHomeLayout;
        this.loadingLayout = marketPlaceProgress;
        this.marketplaceBannerLayout = marketplaceBannerLayout;
        this.marketplaceInfoLayout = marketplaceInfoLayout;
        this.mpIconwrapLayout = mpIconwrapLayout;
        this.toolbarLayout = toolbar;
        this.viewAllProduct = viewAllProduct;
        this.viewAllSellers = viewAllSeller;
    }
}
