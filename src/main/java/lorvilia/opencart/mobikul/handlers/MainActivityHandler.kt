/*
 * Implements HomeHandlers for MainActivity. The activity supplies the drawer, the brand list and
 * the home data through the setters; onClickViewAll sends whichever brand list was set last. Most
 * account-tab actions start a screen through open, and the address book is swapped into the home's
 * fragment container through show. Reward points and transactions go through a new
 * AccountSummaryHandler for each tap. Logout is delegated to LoginActivity, and the social logins
 * to MainActivity.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.view.View
import lorvilia.opencart.mobikul.AccountInfoActivity
import lorvilia.opencart.mobikul.CreateAccountActivity
import lorvilia.opencart.mobikul.DashboardActivity
import lorvilia.opencart.mobikul.DownloadsActivity
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.MyOrdersActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.marketplace.SellerDashboard
import lorvilia.opencart.mobikul.marketplace.SellerOrderHistory
import lorvilia.opencart.mobikul.marketplace.SellerProfile
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct
import lorvilia.opencart.mobikul.marketplace.addProduct.productList.ProductList
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.data.BrandModel
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel

/**
 * The home screen's presenter: keeps the drawer, the home page and its brands for the home views'
 * actions.
 */
class MainActivityHandler(private val activity: MainActivity) : HomeHandlers {

    private var drawerLayout: DrawerLayout? = null
    /**
     * Starts as an empty list, so "view all" tapped before setBrandList opens the brands screen
     * with no brands.
     */
    private var brandList: ArrayList<BrandModel> = ArrayList()
    private var homeDataModel: HomeDataModel? = null

    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
    }

    fun setBrandList(brandList: ArrayList<BrandModel>) {
        this.brandList = brandList
    }

    fun setHomeDataModel(homeDataModel: HomeDataModel) {
        this.homeDataModel = homeDataModel
    }

    /** The marketplace section of the home opens the screen the application names for it. */
    override fun onClickItem(view: View, item: HomeDataModel?) {
        // Every marketplace tap opens the same screen whatever item was tapped. When the
        // application names no screen (null), the tap does nothing.
        val target = (activity.application as MobikulApplication).getMarketPlaceHomeActivity() ?: return
        activity.startActivity(Intent(activity, target))
    }

    /** "View all" of the brands section: the brands screen with the home page's brands. */
    override fun onClickViewAll(view: View) {
        // putParcelableArrayListExtra sends the brands as parcelables under the key "data".
        activity.startActivity(Intent(activity, BrowerByBrands::class.java).putParcelableArrayListExtra("data", brandList))
    }

    /** A seller's own profile (the signed-in customer's id). */
    override fun onClickSellerProfile(view: View) {
        // The seller id is the customer id stored in preferences. When none is stored, the tap is
        // ignored.
        val sellerId = AppPreferences.getStoredValue(activity, AppConstants.getCustomerIdKey()) ?: return
        activity.startActivity(Intent(activity, SellerProfile::class.java).putExtra("id", sellerId))
    }

    // the account tab

    override fun onClickWishlist(view: View) = open(MyWishlistActivity::class.java)

    /** The address book opens in the home's fragment container, like the account tab. */
    override fun onClickAddressBook(view: View) = show(DashboardMyAddress())

    override fun onClickMyOrders(view: View) = open(MyOrdersActivity::class.java)

    override fun onClickNotification(view: View) = open(NotificationActivity::class.java)

    override fun onClickDashBoard(view: View) = open(DashboardActivity::class.java)

    override fun onClickEditAccountInformation(view: View) = open(AccountInfoActivity::class.java)

    override fun onClickChangePassword(view: View) {
        // Opens the same screen as editing account information, but with EXTRA_CHANGE_PASSWORD set
        // to true.
        activity.startActivity(Intent(activity, AccountInfoActivity::class.java).putExtra(AccountInfoActivity.EXTRA_CHANGE_PASSWORD, true))
    }

    override fun onClickDownloadProducts(view: View) = open(DownloadsActivity::class.java)

    /**
     * Each tap builds a fresh AccountSummaryHandler on this activity.
     */
    override fun onClickReward(view: View) = AccountSummaryHandler(activity).showRewardPoints()

    override fun onClickTransaction(view: View) = AccountSummaryHandler(activity).showTransactions()

    override fun onClickOrderReturn(view: View) = open(OrderReturnView::class.java)

    override fun onClickLogout(view: View) = LoginActivity.logout(activity, null)

    override fun onClickAddProduct(view: View) = open(AddProduct::class.java)

    override fun onClickProductList(view: View) = open(ProductList::class.java)

    override fun onClickSellerDashboard(view: View) = open(SellerDashboard::class.java)

    override fun onClickSellerOrder(view: View) = open(SellerOrderHistory::class.java)

    override fun onClickLogin(view: View) = open(LoginActivity::class.java)

    override fun onClickFacebook(view: View) = activity.openFaceBookLogin(true)

    override fun onClickGmail(view: View) = activity.openGoogleLogin(true)

    override fun onClickSignUp(view: View) = open(CreateAccountActivity::class.java)

    /**
     * Starts the given screen with no extras.
     */
    private fun open(screen: Class<*>) {
        activity.startActivity(Intent(activity, screen))
    }

    private fun show(fragment: Fragment) {
        // Does nothing until the activity's binding exists. addToBackStack lets Back pop the
        // address book and restore the fragment that was shown before.
        val container = activity.mBinding?.fragmentContainer ?: return
        activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).addToBackStack(null).commit()
    }
}
