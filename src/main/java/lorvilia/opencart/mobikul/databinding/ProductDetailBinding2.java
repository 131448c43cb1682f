/*
 * Holds typed references to the views of a product detail layout, plus two bindable values (a
 * CartHandler and a CartItem), on top of the Android data binding base class. A concrete subclass
 * passes each view into the constructor, which stores it in a public final field. The constructor
 * also attaches one nested binding for an included layout to this binding. Callers read the view
 * fields directly and supply the handler and item through the two abstract setters. The subclass's
 * implementation of those setters decides how the values reach the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.data.cart.CartItem;

/**
 * Abstract because the two setters are left to a subclass. The constructor is protected, so
 * instances come from a subclass rather than from callers outside this package. Every view field
 * is public, so callers can change any view directly as well as through data binding.
 */
public abstract class ProductDetailBinding2 extends ViewDataBinding {

    @Bindable
    protected CartHandler clickHandler;

    @Bindable
    protected CartItem product;

    /**
     * Each view field from here on is final and assigned exactly once in the constructor, so it
     * keeps the reference it was given for the life of the binding. No null check is made, so a
     * null passed by the subclass stays null here.
     */
    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppBarLayout appBar;

    public final ImageView coverImage;

    public final LinearLayout headerLayout;

    public final LinearLayout priceLayout;

    public final LinearLayout ratingLayout;

    public final TextView priceText;

    public final TextView nameText;

    public final TextView brandText;

    /**
     * This is the first of five RatingBar fields. averageRatingBar, reviewRatingBar,
     * serviceRatingBar and deliveryRatingBar share this type, so only the constructor's argument
     * order tells them apart.
     */
    public final RatingBar ratingBar;

    public final RatingBar averageRatingBar;

    public final RatingBar reviewRatingBar;

    public final TextView reviewCountText;

    public final RelativeLayout imagePanel;

    public final ViewPager imagePager;

    public final TextView descriptionText;

    public final TextView specText;

    public final TextView stockText;

    public final RelativeLayout optionsPanel;

    public final LinearLayout optionsLayout;

    public final LinearLayout quantityLayout;

    public final LinearLayout cartLayout;

    public final TextView cartText;

    public final LinearLayout wishlistLayout;

    public final LinearLayout wishlistButtonLayout;

    public final TextView shareText;

    public final HorizontalScrollView thumbnailScroller;

    public final RelativeLayout thumbnailPanel;

    public final LinearLayout thumbnailLayout;

    public final TextView thumbnailText;

    public final LinearLayout shippingLayout;

    public final TextView shippingText;

    public final TextView taxText;

    public final TextView discountText;

    public final TextView couponText;

    /**
     * Unlike the other fields, this holds a binding object for an included layout rather than a
     * view. The constructor registers it with the base class as a contained binding, so it is
     * managed together with this one.
     */
    public final IncludedLayoutBinding reviewBinding;

    public final LinearLayout reviewLayout;

    public final LinearLayout reviewListLayout;

    public final TextView reviewAuthorText;

    public final TextView reviewDateText;

    public final TextView reviewBodyText;

    public final LinearLayout questionLayout;

    public final ImageView questionImage;

    public final TextView questionText;

    public final TextView answerText;

    public final TextView answerCountText;

    public final RatingBar serviceRatingBar;

    public final RatingBar deliveryRatingBar;

    public final LinearLayout sellerLayout;

    public final TextView sellerText;

    public final LinearLayout sellerInfoLayout;

    public final TextView sellerNameText;

    public final TextView sellerRatingText;

    public final LinearLayout relatedLayout;

    public final LinearLayout relatedListLayout;

    public final LinearLayout relatedItemLayout;

    public final TextView relatedNameText;

    public final TextView relatedPriceText;

    public final LinearLayout tagsLayout;

    public final LinearLayout attributesLayout;

    public final TextView attributeNameText;

    public final TextView attributeValueText;

    public final ImageView wishlistIcon;

    public final LinearLayout optionLayout;

    public final LinearLayout optionListLayout;

    public final TextView optionText;

    public final LinearLayout addressLayout;

    public final TextView addressText;

    public final LinearLayout couponLayout;

    public final TextView couponCodeText;

    public final TextView couponApplyText;

    public final TextView couponRemoveText;

    public final LinearLayout totalLayout;

    public final RelativeLayout footerPanel;

    public final LinearLayout footerLayout;

    /**
     * Declared as a plain View, so callers get only the View API on it without a cast.
     */
    public final View dividerView;

    public final LinearLayout loadingLayout;

    public final TextView loadingText;

    public final TextView errorText;

    /**
     * progressBar, loadingLayout, loadingText and errorText are stored like every other view.
     * Whether they are shown is left to code that reads these fields or to the subclass.
     */
    public final ProgressBar progressBar;

    public final ScrollView contentScroller;

    public final LinearLayout bottomLayout;

    public final TextView bottomText;

    /**
     * The subclass must pass views in exactly this parameter order. Many neighbouring parameters
     * share a type, so a swap still compiles. For example, swapping titleText and subtitleText
     * makes titleText point at the subtitle view, and every later write lands in the wrong place.
     * The same risk applies to the long runs of LinearLayout and TextView parameters further on.
     */
    protected ProductDetailBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TextView titleText, TextView subtitleText, AppBarLayout appBar, ImageView coverImage, LinearLayout headerLayout, LinearLayout priceLayout, LinearLayout ratingLayout, TextView priceText, TextView nameText, TextView brandText, RatingBar ratingBar, RatingBar averageRatingBar, RatingBar reviewRatingBar, TextView reviewCountText, RelativeLayout imagePanel, ViewPager imagePager, TextView descriptionText, TextView specText, TextView stockText, RelativeLayout optionsPanel, LinearLayout optionsLayout, LinearLayout quantityLayout, LinearLayout cartLayout, TextView cartText, LinearLayout wishlistLayout, LinearLayout wishlistButtonLayout, TextView shareText, HorizontalScrollView thumbnailScroller, RelativeLayout thumbnailPanel, LinearLayout thumbnailLayout, TextView thumbnailText, LinearLayout shippingLayout, TextView shippingText, TextView taxText, TextView discountText, TextView couponText, IncludedLayoutBinding reviewBinding, LinearLayout reviewLayout, LinearLayout reviewListLayout, TextView reviewAuthorText, TextView reviewDateText, TextView reviewBodyText, LinearLayout questionLayout, ImageView questionImage, TextView questionText, TextView answerText, TextView answerCountText, RatingBar serviceRatingBar, RatingBar deliveryRatingBar, LinearLayout sellerLayout, TextView sellerText, LinearLayout sellerInfoLayout, TextView sellerNameText, TextView sellerRatingText, LinearLayout relatedLayout, LinearLayout relatedListLayout, LinearLayout relatedItemLayout, TextView relatedNameText, TextView relatedPriceText, LinearLayout tagsLayout, LinearLayout attributesLayout, TextView attributeNameText, TextView attributeValueText, ImageView wishlistIcon, LinearLayout optionLayout, LinearLayout optionListLayout, TextView optionText, LinearLayout addressLayout, TextView addressText, LinearLayout couponLayout, TextView couponCodeText, TextView couponApplyText, TextView couponRemoveText, LinearLayout totalLayout, RelativeLayout footerPanel, LinearLayout footerLayout, View dividerView, LinearLayout loadingLayout, TextView loadingText, TextView errorText, ProgressBar progressBar, ScrollView contentScroller, LinearLayout bottomLayout, TextView bottomText) {
        // The base class keeps the binding component and root view and uses localFieldCount to
        // size how many observable fields it can watch. It must be initialised before
        // setContainedBinding below, because that call uses its state.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.priceText = priceText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.ratingBar = ratingBar;
        this.averageRatingBar = averageRatingBar;
        this.reviewRatingBar = reviewRatingBar;
        this.reviewCountText = reviewCountText;
        this.imagePanel = imagePanel;
        this.imagePager = imagePager;
        this.descriptionText = descriptionText;
        this.specText = specText;
        this.stockText = stockText;
        this.optionsPanel = optionsPanel;
        this.optionsLayout = optionsLayout;
        this.quantityLayout = quantityLayout;
        this.cartLayout = cartLayout;
        this.cartText = cartText;
        this.wishlistLayout = wishlistLayout;
        this.wishlistButtonLayout = wishlistButtonLayout;
        this.shareText = shareText;
        this.thumbnailScroller = thumbnailScroller;
        this.thumbnailPanel = thumbnailPanel;
        this.thumbnailLayout = thumbnailLayout;
        this.thumbnailText = thumbnailText;
        this.shippingLayout = shippingLayout;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.reviewBinding = reviewBinding;
        // Registers the included layout's binding as a child of this binding, so the base class
        // can drive that child's pending bindings along with its own. The call sits after the
        // field is assigned so it receives the stored reference.
        setContainedBinding(this.reviewBinding);
        this.reviewLayout = reviewLayout;
        this.reviewListLayout = reviewListLayout;
        this.reviewAuthorText = reviewAuthorText;
        this.reviewDateText = reviewDateText;
        this.reviewBodyText = reviewBodyText;
        this.questionLayout = questionLayout;
        this.questionImage = questionImage;
        this.questionText = questionText;
        this.answerText = answerText;
        this.answerCountText = answerCountText;
        this.serviceRatingBar = serviceRatingBar;
        this.deliveryRatingBar = deliveryRatingBar;
        this.sellerLayout = sellerLayout;
        this.sellerText = sellerText;
        this.sellerInfoLayout = sellerInfoLayout;
        this.sellerNameText = sellerNameText;
        this.sellerRatingText = sellerRatingText;
        this.relatedLayout = relatedLayout;
        this.relatedListLayout = relatedListLayout;
        this.relatedItemLayout = relatedItemLayout;
        this.relatedNameText = relatedNameText;
        this.relatedPriceText = relatedPriceText;
        this.tagsLayout = tagsLayout;
        this.attributesLayout = attributesLayout;
        this.attributeNameText = attributeNameText;
        this.attributeValueText = attributeValueText;
        this.wishlistIcon = wishlistIcon;
        this.optionLayout = optionLayout;
        this.optionListLayout = optionListLayout;
        this.optionText = optionText;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.couponLayout = couponLayout;
        this.couponCodeText = couponCodeText;
        this.couponApplyText = couponApplyText;
        this.couponRemoveText = couponRemoveText;
        this.totalLayout = totalLayout;
        this.footerPanel = footerPanel;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.contentScroller = contentScroller;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }

    /**
     * The subclass stores the handler in clickHandler and decides how it is applied to the views.
     * The base class itself keeps no handler state beyond that field.
     */
    public abstract void setClickHandler(CartHandler clickHandler);

    /**
     * The subclass stores the item in product and is responsible for pushing its values into the
     * view fields above. Passing null leaves the bindable product empty.
     */
    public abstract void setProduct(CartItem product);
}
