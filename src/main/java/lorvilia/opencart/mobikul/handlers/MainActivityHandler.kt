package lorvilia.opencart.mobikul.handlers

import android.support.v4.widget.DrawerLayout
import android.view.View
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.data.BrandModel
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel

/**
 * The home screen's presenter: keeps the drawer, the home page and its brands for the home views'
 * actions.
 */
class MainActivityHandler(private val activity: MainActivity) : HomeHandlers {

    private var drawerLayout: DrawerLayout? = null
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

    /** The marketplace section of the home: its screens come with the marketplace. */
    override fun onClickItem(view: View, item: HomeDataModel?) {
    }

    /** "View all" of the brands section: the brands screen comes with the catalogue. */
    override fun onClickViewAll(view: View) {
    }

    /** The sellers entry of the home: the seller screens come with the marketplace. */
    override fun onClickSellerProfile(view: View) {
    }
}
