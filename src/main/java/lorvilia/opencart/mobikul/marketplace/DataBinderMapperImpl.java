/*
 * Maps layout resource ids to the data binding classes that wrap inflated views of those layouts,
 * and maps view tags and binding-variable ids back to their keys. A lookup first turns an R.layout
 * id into a dense local id from 1 to 58 through layoutIds. The local id then picks one of two
 * switch methods, and the chosen switch checks the root view's tag string before it constructs
 * that layout's binding class. getLayoutId runs the reverse path, from tag string to R.layout id,
 * through a lazily built map, and convertBrIdToString turns a numeric variable id into its name.
 * The tables must stay in step: a layout's constant, its layoutIds entry, its switch case and its
 * tag entries all have to agree.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.local_shop.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerOrderFilterBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.ProductListBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductAttributeBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.GalleryBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.ChooseCategoryBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionSpinnerBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.DatetimeOptionBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.DiscountLayoutBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionItemBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductImageItemBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionFormBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionDialogItemBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.RequiredSpinnerLayoutBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductOptionItemBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductOptionsDialogBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductProductListBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionFieldBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerCardBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.CategoryFilterSingleBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.ContactUsBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.TextOnlyBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.FilterCategoryDialogBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.ShopInfoBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.OverlayBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ScrollBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ContainerBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.OrderListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductFormBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.LatestProductsBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBindingAlt;
import lorvilia.opencart.mobikul.marketplace.databinding.IncomeChartBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBindingThird;
import lorvilia.opencart.mobikul.marketplace.databinding.PolicyBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ReviewListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBinding2;
import lorvilia.opencart.mobikul.marketplace.databinding.LatestProductItemBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.LatestSellerBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ReviewRatingBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.MyOrderBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ProductPriceBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerListBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.TabbedPagerBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerReviewBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBinding3;
import lorvilia.opencart.mobikul.marketplace.databinding.DiscountBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.PagerBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.BottomBarBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.RecyclerBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.ProductFormBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.MarketplaceHomeBindingImpl;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBinding4;
import lorvilia.opencart.mobikul.marketplace.databinding.ProductListBinding2;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerDashboardBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerListBinding2;

/**
 * Instances hold no fields of their own. Every lookup reads only the static tables and constants
 * of this class, so one instance can serve any number of calls and two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout ids run densely from 1 to 58, in alphabetical order of the layout names. They
     * must be compile-time constants because the switches use them as case labels. Numbering
     * starts at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
     * 0 as a layout this mapper does not know. The number also decides which switch method handles
     * a layout, since getDataBinder splits the range into blocks of 50.
     */
    private static final int LAYOUT_ACTIVITYADDPRODUCT = 1;

    private static final int LAYOUT_ACTIVITYATTRIBUTE = 2;

    private static final int LAYOUT_ACTIVITYDATA = 3;

    private static final int LAYOUT_ACTIVITYDISCOUNT = 4;

    private static final int LAYOUT_ACTIVITYGENERAL = 5;

    private static final int LAYOUT_ACTIVITYIMAGES = 6;

    private static final int LAYOUT_ACTIVITYLATESTPRODUCTLIST = 7;

    private static final int LAYOUT_ACTIVITYLINKS = 8;

    private static final int LAYOUT_ACTIVITYMARKETPLACEHOME = 9;

    private static final int LAYOUT_ACTIVITYOPTION = 10;

    private static final int LAYOUT_ACTIVITYPRODUCTLIST = 11;

    private static final int LAYOUT_ACTIVITYSELLERDASHBOARD = 12;

    private static final int LAYOUT_ACTIVITYSELLERLIST = 13;

    private static final int LAYOUT_ACTIVITYSELLERORDERFILTER = 14;

    private static final int LAYOUT_ACTIVITYSELLERPRODUCTLISTING = 15;

    private static final int LAYOUT_ADDPRODUCTATTRIBUTELAYOUT = 16;

    private static final int LAYOUT_ADDPRODUCTBOTTOMSHEET = 17;

    private static final int LAYOUT_ADDPRODUCTCHOOSECATEGORY = 18;

    private static final int LAYOUT_ADDPRODUCTDATETIME = 19;

    private static final int LAYOUT_ADDPRODUCTDATETIMEOPTION = 20;

    private static final int LAYOUT_ADDPRODUCTDISCOUNTLAYOUT = 21;

    private static final int LAYOUT_ADDPRODUCTDISCOUNTSINGLEITEM = 22;

    private static final int LAYOUT_ADDPRODUCTIMAGESLAYOUT = 23;

    private static final int LAYOUT_ADDPRODUCTOPTIONCHECKBOXLAYOUT = 24;

    private static final int LAYOUT_ADDPRODUCTOPTIONDIALOGSINGLE = 25;

    private static final int LAYOUT_ADDPRODUCTOPTIONTEXT = 26;

    private static final int LAYOUT_ADDPRODUCTOPTIONTITLE = 27;

    private static final int LAYOUT_ADDPRODUCTOPTIONSDIALOG = 28;

    private static final int LAYOUT_ADDPRODUCTPRODUCTLIST = 29;

    private static final int LAYOUT_ADDPRODUCTTEXTOPTION = 30;

    private static final int LAYOUT_CARDVIEWFORSELLER = 31;

    private static final int LAYOUT_CATEGORYFILTERSINGLELAYOUT = 32;

    private static final int LAYOUT_CONTACTUS = 33;

    private static final int LAYOUT_CUSTOMTAB = 34;

    private static final int LAYOUT_FILTERCATEGORYDIALOGLAYOUT = 35;

    private static final int LAYOUT_FRAGMENTABOUT = 36;

    private static final int LAYOUT_FRAGMENTATTRIBUTES = 37;

    private static final int LAYOUT_FRAGMENTCUSTOMFIELD = 38;

    private static final int LAYOUT_FRAGMENTDATA = 39;

    private static final int LAYOUT_FRAGMENTDISCOUNT = 40;

    private static final int LAYOUT_FRAGMENTFOUR = 41;

    private static final int LAYOUT_FRAGMENTGENERAL = 42;

    private static final int LAYOUT_FRAGMENTIMAGES = 43;

    private static final int LAYOUT_FRAGMENTLATESTPRODUCTS = 44;

    private static final int LAYOUT_FRAGMENTLINKS = 45;

    private static final int LAYOUT_FRAGMENTONE = 46;

    private static final int LAYOUT_FRAGMENTOPTION = 47;

    private static final int LAYOUT_FRAGMENTPOLICY = 48;

    private static final int LAYOUT_FRAGMENTREVIEW = 49;

    /**
     * Local id 50 is the last one routed to createBindingGroupOne: (50 - 1) / 50 is 0, so
     * fragment_special lands in the first switch.
     */
    private static final int LAYOUT_FRAGMENTSPECIAL = 50;

    /**
     * Local id 51 starts the second block: (51 - 1) / 50 is 1, so latest_product_list_layout and
     * every id up to 58 go to createBindingGroupTwo. Renumbering a layout across this boundary
     * means moving its case to the other switch as well, or the lookup falls through to null.
     */
    private static final int LAYOUT_LATESTPRODUCTLISTLAYOUT = 51;

    private static final int LAYOUT_LONGTIMESELLERS = 52;

    private static final int LAYOUT_REVIEWRATINGLAYOUT = 53;

    private static final int LAYOUT_SELLERDASHBOARDORDER = 54;

    private static final int LAYOUT_SELLERLATESTPRODUCTVIEW = 55;

    private static final int LAYOUT_SELLERLISTLAYOUT = 56;

    private static final int LAYOUT_SELLERPROFILE = 57;

    /**
     * This is the highest local id. A new layout needs four things: a constant here, an entry in
     * layoutIds, a case in whichever switch its number routes to, and an InnerLayoutIdLookup entry
     * for each tag its root view can carry.
     */
    private static final int LAYOUT_SELLERREVIEWLAYOUT = 58;

    /**
     * Builds the binding for local ids 1 to 50. Each case accepts exactly one tag string, the one
     * its layout's root view carries, and constructs that layout's binding class on the inflated
     * view. Any other tag ends in IllegalArgumentException, including a view from a different
     * layout passed under this id, so a binding of the wrong type is never built. An id with no
     * case falls through to null.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // Each case is its own braced block and ends in either return or throw, so control never
      // falls from one case into the next.
      switch(layoutId) {
        case  LAYOUT_ACTIVITYADDPRODUCT: {
          // equals is called on the literal rather than on tag, so a tag that is not a String
          // simply fails the match and reaches the exception below. The accepted form is
          // "layout/", then the layout name, then "_0".
          if ("layout/activity_add_product_0".equals(tag)) {
            return new AddProductBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTRIBUTE: {
          if ("layout/activity_attribute_0".equals(tag)) {
            // Binding class names do not follow the layout names. activity_attribute builds
            // AddProductBinding, while activity_add_product above builds AddProductBindingImpl.
            // Check the case itself, not the class name, before changing either class.
            return new AddProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATA: {
          if ("layout/activity_data_0".equals(tag)) {
            // activity_data gets AddProductBinding3, and activity_option further down gets
            // AddProductBinding4. These are separate classes, each reached only through its own
            // tag.
            return new AddProductBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNT: {
          if ("layout/activity_discount_0".equals(tag)) {
            return new DiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            // activity_general builds PagerBindingImpl, activity_images builds
            // BottomBarBindingImpl, and activity_links builds ProductFormBindingImpl. The class a
            // layout receives is fixed only by these cases.
            return new PagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGES: {
          if ("layout/activity_images_0".equals(tag)) {
            return new BottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATESTPRODUCTLIST: {
          if ("layout/activity_latest_product_list_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_latest_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKS: {
          if ("layout/activity_links_0".equals(tag)) {
            return new ProductFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPLACEHOME: {
          if ("layout/activity_market_place_home_0".equals(tag)) {
            return new MarketplaceHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_place_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new AddProductBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            // ProductListBinding2 here and SellerListBinding2 below are different classes from
            // ProductListBindingImpl and SellerListBindingImpl. Those two serve
            // activity_seller_product_listing and seller_list_layout.
            return new ProductListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERDASHBOARD: {
          if ("layout/activity_seller_dashboard_0".equals(tag)) {
            return new SellerDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERLIST: {
          if ("layout/activity_seller_list_0".equals(tag)) {
            return new SellerListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERFILTER: {
          if ("layout/activity_seller_order_filter_0".equals(tag)) {
            return new SellerOrderFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPRODUCTLISTING: {
          if ("layout/activity_seller_product_listing_0".equals(tag)) {
            return new ProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTATTRIBUTELAYOUT: {
          if ("layout/add_product_attribute_layout_0".equals(tag)) {
            return new AddProductAttributeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_attribute_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTBOTTOMSHEET: {
          if ("layout/add_product_bottom_sheet_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTCHOOSECATEGORY: {
          if ("layout/add_product_choose_category_0".equals(tag)) {
            return new ChooseCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_choose_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTDATETIME: {
          if ("layout/add_product_date_time_0".equals(tag)) {
            // add_product_date_time and add_product_datetime_option differ by one underscore in
            // their tags and build different classes, OptionSpinnerBindingImpl and
            // DatetimeOptionBindingImpl. A tag with the other spelling fails this match and
            // throws.
            return new OptionSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTDATETIMEOPTION: {
          if ("layout/add_product_datetime_option_0".equals(tag)) {
            return new DatetimeOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_datetime_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTDISCOUNTLAYOUT: {
          if ("layout/add_product_discount_layout_0".equals(tag)) {
            return new DiscountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_discount_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTDISCOUNTSINGLEITEM: {
          if ("layout/add_product_discount_single_item_0".equals(tag)) {
            return new OptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_discount_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTIMAGESLAYOUT: {
          if ("layout/add_product_images_layout_0".equals(tag)) {
            return new AddProductImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_images_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTOPTIONCHECKBOXLAYOUT: {
          if ("layout/add_product_option_checkbox_layout_0".equals(tag)) {
            return new OptionFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_option_checkbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTOPTIONDIALOGSINGLE: {
          if ("layout/add_product_option_dialog_single_0".equals(tag)) {
            return new OptionDialogItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_option_dialog_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTOPTIONTEXT: {
          if ("layout/add_product_option_text_0".equals(tag)) {
            // add_product_option_text builds RequiredSpinnerLayoutBinding, while
            // add_product_text_option builds OptionFieldBindingImpl. The two layout names use the
            // same words in a different order, so check which one a view comes from.
            return new RequiredSpinnerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_option_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTOPTIONTITLE: {
          if ("layout/add_product_option_title_0".equals(tag)) {
            return new AddProductOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_option_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTOPTIONSDIALOG: {
          if ("layout/add_product_options_dialog_0".equals(tag)) {
            return new AddProductOptionsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTPRODUCTLIST: {
          if ("layout/add_product_product_list_0".equals(tag)) {
            return new AddProductProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRODUCTTEXTOPTION: {
          if ("layout/add_product_text_option_0".equals(tag)) {
            return new OptionFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_product_text_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWFORSELLER: {
          if ("layout/card_view_for_seller_0".equals(tag)) {
            return new SellerCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_view_for_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFILTERSINGLELAYOUT: {
          if ("layout/category_filter_single_layout_0".equals(tag)) {
            return new CategoryFilterSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_filter_single_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUS: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            // custom_tab builds TextOnlyBindingImpl, the only case here whose layout name and
            // class name share no word.
            return new TextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCATEGORYDIALOGLAYOUT: {
          if ("layout/filter_category_dialog_layout_0".equals(tag)) {
            return new FilterCategoryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_category_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new ShopInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTRIBUTES: {
          if ("layout/fragment_attributes_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMFIELD: {
          if ("layout/fragment_custom_field_0".equals(tag)) {
            return new OverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_field is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if ("layout/fragment_data_0".equals(tag)) {
            return new ScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNT: {
          if ("layout/fragment_discount_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOUR: {
          if ("layout/fragment_four_0".equals(tag)) {
            // fragment_four builds OrderListBinding and fragment_one builds IncomeChartBinding.
            // The numbered fragment names say nothing about the class they receive.
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new AddProductFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            // fragment_attributes, fragment_images, fragment_links, fragment_option and
            // fragment_special each get their own frame binding class: FrameBinding,
            // FrameLayoutBinding, FrameLayoutBindingAlt, FrameLayoutBindingThird and
            // FrameLayoutBinding2. They are not interchangeable even where the names look alike.
            return new FrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTPRODUCTS: {
          if ("layout/fragment_latest_products_0".equals(tag)) {
            return new LatestProductsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKS: {
          if ("layout/fragment_links_0".equals(tag)) {
            return new FrameLayoutBindingAlt(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new IncomeChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTION: {
          if ("layout/fragment_option_0".equals(tag)) {
            return new FrameLayoutBindingThird(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new PolicyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new ReviewListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIAL: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new FrameLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
      }
      // A local id without a case yields null, the same result getDataBinder gives for a layout
      // this mapper does not know.
      return null;
    }

    /**
     * Builds the binding for local ids 51 to 58 by the same rule as createBindingGroupOne: check
     * the tag, then construct, otherwise throw. seller_profile is the one case that accepts two
     * different tags.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      switch(layoutId) {
        // Example: R.layout.latest_product_list_layout maps to local id 51 in layoutIds, and (51 -
        // 1) / 50 = 1 selects this method. A root tag of "layout/latest_product_list_layout_0"
        // then yields a LatestProductItemBinding.
        case  LAYOUT_LATESTPRODUCTLISTLAYOUT: {
          if ("layout/latest_product_list_layout_0".equals(tag)) {
            return new LatestProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for latest_product_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LONGTIMESELLERS: {
          if ("layout/long_time_sellers_0".equals(tag)) {
            // long_time_sellers builds LatestSellerBinding, and seller_latest_product_view below
            // builds ProductPriceBinding.
            return new LatestSellerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for long_time_sellers is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWRATINGLAYOUT: {
          if ("layout/review_rating_layout_0".equals(tag)) {
            return new ReviewRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERDASHBOARDORDER: {
          if ("layout/seller_dashboard_order_0".equals(tag)) {
            return new MyOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seller_dashboard_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERLATESTPRODUCTVIEW: {
          if ("layout/seller_latest_product_view_0".equals(tag)) {
            return new ProductPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seller_latest_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERLISTLAYOUT: {
          if ("layout/seller_list_layout_0".equals(tag)) {
            return new SellerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seller_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERPROFILE: {
          // seller_profile has two layout variants, and the tag names the folder the inflated file
          // came from. Both copies get TabbedPagerBindingImpl (the layout-v21 class was the same
          // class under another name).
          if ("layout-v21/seller_profile_0".equals(tag)) {
            return new TabbedPagerBindingImpl(bindingComponent, view);
          }
          // The two tag tests are independent and both return the same class, so their order does
          // not change the result.
          if ("layout/seller_profile_0".equals(tag)) {
            return new TabbedPagerBindingImpl(bindingComponent, view);
          }
          // Reached when the tag matches neither the "layout-v21/" nor the "layout/" variant of
          // seller_profile.
          throw new IllegalArgumentException("The tag for seller_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERREVIEWLAYOUT: {
          if ("layout/seller_review_layout_0".equals(tag)) {
            return new SellerReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seller_review_layout is invalid. Received: " + tag);
        }
      }
      // This is the same null fallback as in the first switch, for an id without a case.
      return null;
    }
  /**
   * Maps R.layout resource ids to the local ids above. Its 58 entries match the 58 constants one
   * to one, and each layout appears once even when it has several tag variants.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(58);

  static {
    // The keys are R.layout fields, so this table is tied to the resource ids of the same build. A
    // renamed or removed layout file makes this line fail to compile instead of failing at run
    // time.
    layoutIds.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    layoutIds.put(R.layout.activity_attribute, LAYOUT_ACTIVITYATTRIBUTE);
    layoutIds.put(R.layout.activity_data, LAYOUT_ACTIVITYDATA);
    layoutIds.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    layoutIds.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    layoutIds.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    layoutIds.put(R.layout.activity_latest_product_list, LAYOUT_ACTIVITYLATESTPRODUCTLIST);
    layoutIds.put(R.layout.activity_links, LAYOUT_ACTIVITYLINKS);
    layoutIds.put(R.layout.activity_market_place_home, LAYOUT_ACTIVITYMARKETPLACEHOME);
    layoutIds.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    layoutIds.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    layoutIds.put(R.layout.activity_seller_dashboard, LAYOUT_ACTIVITYSELLERDASHBOARD);
    layoutIds.put(R.layout.activity_seller_list, LAYOUT_ACTIVITYSELLERLIST);
    layoutIds.put(R.layout.activity_seller_order_filter, LAYOUT_ACTIVITYSELLERORDERFILTER);
    layoutIds.put(R.layout.activity_seller_product_listing, LAYOUT_ACTIVITYSELLERPRODUCTLISTING);
    layoutIds.put(R.layout.add_product_attribute_layout, LAYOUT_ADDPRODUCTATTRIBUTELAYOUT);
    layoutIds.put(R.layout.add_product_bottom_sheet, LAYOUT_ADDPRODUCTBOTTOMSHEET);
    layoutIds.put(R.layout.add_product_choose_category, LAYOUT_ADDPRODUCTCHOOSECATEGORY);
    layoutIds.put(R.layout.add_product_date_time, LAYOUT_ADDPRODUCTDATETIME);
    layoutIds.put(R.layout.add_product_datetime_option, LAYOUT_ADDPRODUCTDATETIMEOPTION);
    layoutIds.put(R.layout.add_product_discount_layout, LAYOUT_ADDPRODUCTDISCOUNTLAYOUT);
    layoutIds.put(R.layout.add_product_discount_single_item, LAYOUT_ADDPRODUCTDISCOUNTSINGLEITEM);
    layoutIds.put(R.layout.add_product_images_layout, LAYOUT_ADDPRODUCTIMAGESLAYOUT);
    layoutIds.put(R.layout.add_product_option_checkbox_layout, LAYOUT_ADDPRODUCTOPTIONCHECKBOXLAYOUT);
    layoutIds.put(R.layout.add_product_option_dialog_single, LAYOUT_ADDPRODUCTOPTIONDIALOGSINGLE);
    layoutIds.put(R.layout.add_product_option_text, LAYOUT_ADDPRODUCTOPTIONTEXT);
    layoutIds.put(R.layout.add_product_option_title, LAYOUT_ADDPRODUCTOPTIONTITLE);
    layoutIds.put(R.layout.add_product_options_dialog, LAYOUT_ADDPRODUCTOPTIONSDIALOG);
    layoutIds.put(R.layout.add_product_product_list, LAYOUT_ADDPRODUCTPRODUCTLIST);
    layoutIds.put(R.layout.add_product_text_option, LAYOUT_ADDPRODUCTTEXTOPTION);
    layoutIds.put(R.layout.card_view_for_seller, LAYOUT_CARDVIEWFORSELLER);
    layoutIds.put(R.layout.category_filter_single_layout, LAYOUT_CATEGORYFILTERSINGLELAYOUT);
    layoutIds.put(R.layout.contact_us, LAYOUT_CONTACTUS);
    layoutIds.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    layoutIds.put(R.layout.filter_category_dialog_layout, LAYOUT_FILTERCATEGORYDIALOGLAYOUT);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_attributes, LAYOUT_FRAGMENTATTRIBUTES);
    layoutIds.put(R.layout.fragment_custom_field, LAYOUT_FRAGMENTCUSTOMFIELD);
    layoutIds.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    layoutIds.put(R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
    layoutIds.put(R.layout.fragment_four, LAYOUT_FRAGMENTFOUR);
    layoutIds.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    layoutIds.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    layoutIds.put(R.layout.fragment_latest_products, LAYOUT_FRAGMENTLATESTPRODUCTS);
    layoutIds.put(R.layout.fragment_links, LAYOUT_FRAGMENTLINKS);
    layoutIds.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    layoutIds.put(R.layout.fragment_option, LAYOUT_FRAGMENTOPTION);
    layoutIds.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    layoutIds.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    layoutIds.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    layoutIds.put(R.layout.latest_product_list_layout, LAYOUT_LATESTPRODUCTLISTLAYOUT);
    layoutIds.put(R.layout.long_time_sellers, LAYOUT_LONGTIMESELLERS);
    layoutIds.put(R.layout.review_rating_layout, LAYOUT_REVIEWRATINGLAYOUT);
    layoutIds.put(R.layout.seller_dashboard_order, LAYOUT_SELLERDASHBOARDORDER);
    layoutIds.put(R.layout.seller_latest_product_view, LAYOUT_SELLERLATESTPRODUCTVIEW);
    layoutIds.put(R.layout.seller_list_layout, LAYOUT_SELLERLISTLAYOUT);
    // There is one entry for seller_profile because both of its tag variants share this resource
    // id. The tag check in createBindingGroupTwo is what tells the two apart.
    layoutIds.put(R.layout.seller_profile, LAYOUT_SELLERPROFILE);
    layoutIds.put(R.layout.seller_review_layout, LAYOUT_SELLERREVIEWLAYOUT);
  }

  /**
   * Returns the binding for a single inflated root view. The result is null when layoutId is not
   * in layoutIds, and the method throws when the layout is known but the tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is why local ids start at 1 and the
    // test below is > 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views of
      // other layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected tag
      // string. It fails here with RuntimeException and never reaches the switches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into blocks of 50 and sends each block to its own method. Worked: id 1
      // gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 58 gives 57 /
      // 50 = 1. Subtracting 1 first keeps id 50 in the first block; without it, id 50 would give 1
      // and reach a switch that has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null tag
   * or for a tag not in the table, and both seller_profile tags return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first call here, not when
    // DataBinderMapperImpl itself loads. The Integer is unboxed only after the null check, which
    // keeps an unknown tag from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. SparseArray.get
   * returns null for an id with no entry, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: the data binding base adapters mapper and the
   * DataBinderMapperImpl of a parent package. Each call creates a fresh list and fresh instances,
   * sized exactly for the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lorvilia.opencart.mobikul.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names indexed by numeric id, running from 0 to 56 without gaps. As a nested holder
   * class, it builds the array only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      // Id 0 is "_all", the name data binding uses for the id that stands for every property at
      // once. The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "seller");
      sKeys.put(2, "handler");
      sKeys.put(3, "lastName");
      sKeys.put(4, "data");
      sKeys.put(5, "city");
      sKeys.put(6, "homedata");
      sKeys.put(7, "login");
      sKeys.put(8, "password");
      sKeys.put(9, "stateName");
      sKeys.put(10, "coutryName");
      sKeys.put(11, "confirmPassword");
      sKeys.put(12, "validPassword");
      sKeys.put(13, "company");
      sKeys.put(14, "fax");
      sKeys.put(15, "email");
      sKeys.put(16, "zip");
      sKeys.put(17, "address2");
      sKeys.put(18, "address1");
      sKeys.put(19, "telephone");
      sKeys.put(20, "userLogin");
      sKeys.put(21, "isLoading");
      sKeys.put(22, "firstName");
      sKeys.put(23, "build");
      // "handler" (2) and "handlers" (24) are separate ids, as are "login" (7) and "userLogin"
      // (20). A lookup matches only the exact spelling stored here.
      sKeys.put(24, "handlers");
      sKeys.put(25, "validUsername");
      sKeys.put(26, "status");
      sKeys.put(27, "username");
      sKeys.put(28, "metaTagTitle");
      sKeys.put(29, "isbn");
      sKeys.put(30, "description");
      sKeys.put(31, "dateEnd");
      sKeys.put(32, "productName");
      sKeys.put(33, "metaTagKeyDescription");
      sKeys.put(34, "ean");
      sKeys.put(35, "metaTagKeywords");
      sKeys.put(36, "dateStarted");
      sKeys.put(37, "price");
      sKeys.put(38, "jan");
      sKeys.put(39, "productTag");
      sKeys.put(40, "model");
      sKeys.put(41, "sku");
      sKeys.put(42, "keyword");
      sKeys.put(43, "height");
      sKeys.put(44, "quantity");
      sKeys.put(45, "customerGroup");
      sKeys.put(46, "length");
      sKeys.put(47, "upc");
      sKeys.put(48, "weight");
      sKeys.put(49, "mpn");
      sKeys.put(50, "priority");
      sKeys.put(51, "quantityString");
      sKeys.put(52, "dateAvailable");
      sKeys.put(53, "sortOrder");
      sKeys.put(54, "width");
      sKeys.put(55, "location");
      sKeys.put(56, "minimum");
    }
  }

  /**
   * Maps tag strings to R.layout ids. It has 59 entries for 58 layouts because seller_profile
   * carries two tags; every other layout has exactly one tag, under "layout/" and ending in "_0".
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_attribute_0", R.layout.activity_attribute);
      sKeys.put("layout/activity_data_0", R.layout.activity_data);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_images_0", R.layout.activity_images);
      sKeys.put("layout/activity_latest_product_list_0", R.layout.activity_latest_product_list);
      sKeys.put("layout/activity_links_0", R.layout.activity_links);
      sKeys.put("layout/activity_market_place_home_0", R.layout.activity_market_place_home);
      sKeys.put("layout/activity_option_0", R.layout.activity_option);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_seller_dashboard_0", R.layout.activity_seller_dashboard);
      sKeys.put("layout/activity_seller_list_0", R.layout.activity_seller_list);
      sKeys.put("layout/activity_seller_order_filter_0", R.layout.activity_seller_order_filter);
      sKeys.put("layout/activity_seller_product_listing_0", R.layout.activity_seller_product_listing);
      sKeys.put("layout/add_product_attribute_layout_0", R.layout.add_product_attribute_layout);
      sKeys.put("layout/add_product_bottom_sheet_0", R.layout.add_product_bottom_sheet);
      sKeys.put("layout/add_product_choose_category_0", R.layout.add_product_choose_category);
      sKeys.put("layout/add_product_date_time_0", R.layout.add_product_date_time);
      sKeys.put("layout/add_product_datetime_option_0", R.layout.add_product_datetime_option);
      sKeys.put("layout/add_product_discount_layout_0", R.layout.add_product_discount_layout);
      sKeys.put("layout/add_product_discount_single_item_0", R.layout.add_product_discount_single_item);
      sKeys.put("layout/add_product_images_layout_0", R.layout.add_product_images_layout);
      sKeys.put("layout/add_product_option_checkbox_layout_0", R.layout.add_product_option_checkbox_layout);
      sKeys.put("layout/add_product_option_dialog_single_0", R.layout.add_product_option_dialog_single);
      sKeys.put("layout/add_product_option_text_0", R.layout.add_product_option_text);
      sKeys.put("layout/add_product_option_title_0", R.layout.add_product_option_title);
      sKeys.put("layout/add_product_options_dialog_0", R.layout.add_product_options_dialog);
      sKeys.put("layout/add_product_product_list_0", R.layout.add_product_product_list);
      sKeys.put("layout/add_product_text_option_0", R.layout.add_product_text_option);
      sKeys.put("layout/card_view_for_seller_0", R.layout.card_view_for_seller);
      sKeys.put("layout/category_filter_single_layout_0", R.layout.category_filter_single_layout);
      sKeys.put("layout/contact_us_0", R.layout.contact_us);
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/filter_category_dialog_layout_0", R.layout.filter_category_dialog_layout);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_attributes_0", R.layout.fragment_attributes);
      sKeys.put("layout/fragment_custom_field_0", R.layout.fragment_custom_field);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_discount_0", R.layout.fragment_discount);
      sKeys.put("layout/fragment_four_0", R.layout.fragment_four);
      sKeys.put("layout/fragment_general_0", R.layout.fragment_general);
      sKeys.put("layout/fragment_images_0", R.layout.fragment_images);
      sKeys.put("layout/fragment_latest_products_0", R.layout.fragment_latest_products);
      sKeys.put("layout/fragment_links_0", R.layout.fragment_links);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_option_0", R.layout.fragment_option);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_special_0", R.layout.fragment_special);
      sKeys.put("layout/latest_product_list_layout_0", R.layout.latest_product_list_layout);
      sKeys.put("layout/long_time_sellers_0", R.layout.long_time_sellers);
      sKeys.put("layout/review_rating_layout_0", R.layout.review_rating_layout);
      sKeys.put("layout/seller_dashboard_order_0", R.layout.seller_dashboard_order);
      sKeys.put("layout/seller_latest_product_view_0", R.layout.seller_latest_product_view);
      sKeys.put("layout/seller_list_layout_0", R.layout.seller_list_layout);
      // The layout-v21 and plain tags for seller_profile both map to R.layout.seller_profile, so
      // getLayoutId returns the same id for either variant.
      sKeys.put("layout-v21/seller_profile_0", R.layout.seller_profile);
      sKeys.put("layout/seller_profile_0", R.layout.seller_profile);
      sKeys.put("layout/seller_review_layout_0", R.layout.seller_review_layout);
    }
  }
}
