/*
 * Binds a product card: it copies name, price, tag and image from a ProductModel into views,
 * derives the price color and the visibility of the tag and a discount image, and sends clicks on
 * the card, cart button and compare image to a ProductHandler. Setters mark dirty bits and request
 * a rebind; executeBindings snapshots the bits, recomputes every product-derived value when the
 * product or everything changed, and attaches the listeners only on a full invalidation. Bit 0x1
 * is the handler, 0x2 the product, 0x4 full invalidation. Click callbacks read the handler and
 * product at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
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
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductHandler;
import lorvilia.opencart.mobikul.model.ProductModel;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class SimilarProductsBindingImpl extends SimilarProductsBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 8 to 22 are found by view id; slots 0 to 7 are found through binding tags in the
    // layout, which is why only those views have their tags cleared in the constructor.
    viewIds.put(R.id.relative, 8);
    viewIds.put(R.id.productImageLayout, 9);
    viewIds.put(R.id.outOfStock, 10);
    viewIds.put(R.id.sale, 11);
    viewIds.put(R.id.trans, 12);
    viewIds.put(R.id.relativeLayout, 13);
    viewIds.put(R.id.tv_add_to_cart, 14);
    viewIds.put(R.id.linearLayout, 15);
    viewIds.put(R.id.textView6, 16);
    viewIds.put(R.id.productInfoLayout, 17);
    viewIds.put(R.id.productInfoLayoutInner, 18);
    viewIds.put(R.id.shortDescription, 19);
    viewIds.put(R.id.sellerStringTV, 20);
    viewIds.put(R.id.ratingBar, 21);
    viewIds.put(R.id.model, 22);
  }

  // views
  private final ImageView discountImage;

  // listeners
  private final View.OnClickListener compareClickListener;
  private final View.OnClickListener cartClickListener;
  private final View.OnClickListener itemClickListener;
  // runtime
  private long dirtyFlags = -1;

  public SimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root) {

    // 23 is the number of slots: the root, seven tagged views and fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIds));
  }

  private SimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Arguments follow the base constructor's parameter order, so each slot must be cast to the
    // view type declared there.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (CardView) bindings[0]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[22]
        , (TextView) bindings[10]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (RatingBar) bindings[21]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[14]
        , (ImageView) bindings[6]
    );
    this.addToCartButton.setTag(null);
    this.card.setTag(null);
    // Kept only in this class, from slot 2; its visibility follows the product's inStock value.
    this.discountImage = (ImageView) bindings[2];
    this.discountImage.setTag(null);
    this.productImage.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.tagText.setTag(null);
    this.actionImage.setTag(null);
    setRootTag(root);
    // listeners
    this.compareClickListener = new ClickListener(this, 2);
    this.cartClickListener = new ClickListener(this, 3);
    this.itemClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Overwrites pending bits with 0x4, which makes executeBindings refresh all product views
      // and reattach the three listeners.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((ProductHandler) variable);
    } else if (BR.model == variableId) {
      setProduct((ProductModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProduct(ProductModel product) {

    this.product = product;
    synchronized (this) {
      // Only 0x2, so the next pass refreshes the product views without reattaching listeners.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setHandler(ProductHandler handler) {

    this.handler = handler;
    synchronized (this) {
      // Bit 0x1 drives no view update; click callbacks read this.handler when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    boolean productInStockValue = false;
    java.lang.String productImageUrl = null;
    java.lang.String productSpecialPrice = null;
    java.lang.String productPrice = null;
    java.lang.String productPlaceholder = null;
    java.lang.Boolean productInStock = null;
    boolean hasSpecialPrice = false;
    int tagVisibility = 0;
    int priceTextColor = 0;
    int discountImageVisibility = 0;
    java.lang.String productTag = null;
    ProductHandler handler = this.handler;
    java.lang.String productName = null;
    ProductModel product = this.product;

    // Product change and full invalidation share this branch, since 0x6 tests bits 0x2 and 0x4. A
    // null product leaves every string null and inStock null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (product != null) {
        // read product.imageUrl
        productImageUrl = product.getImageUrl();
        // read product.price
        productPrice = product.getPrice();
        // read product.placeholder
        productPlaceholder = product.getPlaceholder();
        // read product.inStock
        productInStock = product.getInStock();
        // read product.tag
        productTag = product.getTag();
        // read product.name
        productName = product.getName();
        // read product.specialPrice
        productSpecialPrice = product.getSpecialPrice();
      }


      // read StringUtils.isNotEmpty(productSpecialPrice)
      hasSpecialPrice = StringUtils.isNotEmpty(productSpecialPrice);
      // read ViewDataBinding.safeUnbox(productInStock)
      productInStockValue = ViewDataBinding.safeUnbox(productInStock);
      if ((dirtyFlags & 0x6L) != 0) {
        if (hasSpecialPrice) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (productInStockValue) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }


      // read StringUtils.isNotEmpty(productSpecialPrice) ? View.VISIBLE : View.GONE
      tagVisibility = (hasSpecialPrice) ? View.VISIBLE : View.GONE;
      // read StringUtils.isNotEmpty(productSpecialPrice) ? light_gray : v3_price_color
      priceTextColor = (hasSpecialPrice) ? getColorFromResource(priceText, R.color.light_gray) : getColorFromResource(priceText, R.color.v3_price_color);
      // read ViewDataBinding.safeUnbox(productInStock) ? View.VISIBLE : View.GONE
      discountImageVisibility = (productInStockValue) ? View.VISIBLE : View.GONE;
    }

    // Listeners are attached only on full invalidation; they are fixed objects whose targets are
    // read at click time, so product or handler changes need no reattachment.
    if ((dirtyFlags & 0x4L) != 0) {

      this.addToCartButton.setOnClickListener(cartClickListener);
      this.card.setOnClickListener(itemClickListener);
      this.actionImage.setOnClickListener(compareClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox turns a null inStock into false, so a product without stock data hides
      // discountImage, as does a null product.
      this.discountImage.setVisibility(discountImageVisibility);
      // Passes the URL and placeholder to the project image adapter; both are null when the
      // product is null.
      ImageBindingAdapter.loadImage(this.productImage, productImageUrl, productPlaceholder);
      TextViewBindingAdapter.setText(this.nameText, productName);
      // Forced visible on each pass, undoing any visibility change made elsewhere since the last
      // rebind.
      this.priceText.setVisibility(View.VISIBLE);
      TextViewBindingAdapter.setText(this.priceText, productPrice);
      // Light gray when StringUtils.isNotEmpty(specialPrice) is true, else v3_price_color; the
      // special price itself is not displayed by this binding.
      this.priceText.setTextColor(priceTextColor);
      TextViewBindingAdapter.setText(this.tagText, productTag);
      // Shown only in the same special-price case that grays the price, so the tag and the gray
      // color appear together.
      this.tagText.setVisibility(tagVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // product
    ProductModel product = null;
    // handler
    ProductHandler handler = null;



    // Unknown source ids fall through the switch and do nothing.
    switch(sourceId) {
      case 2:
        handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        // Each case ignores the click when no handler is set; the product passed can be null if
        // none was bound.
        if (handlerJavaLangObjectNull) {




          product = this.product;


          handler.onCompareClick(view, product);
        }
        break;
      case 3:
        handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          product = this.product;


          handler.onCartClick(view, product);
        }
        break;
      case 1:
        handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          product = this.product;


          handler.onItemClick(view, product);
        }
        break;
    }
  }
}
