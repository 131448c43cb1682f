package lorvilia.opencart.mobikul.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.FragmentShippingAddressBinding
import lorvilia.opencart.mobikul.handlers.AddressHandlers

/** Checkout step 2: the shipping address, chosen from the addresses on hand or added new. */
class ShippingAddressFragment : Fragment() {
    var binding: FragmentShippingAddressBinding? = null
        private set
    private var handler: AddressHandlers? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val addressBinding = FragmentShippingAddressBinding.inflate(inflater, container, false)
        binding = addressBinding
        val addressHandlers = AddressHandlers(this, addressBinding)
        handler = addressHandlers
        addressBinding.setHandler(addressHandlers)
        showCheckoutStep(2)
        addressHandlers.load(null)
        return addressBinding.root
    }

    /** Shows the addresses again (after the address form saved one) with addressId chosen. */
    fun reload(addressId: String?) {
        handler?.load(addressId)
    }
}
