/*
 * Keeps the banner dots in step with the pager. On each page change every dot is repainted, and
 * only the dot at the new position is selected.
 */
package lorvilia.opencart.mobikul.helper

import android.support.v4.view.ViewPager
import android.widget.ImageView
import lorvilia.opencart.mobikul.R

/** Repaints the banner pager's dots: the current page's dot selected, the others not. */
class DotIndicatorListener(val images: Array<String>, private val dots: Array<ImageView?>) :
    ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        for (i in dots.indices) {
            // Null slots are skipped, and a position past the last dot leaves every dot
            // unselected.
            dots[i]?.setBackgroundResource(if (i == position) R.drawable.selected_dot_icon else R.drawable.unselected_dot_icon)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
