package lorvilia.opencart.mobikul;

/**
 * Resource ids under the names the bindings and screens read them by: each is the R value of the
 * same name.
 */
public final class AppResources {

    public static final class ViewIds {
        public static final int ContainerReviewDetails = R.id.ContainerReviewDetails;
        public static final int accinfoContainer = R.id.accinfoContainer;
        public static final int accinfoContainer1 = R.id.accinfoContainer1;
        public static final int accinfoFaxValue = R.id.accinfoFaxValue;
        public static final int accinfoPhoneValue = R.id.accinfoPhoneValue;
        public static final int accinfoemailValue = R.id.accinfoemailValue;
        public static final int accinfofirstnameValue = R.id.accinfofirstnameValue;
        public static final int accinfoheading = R.id.accinfoheading;
        public static final int accinfolastnameValue = R.id.accinfolastnameValue;
        public static final int accinfonewconfirmpasswordValue = R.id.accinfonewconfirmpasswordValue;
        public static final int accinfonewpasswordValue = R.id.accinfonewpasswordValue;
        public static final int accountinfoprogress = R.id.accountinfoprogress;
        public static final int action_bell = R.id.action_bell;
        public static final int action_cart = R.id.action_cart;
        public static final int action_wishlist = R.id.action_wishlist;
        public static final int add = R.id.add;
        public static final int addBookCityTitle = R.id.addBookCityTitle;
        public static final int addBookCityValue = R.id.addBookCityValue;
        public static final int addBookCompanyTitle = R.id.addBookCompanyTitle;
        public static final int addBookCompanyValue = R.id.addBookCompanyValue;
        public static final int addBookCountryTitle = R.id.addBookCountryTitle;
        public static final int addBookStateTitle = R.id.addBookStateTitle;
        public static final int addBookStreetAddSecondTitle = R.id.addBookStreetAddSecondTitle;
        public static final int addBookStreetAddSecondValue = R.id.addBookStreetAddSecondValue;
        public static final int addBookStreetAddTitle = R.id.addBookStreetAddTitle;
        public static final int addBookStreetAddValue = R.id.addBookStreetAddValue;
        public static final int addBookZipTitle = R.id.addBookZipTitle;
        public static final int addBookZipValue = R.id.addBookZipValue;
        public static final int addBookfirstnameValue = R.id.addBookfirstnameValue;
        public static final int addBookheading = R.id.addBookheading;
        public static final int addBooklastnameValue = R.id.addBooklastnameValue;
        public static final int addHistory = R.id.addHistory;
        public static final int addNewAddress = R.id.addNewAddress;
        public static final int addToCart = R.id.addToCart;
        public static final int addToCartPop = R.id.addToCartPop;
        public static final int addTocartButton = R.id.addTocartButton;
        public static final int add_balance = R.id.add_balance;
        public static final int add_date_img = R.id.add_date_img;
        public static final int add_option = R.id.add_option;
        public static final int add_to_cart = R.id.add_to_cart;
        public static final int add_to_cart_LL = R.id.add_to_cart_LL;
        public static final int addrDataContainer = R.id.addrDataContainer;
        public static final int addrbookContainer = R.id.addrbookContainer;
        public static final int addrbookdataContainer = R.id.addrbookdataContainer;
        public static final int addrbookdefaultValue = R.id.addrbookdefaultValue;
        public static final int addrbookitemslayout = R.id.addrbookitemslayout;
        public static final int addrbookprogress = R.id.addrbookprogress;
        public static final int address = R.id.address;
        public static final int addressHeading = R.id.addressHeading;
        public static final int address_layout = R.id.address_layout;
        public static final int addressbook_dashboard = R.id.addressbook_dashboard;
        public static final int appbar = R.id.appbar;
        public static final int apply = R.id.apply;
        public static final int arabic_rb = R.id.arabic_rb;
        public static final int arrow = R.id.arrow;
        public static final int ask = R.id.ask;
        public static final int askTV = R.id.askTV;
        public static final int ask_heading = R.id.ask_heading;
        public static final int asterisk = R.id.asterisk;
        public static final int attribute_container = R.id.attribute_container;
        public static final int attribute_name = R.id.attribute_name;
        public static final int attribute_text = R.id.attribute_text;
        public static final int auther = R.id.auther;
        public static final int averageRating = R.id.averageRating;
        public static final int background_image = R.id.background_image;
        public static final int bannerSubText = R.id.bannerSubText;
        public static final int bannerText = R.id.bannerText;
        public static final int banner_dashboard = R.id.banner_dashboard;
        public static final int billing_checkout_continue = R.id.billing_checkout_continue;
        public static final int bottom_account = R.id.bottom_account;
        public static final int bottom_category = R.id.bottom_category;
        public static final int bottom_category_tv = R.id.bottom_category_tv;
        public static final int bottom_container = R.id.bottom_container;
        public static final int bottom_edit_layout = R.id.bottom_edit_layout;
        public static final int bottom_home = R.id.bottom_home;
        public static final int bottom_home_tv = R.id.bottom_home_tv;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int bottom_notification = R.id.bottom_notification;
        public static final int bottom_notification_tv = R.id.bottom_notification_tv;
        public static final int bottom_profile_tv = R.id.bottom_profile_tv;
        public static final int browseButton = R.id.browseButton;
        public static final int browseByBrands = R.id.browseByBrands;
        public static final int browseByBrands_layout = R.id.browseByBrands_layout;
        public static final int btnLayout = R.id.btnLayout;
        public static final int btn_apply = R.id.btn_apply;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int button1 = R.id.button1;
        public static final int button2 = R.id.button2;
        public static final int camera = R.id.camera;
        public static final int camera_preview = R.id.camera_preview;
        public static final int cancel = R.id.cancel;
        public static final int cat_image = R.id.cat_image;
        public static final int categories_container = R.id.categories_container;
        public static final int category_container = R.id.category_container;
        public static final int category_count = R.id.category_count;
        public static final int change_address = R.id.change_address;
        public static final int change_password_info = R.id.change_password_info;
        public static final int chartSpinner = R.id.chartSpinner;
        public static final int checkbox_gdpr = R.id.checkbox_gdpr;
        public static final int checkoutScroll = R.id.checkoutScroll;
        public static final int checkout_container = R.id.checkout_container;
        public static final int close = R.id.close;
        public static final int cmt = R.id.cmt;
        public static final int cmtHeading = R.id.cmtHeading;
        public static final int code = R.id.code;
        public static final int comment = R.id.comment;
        public static final int confirmOrderRecyclerview = R.id.confirmOrderRecyclerview;
        public static final int confirm_password_tv = R.id.confirm_password_tv;
        public static final int confirmation = R.id.confirmation;
        public static final int confirmpassword = R.id.confirmpassword;
        public static final int contact_us = R.id.contact_us;
        public static final int container = R.id.container;
        public static final int container_in_card_view = R.id.container_in_card_view;
        public static final int content = R.id.content;
        public static final int content_frame = R.id.content_frame;
        public static final int continue1 = R.id.continue1;
        public static final int continue_btn = R.id.continue_btn;
        public static final int countrySpinner = R.id.countrySpinner;
        public static final int customer = R.id.customer;
        public static final int customer_group = R.id.customer_group;
        public static final int customer_grp_spinner = R.id.customer_grp_spinner;
        public static final int dashboardContainer = R.id.dashboardContainer;
        public static final int dashboardprogress = R.id.dashboardprogress;
        public static final int date = R.id.date;
        public static final int dateET = R.id.dateET;
        public static final int date_added = R.id.date_added;
        public static final int dboy = R.id.dboy;
        public static final int dboy_contact = R.id.dboy_contact;
        public static final int dboy_image = R.id.dboy_image;
        public static final int dboy_name = R.id.dboy_name;
        public static final int dboy_otp = R.id.dboy_otp;
        public static final int dboy_vehicle = R.id.dboy_vehicle;
        public static final int defaultAddress = R.id.defaultAddress;
        public static final int defaultAddressTitle = R.id.defaultAddressTitle;
        public static final int default_address = R.id.default_address;
        public static final int delete = R.id.delete;
        public static final int deleteBtn = R.id.deleteBtn;
        public static final int delete_img = R.id.delete_img;
        public static final int design_bottom_sheet = R.id.design_bottom_sheet;
        public static final int details_layout = R.id.details_layout;
        public static final int discount_container = R.id.discount_container;
        public static final int discount_layout = R.id.discount_layout;
        public static final int dot_group = R.id.dot_group;
        public static final int download_count = R.id.download_count;
        public static final int edit = R.id.edit;
        public static final int editBtn = R.id.editBtn;
        public static final int editText = R.id.editText;
        public static final int edit_change_address = R.id.edit_change_address;
        public static final int edit_option = R.id.edit_option;
        public static final int editxt_amt = R.id.editxt_amt;
        public static final int email = R.id.email;
        public static final int emailAddressTV = R.id.emailAddressTV;
        public static final int emptyText = R.id.emptyText;
        public static final int empty_layout = R.id.empty_layout;
        public static final int english_rb = R.id.english_rb;
        public static final int err = R.id.err;
        public static final int error_tv = R.id.error_tv;
        public static final int error_tv1 = R.id.error_tv1;
        public static final int fax = R.id.fax;
        public static final int faxTV = R.id.faxTV;
        public static final int featured = R.id.featured;
        public static final int featured_product = R.id.featured_product;
        public static final int feedprice = R.id.feedprice;
        public static final int feedquantity = R.id.feedquantity;
        public static final int feedvalue = R.id.feedvalue;
        public static final int fetch_address_button = R.id.fetch_address_button;
        public static final int fileSelectedTV = R.id.fileSelectedTV;
        public static final int filter = R.id.filter;
        public static final int filter_count = R.id.filter_count;
        public static final int filter_drop_down = R.id.filter_drop_down;
        public static final int filter_name = R.id.filter_name;
        public static final int filter_recyclerview = R.id.filter_recyclerview;
        public static final int firstname = R.id.firstname;
        public static final int floatingvieworder = R.id.floatingvieworder;
        public static final int fnameTV = R.id.fnameTV;
        public static final int fromDate = R.id.fromDate;
        public static final int funtionBar = R.id.funtionBar;
        public static final int gallery = R.id.gallery;
        public static final int gdpr_checkbox = R.id.gdpr_checkbox;
        public static final int group_id = R.id.group_id;
        public static final int header = R.id.header;
        public static final int heading = R.id.heading;
        public static final int headingOrderStatus = R.id.headingOrderStatus;
        public static final int history_container = R.id.history_container;
        public static final int home = R.id.home;
        public static final int icon = R.id.icon;
        public static final int iconPart = R.id.iconPart;
        public static final int image = R.id.image;
        public static final int imageView = R.id.imageView;
        public static final int image_container = R.id.image_container;
        public static final int img = R.id.img;
        public static final int img_tv = R.id.img_tv;
        public static final int is_subscribed = R.id.is_subscribed;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_done = R.id.iv_done;
        public static final int label1Heading = R.id.label1Heading;
        public static final int label2Heading = R.id.label2Heading;
        public static final int label3Heading = R.id.label3Heading;
        public static final int landingSellersContainer = R.id.landingSellersContainer;
        public static final int lastname = R.id.lastname;
        public static final int latestSellersProduct = R.id.latestSellersProduct;
        public static final int latest_product = R.id.latest_product;
        public static final int layout = R.id.layout;
        public static final int layoutContainer = R.id.layoutContainer;
        public static final int layoutOthers = R.id.layoutOthers;
        public static final int length_class = R.id.length_class;
        public static final int length_tv = R.id.length_tv;
        public static final int line2 = R.id.line2;
        public static final int line_seperater = R.id.line_seperater;
        public static final int linearLayout = R.id.linearLayout;
        public static final int listCategoryContainer = R.id.listCategoryContainer;
        public static final int listContainer = R.id.listContainer;
        public static final int listcategoryRequestBar = R.id.listcategoryRequestBar;
        public static final int ll = R.id.ll;
        public static final int ll_header = R.id.ll_header;
        public static final int ll_langauge = R.id.ll_langauge;
        public static final int ll_parent = R.id.ll_parent;
        public static final int lnameTV = R.id.lnameTV;
        public static final int mainContainer = R.id.mainContainer;
        public static final int main_card = R.id.main_card;
        public static final int main_linear = R.id.main_linear;
        public static final int main_progress_bar = R.id.main_progress_bar;
        public static final int manufacture_auto = R.id.manufacture_auto;
        public static final int manufacture_tv = R.id.manufacture_tv;
        public static final int map = R.id.map;
        public static final int mapView = R.id.mapView;
        public static final int marketPlaceBannerLayout = R.id.marketPlaceBannerLayout;
        public static final int marketPlaceHomeBanner = R.id.marketPlaceHomeBanner;
        public static final int marketPlaceHomeLayout = R.id.marketPlaceHomeLayout;
        public static final int marketPlaceProgress = R.id.marketPlaceProgress;
        public static final int marketplace_banner_layout = R.id.marketplace_banner_layout;
        public static final int marketplace_info_layout = R.id.marketplace_info_layout;
        public static final int model = R.id.model;
        public static final int movetohomepage = R.id.movetohomepage;
        public static final int mpIconwrapLayout = R.id.mpIconwrapLayout;
        public static final int msg = R.id.msg;
        public static final int myDownloadableProductRequestBar = R.id.myDownloadableProductRequestBar;
        public static final int myOrderRequestBar = R.id.myOrderRequestBar;
        public static final int myReturnContainer = R.id.myReturnContainer;
        public static final int myReturnContainerList = R.id.myReturnContainerList;
        public static final int myReturnList = R.id.myReturnList;
        public static final int myReturnRequestBar = R.id.myReturnRequestBar;
        public static final int myReturnheading = R.id.myReturnheading;
        public static final int mydownloadsContainer = R.id.mydownloadsContainer;
        public static final int mydownloadsLayout = R.id.mydownloadsLayout;
        public static final int mydownloadsprogress = R.id.mydownloadsprogress;
        public static final int myorderContainer = R.id.myorderContainer;
        public static final int myorderContainerList = R.id.myorderContainerList;
        public static final int myorderCustomerName = R.id.myorderCustomerName;
        public static final int myorderId = R.id.myorderId;
        public static final int myorderLayout = R.id.myorderLayout;
        public static final int myorder_recylcerview = R.id.myorder_recylcerview;
        public static final int myorderdate = R.id.myorderdate;
        public static final int myorderheading = R.id.myorderheading;
        public static final int myorderordertotal = R.id.myorderordertotal;
        public static final int myorderprogress = R.id.myorderprogress;
        public static final int myorderstatus = R.id.myorderstatus;
        public static final int myprogress = R.id.myprogress;
        public static final int myview = R.id.myview;
        public static final int mywishlistContainer = R.id.mywishlistContainer;
        public static final int mywishlistLayout = R.id.mywishlistLayout;
        public static final int mywishlistheading = R.id.mywishlistheading;
        public static final int mywishlistprogress = R.id.mywishlistprogress;
        public static final int name = R.id.name;
        public static final int nameHeading = R.id.nameHeading;
        public static final int nav_drawer_recycler_view = R.id.nav_drawer_recycler_view;
        public static final int nav_drawer_recycler_view_currency = R.id.nav_drawer_recycler_view_currency;
        public static final int nav_drawer_recycler_view_language = R.id.nav_drawer_recycler_view_language;
        public static final int navigation_view = R.id.navigation_view;
        public static final int newAddrContainer = R.id.newAddrContainer;
        public static final int newNotificationTitle = R.id.newNotificationTitle;
        public static final int newPrice = R.id.newPrice;
        public static final int newTheme_layout = R.id.newTheme_layout;
        public static final int new_address = R.id.new_address;
        public static final int newprice = R.id.newprice;
        public static final int newsletterContainer = R.id.newsletterContainer;
        public static final int newsletterheading = R.id.newsletterheading;
        public static final int newsletterprogress = R.id.newsletterprogress;
        public static final int newslettersheading = R.id.newslettersheading;
        public static final int newslettersinfo = R.id.newslettersinfo;
        public static final int no = R.id.no;
        public static final int no1 = R.id.no1;
        public static final int noNotification = R.id.noNotification;
        public static final int noOfProRow = R.id.noOfProRow;
        public static final int no_of_products = R.id.no_of_products;
        public static final int no_review = R.id.no_review;
        public static final int notificationContainer = R.id.notificationContainer;
        public static final int notificationImage = R.id.notificationImage;
        public static final int notificationLayout = R.id.notificationLayout;
        public static final int notificationMessage = R.id.notificationMessage;
        public static final int notificationOthersTitle = R.id.notificationOthersTitle;
        public static final int notificationPanel = R.id.notificationPanel;
        public static final int notificationTitle = R.id.notificationTitle;
        public static final int notifyAdmin = R.id.notifyAdmin;
        public static final int notifyCustomer = R.id.notifyCustomer;
        public static final int opened = R.id.opened;
        public static final int option_container = R.id.option_container;
        public static final int option_id = R.id.option_id;
        public static final int option_layout = R.id.option_layout;
        public static final int option_recyclerview = R.id.option_recyclerview;
        public static final int option_spinner = R.id.option_spinner;
        public static final int order = R.id.order;
        public static final int orderId = R.id.orderId;
        public static final int orderLayout = R.id.orderLayout;
        public static final int orderStatusSpinner = R.id.orderStatusSpinner;
        public static final int order_dashboard = R.id.order_dashboard;
        public static final int order_date = R.id.order_date;
        public static final int order_history = R.id.order_history;
        public static final int order_id = R.id.order_id;
        public static final int order_return = R.id.order_return;
        public static final int order_status = R.id.order_status;
        public static final int outOfStock = R.id.outOfStock;
        public static final int out_of_stock = R.id.out_of_stock;
        public static final int out_stock_tv = R.id.out_stock_tv;
        public static final int pager = R.id.pager;
        public static final int pagerLayout = R.id.pagerLayout;
        public static final int parent_latest_seller = R.id.parent_latest_seller;
        public static final int password = R.id.password;
        public static final int passwordLayout = R.id.passwordLayout;
        public static final int password_TV = R.id.password_TV;
        public static final int passwrodLayout = R.id.passwrodLayout;
        public static final int payment_method = R.id.payment_method;
        public static final int phone = R.id.phone;
        public static final int placedOrderId = R.id.placedOrderId;
        public static final int point_spinner = R.id.point_spinner;
        public static final int points = R.id.points;
        public static final int price = R.id.price;
        public static final int price_LL = R.id.price_LL;
        public static final int price_marker = R.id.price_marker;
        public static final int price_spinner = R.id.price_spinner;
        public static final int productImage = R.id.productImage;
        public static final int productImageLayout = R.id.productImageLayout;
        public static final int productInfoLayout = R.id.productInfoLayout;
        public static final int productInfoLayoutInner = R.id.productInfoLayoutInner;
        public static final int productInfoLayoutList = R.id.productInfoLayoutList;
        public static final int productInfoLayoutPrice = R.id.productInfoLayoutPrice;
        public static final int productLayout = R.id.productLayout;
        public static final int productRating = R.id.productRating;
        public static final int productReviewImage = R.id.productReviewImage;
        public static final int product_detect = R.id.product_detect;
        public static final int product_layout = R.id.product_layout;
        public static final int product_list = R.id.product_list;
        public static final int product_name = R.id.product_name;
        public static final int product_price = R.id.product_price;
        public static final int product_qty = R.id.product_qty;
        public static final int product_total_ll = R.id.product_total_ll;
        public static final int profile_image = R.id.profile_image;
        public static final int progress = R.id.progress;
        public static final int progressBar2 = R.id.progressBar2;
        public static final int progress_bar = R.id.progress_bar;
        public static final int qty = R.id.qty;
        public static final int qtyLayout = R.id.qtyLayout;
        public static final int qty_tv = R.id.qty_tv;
        public static final int quantity = R.id.quantity;
        public static final int ratingBar = R.id.ratingBar;
        public static final int rating_layout = R.id.rating_layout;
        public static final int rating_text = R.id.rating_text;
        public static final int reason = R.id.reason;
        public static final int recent_viewed = R.id.recent_viewed;
        public static final int recent_viewed_container = R.id.recent_viewed_container;
        public static final int recentordersheading = R.id.recentordersheading;
        public static final int recyclerview = R.id.recyclerview;
        public static final int refresh = R.id.refresh;
        public static final int register = R.id.register;
        public static final int registerHeading = R.id.registerHeading;
        public static final int registerScroll = R.id.registerScroll;
        public static final int related_count = R.id.related_count;
        public static final int relative = R.id.relative;
        public static final int relativeLayout = R.id.relativeLayout;
        public static final int remove = R.id.remove;
        public static final int replace = R.id.replace;
        public static final int req_shipping_spinner = R.id.req_shipping_spinner;
        public static final int require_shipping_tv = R.id.require_shipping_tv;
        public static final int required_spinner = R.id.required_spinner;
        public static final int reset = R.id.reset;
        public static final int resetBtn = R.id.resetBtn;
        public static final int reset_date = R.id.reset_date;
        public static final int return_id = R.id.return_id;
        public static final int reviewDate = R.id.reviewDate;
        public static final int reviewDetail = R.id.reviewDetail;
        public static final int reviewProductHeading = R.id.reviewProductHeading;
        public static final int review_msg = R.id.review_msg;
        public static final int review_recyclerview = R.id.review_recyclerview;
        public static final int rv_shiping_method = R.id.rv_shiping_method;
        public static final int sale = R.id.sale;
        public static final int sameBillingAndDelivery = R.id.sameBillingAndDelivery;
        public static final int save = R.id.save;
        public static final int saveSubscription = R.id.saveSubscription;
        public static final int scrollView = R.id.scrollView;
        public static final int scroll_view = R.id.scroll_view;
        public static final int search = R.id.search;
        public static final int select = R.id.select;
        public static final int select_date = R.id.select_date;
        public static final int sellerDashboardContainer = R.id.sellerDashboardContainer;
        public static final int sellerImageLayout = R.id.sellerImageLayout;
        public static final int sellerOrderFilter = R.id.sellerOrderFilter;
        public static final int sellerStringTV = R.id.sellerStringTV;
        public static final int seller_list = R.id.seller_list;
        public static final int seller_order_recyclerview = R.id.seller_order_recyclerview;
        public static final int seller_page = R.id.seller_page;
        public static final int seller_page_line = R.id.seller_page_line;
        public static final int seo_tv = R.id.seo_tv;
        public static final int shadow_view = R.id.shadow_view;
        public static final int ship_to_this_address = R.id.ship_to_this_address;
        public static final int shipping_address = R.id.shipping_address;
        public static final int shipping_method = R.id.shipping_method;
        public static final int shipping_method_title = R.id.shipping_method_title;
        public static final int shop_by_button_layout = R.id.shop_by_button_layout;
        public static final int shortDescription = R.id.shortDescription;
        public static final int shortDescriptionNotify = R.id.shortDescriptionNotify;
        public static final int shortDescriptionNotifyOthers = R.id.shortDescriptionNotifyOthers;
        public static final int signupprogress = R.id.signupprogress;
        public static final int single_item = R.id.single_item;
        public static final int smallimageButton = R.id.smallimageButton;
        public static final int social_layout = R.id.social_layout;
        public static final int sort = R.id.sort;
        public static final int sort_by_button_layout = R.id.sort_by_button_layout;
        public static final int sort_order = R.id.sort_order;
        public static final int special_product_price = R.id.special_product_price;
        public static final int statesSpinner = R.id.statesSpinner;
        public static final int statusSpinner = R.id.statusSpinner;
        public static final int status_spinner = R.id.status_spinner;
        public static final int status_tv = R.id.status_tv;
        public static final int sub_stock = R.id.sub_stock;
        public static final int subcategory_v3_recylcer = R.id.subcategory_v3_recylcer;
        public static final int subject = R.id.subject;
        public static final int subjectTV = R.id.subjectTV;
        public static final int subject_heading = R.id.subject_heading;
        public static final int submit = R.id.submit;
        public static final int substock_spinner = R.id.substock_spinner;
        public static final int subtract_stock_tv = R.id.subtract_stock_tv;
        public static final int tAndC = R.id.tAndC;
        public static final int tablayout = R.id.tablayout;
        public static final int tableData1 = R.id.tableData1;
        public static final int tableData2 = R.id.tableData2;
        public static final int tableData3 = R.id.tableData3;
        public static final int tableLayout = R.id.tableLayout;
        public static final int tabs = R.id.tabs;
        public static final int tax = R.id.tax;
        public static final int tax_class = R.id.tax_class;
        public static final int telephoneTv = R.id.telephoneTv;
        public static final int terms_condition = R.id.terms_condition;
        public static final int terms_conditons = R.id.terms_conditons;
        public static final int terms_txt = R.id.terms_txt;
        public static final int text = R.id.text;
        public static final int textView = R.id.textView;
        public static final int textView2 = R.id.textView2;
        public static final int textView3 = R.id.textView3;
        public static final int textView6 = R.id.textView6;
        public static final int text_detect = R.id.text_detect;
        public static final int time = R.id.time;
        public static final int timeET = R.id.timeET;
        public static final int title = R.id.title;
        public static final int to_top = R.id.to_top;
        public static final int toast_txt = R.id.toast_txt;
        public static final int toolbar = R.id.toolbar;
        public static final int totalHeading = R.id.totalHeading;
        public static final int totalHeadingValue = R.id.totalHeadingValue;
        public static final int totalValue = R.id.totalValue;
        public static final int track = R.id.track;
        public static final int trans = R.id.trans;
        public static final int tv_add_to_cart = R.id.tv_add_to_cart;
        public static final int tv_can_reorder = R.id.tv_can_reorder;
        public static final int tv_gift_certificate = R.id.tv_gift_certificate;
        public static final int tv_order_billingaddress = R.id.tv_order_billingaddress;
        public static final int tv_order_billingaddressheading = R.id.tv_order_billingaddressheading;
        public static final int tv_order_date = R.id.tv_order_date;
        public static final int tv_order_id = R.id.tv_order_id;
        public static final int tv_order_paymentmethod = R.id.tv_order_paymentmethod;
        public static final int tv_order_paymentmethodheading = R.id.tv_order_paymentmethodheading;
        public static final int tv_order_shippingaddress = R.id.tv_order_shippingaddress;
        public static final int tv_order_shippingaddressheading = R.id.tv_order_shippingaddressheading;
        public static final int tv_order_status = R.id.tv_order_status;
        public static final int tv_place = R.id.tv_place;
        public static final int tv_place_pin = R.id.tv_place_pin;
        public static final int unit = R.id.unit;
        public static final int user_name = R.id.user_name;
        public static final int value = R.id.value;
        public static final int view1 = R.id.view1;
        public static final int view2 = R.id.view2;
        public static final int viewMore = R.id.viewMore;
        public static final int viewSwitcher = R.id.viewSwitcher;
        public static final int view_all = R.id.view_all;
        public static final int view_all_product = R.id.view_all_product;
        public static final int view_all_seller = R.id.view_all_seller;
        public static final int view_detail = R.id.view_detail;
        public static final int view_list = R.id.view_list;
        public static final int view_product_progress_bar = R.id.view_product_progress_bar;
        public static final int view_switcher_button_layout = R.id.view_switcher_button_layout;
        public static final int viewgap = R.id.viewgap;
        public static final int viewpager = R.id.viewpager;
        public static final int wallet_balance = R.id.wallet_balance;
        public static final int webView = R.id.webView;
        public static final int weight = R.id.weight;
        public static final int weight_class = R.id.weight_class;
        public static final int weight_class_tv = R.id.weight_class_tv;
        public static final int weight_spinner = R.id.weight_spinner;
        public static final int wishlist = R.id.wishlist;
        public static final int wishlist_dashboard = R.id.wishlist_dashboard;
        public static final int wishlist_recyclerview = R.id.wishlist_recyclerview;
        public static final int yes = R.id.yes;
        public static final int yes1 = R.id.yes1;
    }

    public static final class LayoutIds {
        // home
        public static final int bottom_navigation = R.layout.bottom_navigation;
        public static final int home_product_carousal = R.layout.home_product_carousal;
        // catalog
        public static final int show_ml_dialog = R.layout.show_ml_dialog;
        public static final int subcategory_single_layout = R.layout.subcategory_single_layout;
        public static final int subcategory_v3theme_layout = R.layout.subcategory_v3theme_layout;
        public static final int view_more_item_layout = R.layout.view_more_item_layout;
        public static final int single_layout_brands = R.layout.single_layout_brands;
        public static final int currency_layout = R.layout.currency_layout;
        public static final int footer_menu_layout = R.layout.footer_menu_layout;
        // product
        public static final int custom_option_date_view = R.layout.custom_option_date_view;
        public static final int custom_option_file_view = R.layout.custom_option_file_view;
        public static final int custom_option_time_view = R.layout.custom_option_time_view;
        public static final int fragment_bottom_sheet = R.layout.fragment_bottom_sheet;
        public static final int fragment_detail_feature = R.layout.fragment_detail_feature;
        public static final int similar_products = R.layout.similar_products;
        public static final int single_feature = R.layout.single_feature;
        // account
        public static final int item_notification = R.layout.item_notification;
        // address
        public static final int address_items = R.layout.address_items;
        public static final int fetch_address = R.layout.fetch_address;
        public static final int suggestion_list = R.layout.suggestion_list;
        // orders
        public static final int activity_order_return_view = R.layout.activity_order_return_view;
        public static final int activity_return_info = R.layout.activity_return_info;
        public static final int comment_to_orders = R.layout.comment_to_orders;
        public static final int table_row = R.layout.table_row;
        public static final int table_row_layout = R.layout.table_row_layout;
        // checkout
        public static final int item_cart = R.layout.item_cart;
        public static final int fragment_guest = R.layout.fragment_guest;
        public static final int gdpr_notification_info_layout = R.layout.gdpr_notification_info_layout;
        // marketplace
        // seller dashboard
        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }

    public static final class Layouts {
        public static final int custom_toast = R.layout.custom_toast;
        // home
        // catalog
        // product
        public static final int feature_layout = R.layout.feature_layout;
        // account
        // address
        public static final int edit_change_address = R.layout.edit_change_address;
        // orders
        public static final int custom_order_view_page = R.layout.custom_order_view_page;
        public static final int delivery_boy_layout = R.layout.delivery_boy_layout;
        // checkout
        // marketplace
        // seller dashboard
        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }

    public static final class StringIds {
        // home
        // catalog
        // product
        public static final int features = R.string.features;
        public static final int no_feature_available = R.string.no_feature_available;
        // account
        // address
        // orders
        public static final int no_comment_review = R.string.no_comment_review;
        public static final int no_return = R.string.no_return;
        public static final int return_inforation = R.string.return_inforation;
        // checkout
        // marketplace
        // seller dashboard
        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }

    public static final class DrawableIds {
        public static final int toast_border = R.drawable.toast_border;
        // home
        // catalog
        public static final int wishlist_selected = R.drawable.wishlist_selected;
        public static final int wishlist_v3_unselected = R.drawable.wishlist_v3_unselected;
        // product
        public static final int cross = R.drawable.cross;
        // account
        public static final int add_product = R.drawable.add_product;
        public static final int addressbook_dashboard = R.drawable.addressbook_dashboard;
        public static final int edit_dashboard = R.drawable.edit_dashboard;
        public static final int facebook = R.drawable.facebook;
        public static final int googleplus = R.drawable.googleplus;
        public static final int ic_acc_info_account = R.drawable.ic_acc_info_account;
        public static final int ic_download_account = R.drawable.ic_download_account;
        public static final int ic_notifications_black_24dp = R.drawable.ic_notifications_black_24dp;
        public static final int ic_password = R.drawable.ic_password;
        public static final int ic_reward_point = R.drawable.ic_reward_point;
        public static final int ic_transaction = R.drawable.ic_transaction;
        public static final int logout = R.drawable.logout;
        public static final int order_dashboard = R.drawable.order_dashboard;
        public static final int order_return = R.drawable.order_return;
        public static final int product_list = R.drawable.product_list;
        public static final int profile_background = R.drawable.profile_background;
        public static final int seller_dashboard = R.drawable.seller_dashboard;
        public static final int seller_order = R.drawable.seller_order;
        public static final int seller_profile = R.drawable.seller_profile;
        public static final int wishlist_dashboard = R.drawable.wishlist_dashboard;
        // address
        // orders
        // checkout
        // marketplace
        // seller dashboard
        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }

    public static final class ColorIds {
        // home
        // catalog
        public static final int accent_color = R.color.accent_color;
        // product
        public static final int gray = R.color.gray;
        public static final int light_gray = R.color.light_gray;
        public static final int v3_price_color = R.color.v3_price_color;
        // account
        // address
        // orders
        // checkout
        // marketplace
        // seller dashboard
        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }
}
