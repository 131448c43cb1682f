package lorvilia.opencart.mobikul.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.AddressSelectionBinding
import lorvilia.opencart.mobikul.handlers.AddressHandler

/**
 * Checkout step 1 for a logged-in customer: the billing address, chosen from the address book,
 * edited, or added new; "ship to this address" also makes it the shipping address.
 */
class GuestFragment : Fragment() {
    var binding: AddressSelectionBinding? = null
        private set
    private var handler: AddressHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val addressBinding: AddressSelectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_address, container, false)
        binding = addressBinding
        val addressHandler = AddressHandler(this, addressBinding)
        handler = addressHandler
        addressBinding.setHandler(addressHandler)
        showCheckoutStep(1)
        addressHandler.load(null)
        return addressBinding.root
    }

    /** Shows the address book again (after the address form saved one) with addressId chosen. */
    fun reload(addressId: String?) {
        handler?.load(addressId)
    }
}
