/*
 * Declares the views and bindable state of a similar-products card from the similar_products
 * layout: twenty-two view fields plus a ProductModel and a ProductHandler. The subclass fills the
 * fields from its mapped view array in constructor order, pushes product values into a subset of
 * them and routes clicks on three of them to the handler. Callers obtain an instance through
 * inflate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.ProductHandler;
import lorvilia.opencart.mobikul.model.ProductModel;

public abstract class SimilarProductsBinding extends ViewDataBinding {


  /**
   * Clicks here reach ProductHandler.onCartClick with the current product.
   */
  public final MaterialButton addToCartButton;


  /**
   * Root view of the layout; tapping it calls onItemClick.
   */
  public final CardView card;


  public final LinearLayout containerLayout;


  public final TextView modelText;


  public final TextView outOfStockText;


  public final ImageView productImage;


  public final RelativeLayout productImageLayout;


  public final LinearLayout productInfoLayout;


  public final LinearLayout productInfoLayoutInner;


  public final TextView nameText;


  /**
   * Made visible on every rebind and shows the regular price; its color switches to light gray
   * when the product has a special price.
   */
  public final TextView priceText;


  public final RatingBar ratingBar;


  public final RelativeLayout relativeContainer;


  public final RelativeLayout priceLayout;


  public final TextView saleText;


  public final TextView sellerText;


  public final TextView shortDescriptionText;


  /**
   * Shows the product tag and is hidden unless the product has a special price.
   */
  public final TextView tagText;


  public final TextView labelText;


  public final RelativeLayout transLayout;


  public final TextView addToCartText;


  /**
   * Clicks here go to onCompareClick.
   */
  public final ImageView actionImage;

  @Bindable
  protected ProductModel product;
  @Bindable
  protected ProductHandler handler;

  /**
   * Parameter order must match the casts in the subclass constructor, since each argument is taken
   * from a fixed slot of the mapped view array.
   */
  protected SimilarProductsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MaterialButton addToCartButton, CardView card, LinearLayout containerLayout, TextView modelText, TextView outOfStockText, ImageView productImage, RelativeLayout productImageLayout, LinearLayout productInfoLayout, LinearLayout productInfoLayoutInner, TextView nameText, TextView priceText, RatingBar ratingBar, RelativeLayout relativeContainer, RelativeLayout priceLayout, TextView saleText, TextView sellerText, TextView shortDescriptionText, TextView tagText, TextView labelText, RelativeLayout transLayout, TextView addToCartText, ImageView actionImage) {
    super(bindingComponent, root, localFieldCount);

    this.addToCartButton = addToCartButton;
    this.card = card;
    this.containerLayout = containerLayout;
    this.modelText = modelText;
    this.outOfStockText = outOfStockText;
    this.productImage = productImage;
    this.productImageLayout = productImageLayout;
    this.productInfoLayout = productInfoLayout;
    this.productInfoLayoutInner = productInfoLayoutInner;
    this.nameText = nameText;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.relativeContainer = relativeContainer;
    this.priceLayout = priceLayout;
    this.saleText = saleText;
    this.sellerText = sellerText;
    this.shortDescriptionText = shortDescriptionText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.transLayout = transLayout;
    this.addToCartText = addToCartText;
    this.actionImage = actionImage;
  }

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters.
   */
  public static SimilarProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SimilarProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, DataBindingComponent bindingComponent) {

    return DataBindingUtil.<SimilarProductsBinding>inflate(inflater, R.layout.similar_products, root, attach, bindingComponent);
  }

  /**
   * Subclass setters also request a rebind, so the views update on the next scheduled binding pass
   * or on executePendingBindings.
   */
  public abstract void setProduct(ProductModel product);

  public abstract void setHandler(ProductHandler handler);
}
