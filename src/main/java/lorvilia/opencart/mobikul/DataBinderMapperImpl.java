/*
 * Tells data binding which binding class to construct for each inflated layout of this module. The
 * static block fills two tables through add: one maps a tag string to a layout id, the other maps
 * a layout id to a constructor reference. getDataBinder finds the constructor, checks that the
 * root view's tag names the same layout, and only then constructs the binding. getLayoutId answers
 * the reverse lookup from a tag. The static initializer fills both tables when the class loads,
 * before any of these methods can run.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

import lorvilia.opencart.mobikul.databinding.BottomNavigationBindingImpl;
import lorvilia.opencart.mobikul.databinding.HomeBinding;
import lorvilia.opencart.mobikul.databinding.HomeProductCarouselBindingImpl;
import lorvilia.opencart.mobikul.databinding.ToastBindingImpl;

/**
 * Builds the binding class of each layout of the base module, from the layout id and the root
 * view's tag; null for a layout it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The shape shared by every binding constructor referenced below: it takes the binding
     * component and the root view.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    /**
     * Keys are root tags of the form "layout/<name>_0" and values are the matching R.layout ids;
     * getLayoutId reads this table, and so does the tag check in getDataBinder.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();
    /**
     * Maps a layout id to its constructor; a layout id missing here is treated as not owned by
     * this mapper.
     */
    private static final HashMap<Integer, Factory> FACTORIES = new HashMap<Integer, Factory>();

    /**
     * Registers both directions at once, so the two tables always cover the same layouts. Example:
     * add("cart_item", R.layout.cart_item, CartItemBindingImpl::new) stores "layout/cart_item_0" →
     * R.layout.cart_item and R.layout.cart_item → that constructor. A repeated name or id replaces
     * the earlier entry, as HashMap.put does.
     */
    private static void add(String name, int layoutId, Factory factory) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        FACTORIES.put(layoutId, factory);
    }

    static {
        // The name string must equal the layout name that the root tag carries. If the name is
        // misspelled, the factory is still registered, but every view of that layout fails the tag
        // check in getDataBinder.
        add("custom_toast", R.layout.custom_toast, ToastBindingImpl::new);
        // home
        add("activity_main", R.layout.activity_main, HomeBinding::new);
        // Binding class names here do not follow the layout names, so this table is the only place
        // that links a layout to the class built for it.
        add("bottom_navigation", R.layout.bottom_navigation, BottomNavigationBindingImpl::new);
        add("home_product_carousal", R.layout.home_product_carousal, HomeProductCarouselBindingImpl::new);
        // catalog
        add("product_item_layout", R.layout.product_item_layout, lorvilia.opencart.mobikul.databinding.ProductItemBindingImpl::new);
        // The name and the R.layout constant come in pairs; when a layout is renamed, both must
        // change together, or the lookup by id and the lookup by tag disagree.
        add("product_item_list_layout", R.layout.product_item_list_layout, lorvilia.opencart.mobikul.databinding.ProductItemBinding2::new);
        add("show_ml_dialog", R.layout.show_ml_dialog, lorvilia.opencart.mobikul.databinding.ShowMlDialogBindingImpl::new);
        add("activity_brower_by_brands", R.layout.activity_brower_by_brands, lorvilia.opencart.mobikul.databinding.AppBarRecyclerBindingImpl::new);
        add("activity_cmspage", R.layout.activity_cmspage, lorvilia.opencart.mobikul.databinding.ToolbarWebViewBinding::new);
        add("activity_category", R.layout.activity_category, lorvilia.opencart.mobikul.databinding.CategoryListBindingImpl::new);
        add("search_category_item", R.layout.search_category_item, lorvilia.opencart.mobikul.databinding.SearchCategoryItemBindingImpl::new);
        add("left_nav_layout", R.layout.left_nav_layout, lorvilia.opencart.mobikul.databinding.LeftNavItemBinding::new);
        add("activity_subcategory", R.layout.activity_subcategory, lorvilia.opencart.mobikul.databinding.CategoryImageBindingImpl::new);
        add("activity_sub_category_v3_theme", R.layout.activity_sub_category_v3_theme, lorvilia.opencart.mobikul.databinding.SubCategoryV3ThemeBindingImpl::new);
        add("subcategory_v3theme_layout", R.layout.subcategory_v3theme_layout, lorvilia.opencart.mobikul.databinding.SubcategoryV3themeLayoutBindingImpl::new);
        add("subcategory_single_layout", R.layout.subcategory_single_layout, lorvilia.opencart.mobikul.databinding.SubcategorySingleLayoutBindingImpl::new);
        add("view_more_item_layout", R.layout.view_more_item_layout, lorvilia.opencart.mobikul.databinding.ProductItemBindingImpl3::new);
        add("filter_layout", R.layout.filter_layout, lorvilia.opencart.mobikul.databinding.FilterBindingImpl::new);
        add("filter_item", R.layout.filter_item, lorvilia.opencart.mobikul.databinding.FilterBindingImpl2::new);
        add("single_layout_brands", R.layout.single_layout_brands, lorvilia.opencart.mobikul.databinding.BrandsLayoutBindingImpl::new);
        // language_layout is built as ProductPriceBinding, so code that casts this layout's
        // binding must use that type.
        add("language_layout", R.layout.language_layout, lorvilia.opencart.mobikul.databinding.ProductPriceBinding::new);
        add("currency_layout", R.layout.currency_layout, lorvilia.opencart.mobikul.databinding.CurrencyLayoutBindingImpl::new);
        add("footer_menu_layout", R.layout.footer_menu_layout, lorvilia.opencart.mobikul.databinding.FooterMenuBindingImpl::new);
        add("recent_search_item", R.layout.recent_search_item, lorvilia.opencart.mobikul.databinding.ProductItemBinding3::new);
        // product
        add("activity_view_product", R.layout.activity_view_product, lorvilia.opencart.mobikul.databinding.ViewProductBinding::new);
        add("custom_option_date_view", R.layout.custom_option_date_view, lorvilia.opencart.mobikul.databinding.CustomOptionDateViewBindingImpl::new);
        add("custom_option_file_view", R.layout.custom_option_file_view, lorvilia.opencart.mobikul.databinding.CustomOptionFileViewBindingImpl::new);
        // custom_option_time_view is built as DateFilterBindingImpl, so its binding exposes what
        // that class declares.
        add("custom_option_time_view", R.layout.custom_option_time_view, lorvilia.opencart.mobikul.databinding.DateFilterBindingImpl::new);
        add("feature_layout", R.layout.feature_layout, lorvilia.opencart.mobikul.databinding.FeaturedBindingImpl::new);
        add("fragment_bottom_sheet", R.layout.fragment_bottom_sheet, lorvilia.opencart.mobikul.databinding.BottomSheetBindingImpl::new);
        add("fragment_detail_feature", R.layout.fragment_detail_feature, lorvilia.opencart.mobikul.databinding.FeatureDetailBindingImpl::new);
        add("layout_view_product_small_image_view", R.layout.layout_view_product_small_image_view, lorvilia.opencart.mobikul.databinding.SmallImageButtonBinding::new);
        add("product_image_card", R.layout.product_image_card, lorvilia.opencart.mobikul.databinding.ProductImageCardBinding::new);
        add("product_option_item", R.layout.product_option_item, lorvilia.opencart.mobikul.databinding.ProductOptionBindingImpl::new);
        add("product_review_layout", R.layout.product_review_layout, lorvilia.opencart.mobikul.databinding.ProductReviewBindingImpl::new);
        add("review_layout", R.layout.review_layout, lorvilia.opencart.mobikul.databinding.ReviewItemBinding::new);
        add("similar_products", R.layout.similar_products, lorvilia.opencart.mobikul.databinding.SimilarProductsBindingImpl::new);
        add("single_feature", R.layout.single_feature, lorvilia.opencart.mobikul.databinding.SingleFeatureBindingImpl::new);
        // account
        add("fragment_profile", R.layout.fragment_profile, lorvilia.opencart.mobikul.databinding.FragmentProfileBindingImpl::new);
        // The AccountFormBinding that CreateAccountActivity gets from
        // DataBindingUtil.setContentView is constructed from this entry.
        add("activity_create_account", R.layout.activity_create_account, lorvilia.opencart.mobikul.databinding.AccountFormBindingImpl::new);
        add("activity_account_info", R.layout.activity_account_info, lorvilia.opencart.mobikul.databinding.AccountInfoBinding::new);
        add("activity_newsletter", R.layout.activity_newsletter, lorvilia.opencart.mobikul.databinding.NewsletterBindingImpl::new);
        add("activity_notification", R.layout.activity_notification, lorvilia.opencart.mobikul.databinding.NotificationBindingImpl::new);
        add("item_notification", R.layout.item_notification, lorvilia.opencart.mobikul.databinding.NotificationItemBinding::new);
        // DownloadsActivity binds this layout; its item_download rows have no entry here because
        // they are inflated without data binding.
        add("activity_downloads", R.layout.activity_downloads, lorvilia.opencart.mobikul.databinding.DownloadsBinding::new);
        // DashboardActivity's DashboardBinding comes from this entry, and its per-order
        // ListItemBinding rows come from the next one.
        add("activity_dashboard", R.layout.activity_dashboard, lorvilia.opencart.mobikul.databinding.DashboardBinding::new);
        add("item_dashboard_order", R.layout.item_dashboard_order, lorvilia.opencart.mobikul.databinding.ListItemBindingImpl::new);
        add("item_detail_info", R.layout.item_detail_info, lorvilia.opencart.mobikul.databinding.DetailInfoBindingImpl::new);
        add("activity_wishlist", R.layout.activity_wishlist, lorvilia.opencart.mobikul.databinding.WishlistBinding::new);
        add("item_wishlist", R.layout.item_wishlist, lorvilia.opencart.mobikul.databinding.ProductDetailBinding4::new);
        // address
        add("fragment_dashboard_my_address", R.layout.fragment_dashboard_my_address, lorvilia.opencart.mobikul.databinding.AddressBookBindingImpl2::new);
        add("address_items", R.layout.address_items, lorvilia.opencart.mobikul.databinding.AddressItemBindingImpl::new);
        add("address_book_item", R.layout.address_book_item, lorvilia.opencart.mobikul.databinding.AddressBookItemBindingImpl::new);
        add("edit_change_address", R.layout.edit_change_address, lorvilia.opencart.mobikul.databinding.EditAddressBindingImpl::new);
        add("fetch_address", R.layout.fetch_address, lorvilia.opencart.mobikul.databinding.PlaceSearchBindingImpl::new);
        // orders
        add("activity_my_orders", R.layout.activity_my_orders, lorvilia.opencart.mobikul.databinding.OrderBinding::new);
        add("order_item", R.layout.order_item, lorvilia.opencart.mobikul.databinding.OrderItemBinding::new);
        add("custom_order_view_page", R.layout.custom_order_view_page, lorvilia.opencart.mobikul.databinding.OrderViewBindingImpl2::new);
        add("table_row", R.layout.table_row, lorvilia.opencart.mobikul.databinding.TableRowBindingImpl::new);
        add("table_row_layout", R.layout.table_row_layout, lorvilia.opencart.mobikul.databinding.TableRowLayoutBindingImpl::new);
        add("comment_to_orders", R.layout.comment_to_orders, lorvilia.opencart.mobikul.databinding.CommentToOrdersBindingImpl::new);
        add("delivery_boy_layout", R.layout.delivery_boy_layout, lorvilia.opencart.mobikul.databinding.DeliveryBoyBindingImpl::new);
        add("activity_return_order_request", R.layout.activity_return_order_request, lorvilia.opencart.mobikul.databinding.ActivityReturnOrderRequestBinding::new);
        // checkout
        add("activity_checkout2", R.layout.activity_checkout2, lorvilia.opencart.mobikul.databinding.ActivityCheckout2Binding::new);
        add("cart_item", R.layout.cart_item, lorvilia.opencart.mobikul.databinding.CartItemBindingImpl::new);
        add("option_item", R.layout.option_item, lorvilia.opencart.mobikul.databinding.OptionItemBindingImpl::new);
        // fragment_guest is built as RegisterFormBindingImpl and fragment_billing_address as
        // AddressSelectionBindingImpl; code casting these bindings must use those types.
        add("fragment_guest", R.layout.fragment_guest, lorvilia.opencart.mobikul.databinding.RegisterFormBindingImpl::new);
        add("fragment_billing_address", R.layout.fragment_billing_address, lorvilia.opencart.mobikul.databinding.AddressSelectionBindingImpl::new);
        add("fragment_shipping_address", R.layout.fragment_shipping_address, lorvilia.opencart.mobikul.databinding.FragmentShippingAddressBindingImpl::new);
        add("fragment_shipping_method", R.layout.fragment_shipping_method, lorvilia.opencart.mobikul.databinding.ShippingMethodBindingImpl::new);
        add("gdpr_notification_info_layout", R.layout.gdpr_notification_info_layout, lorvilia.opencart.mobikul.databinding.GdprNotificationInfoBindingImpl::new);
        add("fragment_payment_method", R.layout.fragment_payment_method, lorvilia.opencart.mobikul.databinding.PaymentMethodBinding::new);
        add("fragment_confirm_order", R.layout.fragment_confirm_order, lorvilia.opencart.mobikul.databinding.CheckoutBindingImpl::new);
        add("activity_order_success", R.layout.activity_order_success, lorvilia.opencart.mobikul.databinding.OrderSuccessBinding::new);
        // seller dashboard
        add("activity_myorder", R.layout.activity_myorder, lorvilia.opencart.mobikul.databinding.MyOrderBindingImpl::new);
        // bindings that no screen opens
        add("form", R.layout.form, lorvilia.opencart.mobikul.databinding.FormBindingImpl::new);
        // While registered, these layouts are still answered by getDataBinder and getLayoutId
        // whenever they are inflated.
        add("product_card", R.layout.product_card, lorvilia.opencart.mobikul.databinding.ProductCardBindingImpl::new);
        add("product_detail", R.layout.product_detail, lorvilia.opencart.mobikul.databinding.ProductDetailBindingImpl::new);
        add("product_detail2", R.layout.product_detail2, lorvilia.opencart.mobikul.databinding.ProductDetailBinding2Impl::new);
        add("product_detail3", R.layout.product_detail3, lorvilia.opencart.mobikul.databinding.ProductDetailBinding3Impl::new);
        add("list", R.layout.list, lorvilia.opencart.mobikul.databinding.ListBindingImpl::new);
        add("included_layout", R.layout.included_layout, lorvilia.opencart.mobikul.databinding.IncludedLayoutBindingImpl::new);
        add("item_cart", R.layout.item_cart, lorvilia.opencart.mobikul.databinding.ItemCartBindingImpl::new);
        add("order2", R.layout.order2, lorvilia.opencart.mobikul.databinding.OrderBinding2::new);
        add("frame", R.layout.frame, lorvilia.opencart.mobikul.databinding.FrameBindingImpl::new);
        add("refresh", R.layout.refresh, lorvilia.opencart.mobikul.databinding.RefreshBindingImpl::new);
        add("wallet", R.layout.wallet, lorvilia.opencart.mobikul.databinding.WalletBindingImpl::new);
        add("camera_preview", R.layout.camera_preview, lorvilia.opencart.mobikul.databinding.CameraPreviewBindingImpl::new);
        add("notify_others", R.layout.notify_others, lorvilia.opencart.mobikul.databinding.NotifyOthersBinding::new);
        add("map", R.layout.map, lorvilia.opencart.mobikul.databinding.MapBindingImpl::new);
        add("tabs", R.layout.tabs, lorvilia.opencart.mobikul.databinding.TabsBinding::new);
        add("app_bar_container", R.layout.app_bar_container, lorvilia.opencart.mobikul.databinding.AppBarContainerBindingImpl::new);
        add("toolbar", R.layout.toolbar, lorvilia.opencart.mobikul.databinding.ToolbarBindingImpl::new);
        add("simple_layout", R.layout.simple_layout, lorvilia.opencart.mobikul.databinding.SimpleLayoutBinding::new);
        add("card", R.layout.card, lorvilia.opencart.mobikul.databinding.CardBinding::new);
        add("featured_product", R.layout.featured_product, lorvilia.opencart.mobikul.databinding.FeaturedProductBindingImpl::new);
        add("latest_product", R.layout.latest_product, lorvilia.opencart.mobikul.databinding.LatestProductBinding::new);
        add("my_returns", R.layout.my_returns, lorvilia.opencart.mobikul.databinding.MyReturnsBinding::new);
        add("address_book", R.layout.address_book, lorvilia.opencart.mobikul.databinding.AddressBookBindingImpl::new);
        add("main_drawer", R.layout.main_drawer, lorvilia.opencart.mobikul.databinding.MainDrawerBindingImpl::new);
        add("language_selection", R.layout.language_selection, lorvilia.opencart.mobikul.databinding.LanguageSelectionBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Checked first, so a layout id not registered here returns null before the view's tag is
        // examined.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // Roots of data-binding layouts carry a tag, and a view without one cannot be matched to
        // any layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must resolve to the requested layout id. Example: a root tagged
        // "layout/option_item_0" requested as R.layout.cart_item resolves to a different id and
        // throws. A tag that is not a registered String finds no key, so the comparison is against
        // null and also throws.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for any layout id, so no layout built from several root views is
        // constructed here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0; e.g. "layout/custom_toast_0" gives R.layout.custom_toast,
        // while an unregistered name gives 0.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id; this mapper keeps no BR names.
        return null;
    }
}
