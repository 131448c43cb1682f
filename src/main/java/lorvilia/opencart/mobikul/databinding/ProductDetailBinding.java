/*
 * Holds typed references to every view of the product detail screen: name and price texts, the
 * rating bars, image strip, option, review, attribute, specification, related and cart containers,
 * and the outer scroll view. Nothing here fills these views. A subclass supplies them through one
 * long constructor, and other code reads the final fields to populate the screen.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final TextView productName;

  public final TextView productPrice;

  public final TextView productSpecialPrice;

  /**
   * Three RatingBar fields sit together here and a fourth, ratingSummaryBar, comes later. Each
   * holds whatever view is passed in its constructor position.
   */
  public final RatingBar ratingBar;

  public final RatingBar qualityRatingBar;

  public final RatingBar valueRatingBar;

  public final TextView reviewCount;

  public final TextView reviewDateText;

  /**
   * The horizontal scroll view and the imageContainer layout are stored as independent fields; no
   * link between them is enforced here.
   */
  public final HorizontalScrollView imageScrollView;

  public final LinearLayout imageContainer;

  /**
   * The LinearLayout fields such as this one are plain containers as far as this class goes; it
   * adds no children to any of them.
   */
  public final LinearLayout optionsContainer;

  public final TextView stockText;

  public final TextView skuText;

  public final TextView modelText;

  public final TextView brandText;

  public final TextView weightText;

  public final ImageView productImage;

  public final TextView descriptionText;

  public final RatingBar ratingSummaryBar;

  public final LinearLayout reviewsContainer;

  /**
   * reviewAuthor and reviewText are single TextViews, separate from reviewsContainer, so this
   * class alone holds one author and one text view.
   */
  public final TextView reviewAuthor;

  public final TextView reviewText;

  public final LinearLayout attributesContainer;

  public final LinearLayout specificationsContainer;

  public final TextView shippingText;

  public final LinearLayout relatedContainer;

  public final TextView wishlistText;

  public final LinearLayout cartContainer;

  public final LinearLayout buttonsContainer;

  public final LinearLayout footerContainer;

  /**
   * The outer ScrollView is the last constructor argument. The base constructor gets _root
   * separately, and the two are not compared here.
   */
  public final ScrollView rootScrollView;

  /**
   * All 31 view parameters are matched by position only, and many share a type (TextView,
   * LinearLayout, RatingBar). A subclass must pass them in exactly this order, because a swapped
   * pair compiles but fills the wrong fields.
   */
  protected ProductDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView productName, TextView productPrice, TextView productSpecialPrice,
      RatingBar ratingBar, RatingBar qualityRatingBar, RatingBar valueRatingBar,
      TextView reviewCount, TextView reviewDateText, HorizontalScrollView imageScrollView,
      LinearLayout imageContainer, LinearLayout optionsContainer, TextView stockText,
      TextView skuText, TextView modelText, TextView brandText, TextView weightText,
      ImageView productImage, TextView descriptionText, RatingBar ratingSummaryBar,
      LinearLayout reviewsContainer, TextView reviewAuthor, TextView reviewText,
      LinearLayout attributesContainer, LinearLayout specificationsContainer,
      TextView shippingText, LinearLayout relatedContainer, TextView wishlistText,
      LinearLayout cartContainer, LinearLayout buttonsContainer, LinearLayout footerContainer,
      ScrollView rootScrollView) {
    // The base constructor runs before any field is assigned, so a base-class call during
    // construction would see these fields still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSpecialPrice = productSpecialPrice;
    this.ratingBar = ratingBar;
    this.qualityRatingBar = qualityRatingBar;
    this.valueRatingBar = valueRatingBar;
    this.reviewCount = reviewCount;
    this.reviewDateText = reviewDateText;
    this.imageScrollView = imageScrollView;
    this.imageContainer = imageContainer;
    this.optionsContainer = optionsContainer;
    this.stockText = stockText;
    this.skuText = skuText;
    this.modelText = modelText;
    this.brandText = brandText;
    this.weightText = weightText;
    this.productImage = productImage;
    this.descriptionText = descriptionText;
    this.ratingSummaryBar = ratingSummaryBar;
    this.reviewsContainer = reviewsContainer;
    this.reviewAuthor = reviewAuthor;
    this.reviewText = reviewText;
    this.attributesContainer = attributesContainer;
    this.specificationsContainer = specificationsContainer;
    this.shippingText = shippingText;
    this.relatedContainer = relatedContainer;
    this.wishlistText = wishlistText;
    this.cartContainer = cartContainer;
    this.buttonsContainer = buttonsContainer;
    this.footerContainer = footerContainer;
    this.rootScrollView = rootScrollView;
  }
}
