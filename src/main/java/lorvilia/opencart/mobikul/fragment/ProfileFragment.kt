/*
 * Shows the user profile screen hosted by MainActivity. onCreateView inflates the layout and then
 * calls setDrawables to attach an icon to each entry. It takes the binding's handler and view
 * model from MainActivity's own binding, so the profile's clicks and data go through the host's
 * presenter and view model. Finally it makes the seller page row and its divider line visible.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding
import lorvilia.opencart.mobikul.utils.AppPreferences

/**
 * A simple [Fragment] to show the User Profile.
 */
class ProfileFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout; every access goes through ?. so calls made
     * while it is null do nothing.
     */
    private var binding: FragmentProfileBinding? = null

    /**
     * Loads each icon in code with AppCompatResources, which also handles vector drawables on
     * older platforms. The relative calls place the icon at the start, which is left in
     * left-to-right layouts and right in right-to-left ones. The wishlist, address book and order
     * dashboard items take theirs on top instead. Each activity!! throws if the fragment is not
     * attached.
     */
    private fun setDrawables() {
        // The profile image gets its drawable as a background rather than as a compound icon.
        binding?.profileImage?.background = AppCompatResources.getDrawable(activity!!, R.drawable.profile_background)
        binding?.orderReturnText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.order_return), null, null, null)
        binding?.wishlistDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.wishlist_dashboard), null, null)
        binding?.addressBookDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.addressbook_dashboard), null, null)
        binding?.orderDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.order_dashboard), null, null)
        binding?.notificationText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_notifications_black_24dp), null, null, null)
        binding?.dashboardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_acc_info_account), null, null, null)
        binding?.editAccountText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.edit_dashboard), null, null, null)
        binding?.changePasswordText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_password), null, null, null)
        binding?.downloadProductsText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_download_account), null, null, null)
        binding?.rewardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_reward_point), null, null, null)
        binding?.transactionText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_transaction), null, null, null)
        binding?.logoutText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.logout), null, null, null)
        binding?.sellerProfileText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_profile), null, null, null)
        binding?.sellerDashboardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_dashboard), null, null, null)
        binding?.sellerOrderText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_order), null, null, null)
        binding?.facebookButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.facebook), null, null, null)
        binding?.gmailButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.googleplus), null, null, null)
        binding?.addProductText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.add_product), null, null, null)
        binding?.productListText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.product_list), null, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Must follow the inflate, because before it binding is null and each ?. call would skip
        // its view silently.
        setDrawables()

        // Bind the main activity's presenter and view model.
        if(isAdded) {
            if (AppPreferences.isLoggedIn(activity!!, "")) {
                binding?.handler = (activity as MainActivity).mBinding?.presenter
                binding?.viewModel = (activity as MainActivity).mBinding?.viewModel
            } else {
                binding?.handler = (activity as MainActivity).mBinding?.presenter
                binding?.viewModel = (activity as MainActivity).mBinding?.viewModel
            }
        }

        // Both seller rows are shown whatever the login state.
        binding?.sellerPageLine?.visibility = View.VISIBLE
        binding?.sellerPage?.visibility = View.VISIBLE

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
