package lorvilia.opencart.mobikul.marketplace.addProduct.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * The general section's language tabs: one form fragment per language, titled by the language.
 */
class GeneralPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>,
                          private val titles: ArrayList<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
