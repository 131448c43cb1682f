/*
 * Hosts the store's home screen. It binds a shared home page model to the layout and wires up the
 * toolbar, the start drawer, the bottom navigation bar, an auto-advancing banner pager with dot
 * indicators, the brand list and pull-to-refresh. Home data arrives through launch intent extras,
 * a cached database row on resume, a local broadcast received between onStart and onStop, and a
 * Retrofit callback used by pull-to-refresh and the updateHome extra. Each of these paths stores
 * the data in the companion mHomeDataModel, which is then bound to the layout. onCreate parses
 * extras before building the layout because layout setup reads the model, and the cart and
 * notification badges are redrawn on menu LayerDrawable icons from values kept in shared
 * preferences.
 */
package lorvilia.opencart.mobikul

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.google.android.gms.auth.api.Auth
import com.google.gson.Gson

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

import lorvilia.opencart.mobikul.adapter.RecentViewedAdapter
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.adapter.HomeAdapter
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.data.BrandModel
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.DataComparator
import lorvilia.opencart.mobikul.helper.DotIndicatorListener
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.lifecylclerObserver.MainActivityObserver
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper
import lorvilia.opencart.mobikul.sociallogin.AddSocialLogin
import lorvilia.opencart.mobikul.sociallogin.OnClickSocialLoginBtn
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper

public class MainActivity :BaseActivity(),View.OnClickListener{


    /**
     * Held in the companion, so the last parsed home model outlives this instance and is seen by
     * any later MainActivity in the same process; the receiver, the callback, the database reload
     * and setDataFromExtras all overwrite it.
     */
    companion object {
        var mHomeDataModel:HomeDataModel? = null
    }


    private var mPlugSocialLogin:AddSocialLogin? = null
    private var bottomHome: ImageView?=null
    private var bottomCategory: ImageView?=null
    private var bottomNotification: ImageView?=null
    private var bottomAccount: ImageView?=null
    private var mBackPressedTime:Long = 0
    var mBinding:ActivityMainBinding? = null
    private var mBottomNavigationHandler: BottomNavigationHandler? = null
    private var mCallback: Callback<HomeDataModel>? = null
    var mCartIcon: MenuItem? = null
    private var mDrawerLayout:DrawerLayout? = null
    protected var mDrawerToggle:ActionBarDrawerToggle?= null
    private var mHandler:MainActivityHandler? = null
    /**
     * Index of the banner the timer last showed. It is only changed inside runOnUiThread by
     * RemindTask and does not follow manual swipes.
     */
    private var mPage= 0
    private var mPager:ViewPager? = null
    private var    mRefreshLayout:SwipeRefreshLayout? = null
    private var mTimer:Timer?=null
    private var mToolbar:Toolbar?= null

    // Receives refreshed home page data broadcast while the activity is visible
    private  val mHomeDataReceiver:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // The spinner is stopped for every broadcast first, so one carrying neither extra
            // still clears a refresh in progress.
            mRefreshLayout?.isRefreshing = false

            if (!isFinishing && intent != null && intent.hasExtra("data")) {
                mRefreshLayout?.isRefreshing = false
                // The data extra holds a JSON string. It is parsed into HomeDataModel here for
                // binding and parsed again in setDataFromExtras, which also posts the model on
                // EventBus and updates the stored flags and cart badge.
                val obj = JSONObject(intent.getStringExtra("data"))
                mHomeDataModel = Gson().fromJson(obj.toString(), HomeDataModel::class.java)

                mBinding?.setItem(mHomeDataModel)
                // Clearing the flag stops onResume from overwriting this fresher data with the
                // cached database row.
                AppPreferences.setHomeUpdateRequired(
                    this@MainActivity,
                    false
                )

                setDataFromExtras(intent)

            } else if (!isFinishing && intent != null && intent.hasExtra("update") && intent.getBooleanExtra("update", false)) {
                mRefreshLayout?.isRefreshing = true
            }
        }
    }

    /**
     * Must run after setToolbar, since the toggle is built around mToolbar, and after mHandler
     * exists, since the handler receives the drawer at the end.
     */
    private fun setupDrawerLayout() {
        mDrawerLayout = mBinding?.drawerLayout
        mDrawerLayout?.setDrawerShadow(R.drawable.toolbar_overflow, Gravity.LEFT)


        mDrawerLayout?.setScrimColor(Color.parseColor("#80000000"))
        mDrawerToggle = setupDrawerToggle()
        mDrawerLayout?.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle?.setHomeAsUpIndicator(R.drawable.toolbar_overflow)
        // With the drawer indicator disabled, the toolbar shows the toolbar_overflow icon and its
        // taps go to the navigation listener below instead of the toggle's own handling.
        mDrawerToggle?.setDrawerIndicatorEnabled(false)
        mDrawerToggle?.setToolbarNavigationClickListener(View.OnClickListener {
            val isEndOpen = mDrawerLayout?.isDrawerOpen(Gravity.END)
            if (isEndOpen!!) {
                mDrawerLayout?.closeDrawer(Gravity.START)
            } else {
                // A tap closes the start drawer and returns when it is open; otherwise control
                // falls through to openDrawer.
                val isStartOpen = mDrawerLayout?.isDrawerOpen(Gravity.START)
                if (isStartOpen!!) {
                    mDrawerLayout?.closeDrawer(Gravity.START); return@OnClickListener
                }
            }
            mDrawerLayout?.openDrawer(Gravity.START)
        })
        mHandler?.setDrawerLayout(mDrawerLayout!!)
    }

    /**
     * Needs mBinding and its contentBinding to be set, because the double-bang dereferences throw
     * otherwise; initializeHome catches that exception.
     */
    private fun bottomNavigation() {
        bottomHome = mBinding?.contentBinding!!.homeIcon
        bottomCategory = mBinding?.contentBinding!!.categoryIcon
        bottomNotification = mBinding?.contentBinding!!.notificationIcon
        bottomAccount = mBinding?.contentBinding!!.accountIcon
        mBottomNavigationHandler = BottomNavigationHandler(
            this@MainActivity, bottomHome!!, bottomCategory!!, bottomNotification!!, bottomAccount!!
        )

        mBinding?.contentBinding?.setHandler(mBottomNavigationHandler)
    }

    /**
     * Puts every bottom tab into its unselected icon and gray label; setHomeBottomView is called
     * right after it to highlight Home.
     */
    private fun setBottomHomeDefaultView() {

        bottomCategory?.setImageDrawable(
            AppCompatResources.getDrawable(
                this@MainActivity,
                R.drawable.category_new_icon_normal
            )
        )
        bottomHome?.setImageDrawable(
            AppCompatResources.getDrawable(
                this@MainActivity,
                R.drawable.home_new_normal
            )
        )
        bottomNotification?.setImageDrawable(
            AppCompatResources.getDrawable(
                this@MainActivity,
                R.drawable.bottom_notification
            )
        )
        bottomAccount?.setImageDrawable(
            AppCompatResources.getDrawable(this@MainActivity,
                R.drawable.profile_new_normal
            )
        )

        mBinding?.contentBinding?.homeLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
        mBinding?.contentBinding?.categoryLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
        mBinding?.contentBinding?.accountLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
        mBinding?.contentBinding?.notificationLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
    }


    private fun setHomeBottomView() {
        mBinding?.contentBinding?.homeLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.accent_color))
        mBinding?.contentBinding?.categoryLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
        mBinding?.contentBinding?.notificationLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))
        mBinding?.contentBinding?.accountLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.gray))

        bottomCategory?.setImageResource(R.drawable.category_new_icon_normal)
        bottomHome?.setImageResource(R.drawable.home_new)
        bottomNotification?.setImageResource(R.drawable.bottom_notification)
        bottomAccount?.setImageResource(R.drawable.profile_new_normal)


    }

    private fun setBannerImages() {
        val drawable =
            AppCompatResources.getDrawable(this@MainActivity, R.drawable.seller_profile_home)
        // The relative form places the drawable at the start edge, which is the right side in
        // right-to-left layouts.
        mBinding?.counterText?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun setupDrawerToggle(): ActionBarDrawerToggle {

        return object : ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
            R.string.drawer_open, R.string.drawer_close) {

            /**
             * Pushes the containers aside by the open width of the drawer. For example, a 300 px
             * drawer at slideOffset 0.5 moves both containers 150 px and fades the detail
             * container to alpha 0.5.
             */
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                super.onDrawerSlide(drawerView, slideOffset)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBinding?.fragmentContainer?.translationZ = drawerView.width * slideOffset
                    mBinding?.detailContainer?.translationZ = drawerView.width * slideOffset
                }
                mBinding?.detailContainer?.alpha = 1 - slideOffset
                mBinding?.fragmentContainer?.translationX = drawerView.width * slideOffset
                mBinding?.detailContainer?.translationX = drawerView.width * slideOffset

                // Keeps the drawer drawn above the shifted containers, whose elevation is raised
                // on Lollipop and later.
                mDrawerLayout?.bringChildToFront(drawerView)
                mDrawerLayout?.requestLayout()
            }
        }
    }

    private fun adapterInitialization() {
        // Both the model and its banner list are dereferenced with double-bang, so a model without
        // banners throws here; initializeHome catches it.
        val banners = mHomeDataModel!!.getBanners()!!
        if (banners.size != 0) {
            val images = Array<String>(banners.size,{i-> banners[i].getImage() })
            val views = arrayOfNulls<ImageView>(images.size)
            val layout = mBinding?.footerLayout
            pageSwitcher(6, images.size)
            for (i in images.indices) {
                val view = ImageView(this)
                views[i] = view
                if (i == 0) view.setBackgroundResource(R.drawable.selected_dot_icon) else view.setBackgroundResource(
                    R.drawable.unselected_dot_icon)
                // Each dot is a square one forty-fifth of the screen width, so a 1080 px wide
                // screen gives 24 px dots spaced by 10 px margins on each side.
                val params = LinearLayout.LayoutParams(Utils.getScreenWidthPixels() / 45, Utils.getScreenWidthPixels() / 45)
                params.setMargins(10, 0, 10, 0)
                layout?.addView(view, params)
            }
            // The listener receives the dot views so it can move the selected dot as pages change.
            mPager?.addOnPageChangeListener(DotIndicatorListener(images, views))
        } else {
            // With no banners, the pager area is hidden and no timer is started.
            mBinding?.bottomLayout?.visibility = View.GONE
        }
    }

    private fun updateFromDataBase() {
        // Reads the cached home JSON from the first column of the first row of the getHomepage
        // query and does nothing when there is no row.
        val cursor = DatabaseHelper(this).getData("getHomepage", null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val string = cursor.getString(0)
            val intent = Intent()
            // The cached string is wrapped in a blank intent so it passes through the same parsing
            // and preference updates as launch extras.
            intent.putExtra("data", string)
            setDataFromExtras(intent)
            mHomeDataModel = Gson().fromJson(string.toString(), HomeDataModel::class.java)
            mBinding?.setItem(mHomeDataModel)
        }
    }

    private fun updateHomeData() {
        // Only a launch intent with updateHome set to true starts a network fetch; the answer
        // arrives through mCallback, which callBackInitialization must already have set.
        if (intent?.hasExtra("updateHome")!! && intent.getBooleanExtra("updateHome", false)) {
            mRefreshLayout?.isRefreshing = true
            val callback = ApiCallback(mCallback, this)
            val screenWidth = Utils.getScreenWidth()
            ApiClient.getHomePage(this, "", callback, screenWidth, "1")
        }
    }

    fun pageSwitcher(seconds: Int, length: Int) {
         val task = RemindTask(length)
         mTimer = Timer()
            // The first tick fires after one period, then every seconds × 1500 ms;
            // adapterInitialization passes 6, giving a 9000 ms period.
            mTimer?.scheduleAtFixedRate(task, (seconds * 1500).toLong(), (seconds * 1500).toLong())
    }

    // Advances the banner pager on every timer tick, wrapping back to the first banner
    inner class RemindTask(val noOfBanners: Int) : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Tracing three banners: mPage goes 0 to 1, then 1 to 2, and on the next tick it
                // equals noOfBanners minus one, so the pager returns to item 0.
                if (mPage > noOfBanners) {
                    mTimer?.cancel()
                } else if (mPage == noOfBanners - 1) {
                    mPager?.currentItem = 0
                    mPage = 0
                } else {
                    mPager?.currentItem = ++mPage
                }
            }
        }
    }

    private fun setDataFromExtras(intent: Intent)
     {
        // Reads the launch or broadcast intent; a missing or unparsable data extra leaves the
        // model untouched, and any parsing exception is only printed.
        val extras = intent.extras
        if (extras != null && extras.containsKey("data")) {
            try {
                val obj = JSONObject(extras.getString("data"))
                mHomeDataModel = Gson().fromJson(obj.toString(), HomeDataModel::class.java)
                org.greenrobot.eventbus.EventBus.getDefault().post(mHomeDataModel)
                mHomeDataModel?.let{
                    AppPreferences.setFeatureEnabled(
                        this,
                        it.isFeatureEnabled()
                    )
                }
                mHomeDataModel?.let{
                    // A status of 0 leaves the stored enabled flag as it is; any other value
                    // stores true only for 1. For example, status 2 stores false.
                    if(it.getStatus() as Int != 0){
                        AppPreferences.setStatusEnabled(
                            this,
                            it.getStatus() as Int == 1

                        );
                    }
                }

                // The status is stored as text; a null model stores the string "null", as Kotlin's
                // toString on null gives.
                AppPreferences.setStatus(
                    this,
                    mHomeDataModel?.getStatus().toString()
                )


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // mCartIcon is only set once onPrepareOptionsMenu has run, so during onCreate this badge
        // update is skipped.
        if (mCartIcon != null) {
            val sharedPreferences = getSharedPreferences(AppConstants.getSharedPrefName(), 0)
            AppPreferences.saveString(
                this,
                AppConstants.getSharedPrefName(),
                AppConstants.getCartCountKey(),
                mHomeDataModel?.getCartCount().toString()
            )
            val icon = mCartIcon!!.icon as LayerDrawable
            // The badge is drawn from the cartItems key of the shared preferences file, not from
            // the value just saved under the cart count key.
            CartBadgeHelper.setBadgeCount(
                this, icon, sharedPreferences.getString("cartItems", "0")
            )
        }
    }

    private fun initializeActivityLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The observer receives the binding and follows this activity's lifecycle events.
        lifecycle.addObserver(MainActivityObserver(this, mBinding))
        mHandler = MainActivityHandler(this)
        setMobikulApplication(application as MobikulApplication)
        initializeHome()
        mBinding?.setItem(mHomeDataModel)
        val intent = intent
        // A service extra equal to "r" shows the refresh spinner. It is then removed from the
        // activity's intent, so later reads of that intent no longer see it.
        if (intent.hasExtra("service") && intent.getStringExtra("service") == "r") {
            Log.d("Service_Refresh", "========>" + intent.getStringExtra("service"))
            mRefreshLayout?.isRefreshing = true
            intent.removeExtra("service")
        }
    }


    /**
     * Order matters: initializeConfiguration sets mRefreshLayout and mPager before they are used,
     * and callBackInitialization sets mCallback before updateHomeData uses it. Any exception
     * aborts the rest of setup and goes to handleException.
     */
    private fun initializeHome() {
        try {
            mBinding?.setViewModel(HomeAdapter(this))
            mBinding?.setPresenter(mHandler)
            setToolbar()
            initializeConfiguration()
            callBackInitialization()
            setBannerImages()
            mRefreshLayout?.setColorSchemeColors(Color.MAGENTA, Color.CYAN, Color.BLUE, Color.YELLOW, Color.GRAY)

            mRefreshLayout?.setOnRefreshListener {
                // Without a network the spinner stops and a message is shown; otherwise the home
                // page is requested again and the result handled by mCallback.
                if (!isNetworkAvailable()) {
                    mRefreshLayout?.isRefreshing = false
                    showNoNetworkMessage(
                        this
                    )
                } else {
                    val callback = ApiCallback(mCallback, this)
                    val screenWidth = Utils.getScreenWidth()
                    ApiClient.getHomePage(this, "", callback, screenWidth, "1")
                }
            }

            setupDrawerLayout()
            adapterInitialization()
            updateHomeData()

            setBrandsLayout()
            // The action button scrolls the home content back to the top.
            mBinding?.actionButton?.setOnClickListener{
               val view =  findViewById<NestedScrollView>(R.id.scroll_view)
                view?.fullScroll(View.FOCUS_UP);

            }
        } catch (e: Exception) {
            handleException(e, this)
            e.printStackTrace()
        }
    }

    private fun setToolbar() {
        // The cast throws when the overlay view or its toolbar is missing; initializeHome catches
        // it.
        mToolbar = mBinding?.overlayView?.findViewById<View>(R.id.toolbar) as Toolbar
        mToolbar!!.setLogo(R.drawable.app_logo)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setBrandsLayout() {
        val brands = mHomeDataModel?.getBrands()
        if (brands != null && brands.size != 0) {
            mBinding?.titleText?.visibility = View.VISIBLE
            val brandList = ArrayList<BrandModel>()
            for (b in brands) {
                // Brand id, name and image are dereferenced with double-bang, so a brand missing
                // any of them throws; href may be null.
                brandList.add(BrandModel(b.getBrandId()!!,b.getName()!!,b.getImage()!!,b.getHref() ))
            }
            mHandler?.setBrandList(brandList)
        } else {
            // With no brands, the content layout is hidden.
            mBinding?.contentLayout?.visibility = View.GONE
        }
    }

    private fun callBackInitialization() {
        mCallback = object : Callback<HomeDataModel> {
            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                val body = response?.body()
                // isError is null when there is no body, false when DataComparator finds no error,
                // and true otherwise; only false applies the response, and the other cases just
                // stop the spinner.
                val isError = if (body != null) DataComparator.hasError(body, response!!.body()) else null
                if (isError == false) {
                    mHomeDataModel = response!!.body()


                    mBinding?.setItem(response.body())
                    // The Thread object is only used as a Runnable, so its run executes on the
                    // main looper after 700 ms and is never started as a separate thread.
                    Handler().postDelayed(object : Thread() {
                        override fun run() {
                            mRefreshLayout?.isRefreshing = false
                            super.run()
                        }
                    }, 700)


                    // The badge and stored cart count are only refreshed once the menu has been
                    // prepared and mCartIcon is set.
                    if (mCartIcon != null) {
                        val drawable = mCartIcon!!.icon as LayerDrawable
                        if (mHomeDataModel?.getCartCount() != null) {
                            CartBadgeHelper.setBadgeCount(
                                this@MainActivity,
                                drawable,
                                mHomeDataModel?.getCartCount()?.toString()
                            )
                        }
                        AppPreferences.setCartCount(
                            this@MainActivity,
                            mHomeDataModel?.getCartCount()?.toString()
                        )
                    }
                } else mRefreshLayout?.isRefreshing = false
            }

            // On a network failure the spinner stops and the current model stays bound.
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                mRefreshLayout?.isRefreshing = false
                t.printStackTrace()
            }
        }
    }

    private fun initializeConfiguration() {
        mBinding?.scrollView?.isNestedScrollingEnabled = true
        mRefreshLayout = mBinding?.refreshLayout
        // The handler only gets the model when both the handler and the model exist.
        mHandler?.let { mHomeDataModel?.let { it1 -> it.setHomeDataModel(it1) } }
        bottomNavigation()
        mPager = mBinding?.viewPager

        // For the "ar" language code, the dot footer is mirrored so the dots run right to left.
        if(mHomeDataModel?.getLanguage()?.getCode() == "ar"){
           mBinding?.footerLayout?.rotationY = 180F
        }


    }


    /**
     * Forwards to the social login instance created in onCreate; the cast requires that instance
     * to implement OnClickSocialLoginBtn.
     */
    public fun openFaceBookLogin(check: Boolean) {
     if(mPlugSocialLogin != null){
        (mPlugSocialLogin as OnClickSocialLoginBtn).onFacebookLoginClick(this@MainActivity)

     }
    }

    public fun openGoogleLogin(check: Boolean) {
        if(mPlugSocialLogin != null){
           (mPlugSocialLogin as OnClickSocialLoginBtn).onGoogleLoginClick(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the social login instance first; the Google sign-in request code is
        // also unpacked into a sign-in result here.
        mPlugSocialLogin?.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddSocialLogin.getGoogleSignInRequestCode()) {

            mPlugSocialLogin?.let {
                val signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                it.handleGoogleSignInResult(signInResultFromIntent, this)
            }

        }

        // A result with request code 1010 is passed to the bottom navigation handler.
        if (requestCode == 1010) {
            mBottomNavigationHandler?.handleResult()
        }
    }

    override fun onBackPressed()
    {
        val currentTimeMillis = System.currentTimeMillis()
        val supportFragmentManager = getSupportFragmentManager();
        // With one back-stack entry, a fragment covers the home screen, so the home content and
        // Home tab are restored before the fragment is popped.
        if (supportFragmentManager.backStackEntryCount == 1) {
            mBinding?.fragmentContainer?.visibility = View.GONE
            mBinding?.refreshLayout?.visibility = View.VISIBLE
            setBottomHomeDefaultView()
            setHomeBottomView()

            super.onBackPressed()
        }

        if (mDrawerLayout != null) {
            // An open start drawer takes the back press and is only closed.
            if (mDrawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout?.closeDrawer(GravityCompat.START);
                return;
            }
        }
        // Double press to exit: a first press at 10000 ms stores the time and shows a toast, and a
        // second at 11500 ms is within 2000 ms, so the activity finishes. Because mBackPressedTime
        // starts at 0, the first press always shows the toast.
        if (currentTimeMillis - mBackPressedTime > 2000) {
            mBackPressedTime = currentTimeMillis
            Toast.makeText(this, resources.getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT)
                .show()
            return;
        }
        super.onBackPressed();
    }

    override fun onClick(v: View) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initializeBaseActivity()

        mPlugSocialLogin = AddSocialLogin.getInstance();
        mPlugSocialLogin?.initialize(this);

        setDataFromExtras(intent)

        initializeActivityLayout()
    }

    /**
     * Returns true without inflating; the menu is inflated in onPrepareOptionsMenu instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        val itemId = item.itemId
        val sharedPreferences = getSharedPreferences(AppConstants.getSharedPrefName(), 0)
        // The login flag is read from the app's shared preferences, with false as the default.
        val isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)
        if (itemId == R.id.wishlist){
            if(isLoggedIn){
                startActivity(Intent(this, MyWishlistActivity::class.java))
            }else{
                // Guests get a dialog instead of the wishlist screen.
                LoadingHelper().showDialog(this, "",  getResources().getString(R.string.guest_wishlist_msg))
            }
        }else if (itemId == R.id.action_cart) {
            startActivity(Intent(this, Cart::class.java));
            }else if(itemId == R.id.search){
            val intent = Intent(this, SearchDialogActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing search screen on the task stack rather
            // than stacking a new one.
            intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)


        }


         // Every item is reported as handled, including ids not matched above.
         return  true

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (mDrawerToggle != null) {
            // Syncs the indicator with the drawer state after the activity's state has been
            // restored.
            mDrawerToggle!!.syncState()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.home_menu, menu)
        // Caches the cart item so setDataFromExtras, the network callback and onResume can redraw
        // its badge.
        mCartIcon = menu.findItem(R.id.action_cart)
        if (mCartIcon != null) {
            // The model's cart count is saved and then read back through getStoredValue for the
            // badge; with no model, the saved text is "null".
            AppPreferences.saveString(
                this,
                AppConstants.getSharedPrefName(),
                AppConstants.getCartCountKey(),
                mHomeDataModel?.getCartCount().toString()
            )
            val drawable = mCartIcon!!.icon as LayerDrawable
            CartBadgeHelper.setBadgeCount(
                this, drawable, AppPreferences.getStoredValue(this, AppConstants.getCartCountKey())
            )
        }
        return true
    }

    public override fun onResume() {
        // A pending update flag reloads the cached database copy once and then clears the flag.
        if (AppPreferences.isHomeUpdateRequired(
                this
            )) {
            updateFromDataBase()
            AppPreferences.setHomeUpdateRequired(
                this,
                false
            )
        }
        // An intent carrying the home extra key brings back the home content and highlights the
        // Home tab.
        if (intent.hasExtra(AppConstants.getHomeExtraKey())) {
            mBinding?.fragmentContainer?.visibility = View.GONE
            mBinding?.refreshLayout?.visibility = View.VISIBLE
            setBottomHomeDefaultView()
            setHomeBottomView()

        }
        if (mCartIcon != null) {
            val drawable = mCartIcon!!.icon as LayerDrawable
            CartBadgeHelper.setBadgeCount(
                this, drawable, AppPreferences.getStoredValue(this, AppConstants.getCartCountKey())
            )
        }
        // The recently viewed row: the products opened on their pages, newest first.
        mBinding?.let { RecentViewedAdapter.show(this, it.recentViewedContainer, it.recentViewed) }
        super.onResume()
    }

    public override fun onStart() {
        // The receiver is registered only from start to stop, so broadcasts sent while the
        // activity is stopped are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mHomeDataReceiver, IntentFilter(
                AppConstants.getHomeDataAction()
            )
        )
        super.onStart()
    }

    public override fun onStop() {
        if (mRefreshLayout != null && mRefreshLayout!!.isRefreshing) {
            mRefreshLayout?.isRefreshing = false
        }
        // Cancels the banner timer; a cancelled Timer can't take new tasks, and pageSwitcher only
        // runs from adapterInitialization.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        // Leaves the screen on the home content with all tabs unselected when it stops.
        mBinding?.refreshLayout?.visibility = View.VISIBLE
        mBinding?.fragmentContainer?.visibility = View.GONE
        setBottomHomeDefaultView()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHomeDataReceiver)
        super.onStop()
    }

    override fun onUserInteraction() {
        // Each touch or key event redraws the notification badge with the number of unread
        // notification ids kept in a separate shared preferences file opened with
        // MODE_MULTI_PROCESS.
        if (getNotificationMenuItem() != null) {
            val sharedPreferences = getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_MULTI_PROCESS)
            val item = getNotificationMenuItem()!!
            val drawable = item.icon as LayerDrawable
            val set = sharedPreferences.getStringSet("unreadNotifications", HashSet<String>()) as HashSet<String>
            CartBadgeHelper.setBadgeCount(this, drawable, "${set.size}")
        }
    }

}
