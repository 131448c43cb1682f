/*
 * Drives the home screen's four-tab bar. Each tab click resets all four icons and label colours so
 * that only that tab looks selected, then shows its content. Home and account switch between the
 * home refresh layout and a fragment container inside MainActivity. Category and notifications
 * start other activities with request code 1010, and handleResult marks home as current again when
 * called. The selected look lives only in the views, so highlight runs on every switch.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.fragment.ProfileFragment

/**
 * The home screen's bottom navigation: a tab click highlights that tab and opens its screen (the
 * category screen, the application's or CategoryActivity, and the notifications, for result 1010,
 * which handleResult answers by highlighting home again).
 */
class BottomNavigationHandler(
    private val activity: MainActivity,
    private val home: ImageView,
    private val category: ImageView,
    private val notification: ImageView,
    private val account: ImageView
) : BottomNavHandler {

    override fun onClickHome(view: View) {
        // Pops the top back stack entry, which is where onClickAccount placed the profile
        // fragment, before the home content is shown again.
        activity.supportFragmentManager.popBackStack()
        activity.mBinding?.fragmentContainer?.visibility = View.GONE
        activity.mBinding?.refreshLayout?.visibility = View.VISIBLE
        highlight(home)
    }

    override fun onClickCategory(view: View) {
        highlight(category)
        // The application may name its own category screen, and null falls back to
        // CategoryActivity. The cast assumes the application is a MobikulApplication.
        val target = (activity.application as MobikulApplication).getCategoryActivity() ?: CategoryActivity::class.java
        // Category and notifications both use 1010, so a single result code covers the return from
        // either.
        activity.startActivityForResult(Intent(activity, target), 1010)
    }

    override fun onClickNotification(view: View) {
        highlight(notification)
        activity.startActivityForResult(Intent(activity, NotificationActivity::class.java), 1010)
    }

    /** The account tab: ProfileFragment in the home's fragment container, in place of the home views. */
    override fun onClickAccount(view: View) {
        highlight(account)
        // Without a binding only the highlight changes; nothing is shown.
        val container = activity.mBinding?.fragmentContainer ?: return
        val fragments = activity.supportFragmentManager
        // The replace runs only when the container does not already hold a ProfileFragment, so
        // repeated taps do not stack profiles. The pop first drops the previous top entry before
        // the new one is added.
        if (fragments.findFragmentById(container.id) !is ProfileFragment) {
            fragments.popBackStack()
            fragments.beginTransaction().replace(container.id, ProfileFragment()).addToBackStack(null).commit()
        }
        container.visibility = View.VISIBLE
        activity.mBinding?.refreshLayout?.visibility = View.GONE
    }

    /** Back from a tab's screen: home is the current tab again. */
    fun handleResult() {
        highlight(home)
    }

    private fun highlight(tab: ImageView) {
        // Every icon is set on each call, selected or normal, so the previous tab is reset without
        // being tracked. The === comparison picks the tab by view identity.
        home.setImageResource(if (tab === home) R.drawable.home_new else R.drawable.home_new_normal)
        category.setImageResource(if (tab === category) R.drawable.category_new_icon else R.drawable.category_new_icon_normal)
        notification.setImageResource(if (tab === notification) R.drawable.bottom_notification_selected else R.drawable.bottom_notification)
        account.setImageResource(if (tab === account) R.drawable.profile_new else R.drawable.profile_new_normal)
        // Icons update even without a binding; only the labels need it.
        val labels = activity.mBinding?.contentBinding ?: return
        labels.homeLabel.setTextColor(color(tab === home))
        labels.categoryLabel.setTextColor(color(tab === category))
        labels.notificationLabel.setTextColor(color(tab === notification))
        labels.accountLabel.setTextColor(color(tab === account))
    }

    /**
     * The accent colour marks the selected label, and gray every other one.
     */
    private fun color(selected: Boolean): Int =
        ContextCompat.getColor(activity, if (selected) R.color.accent_color else R.color.gray)
}
