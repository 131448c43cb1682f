/*
 * Builds and fills the address form, and the arguments from forAddress decide its role. With owner
 * null it is checkout step 1: the step is shown, checkBox1 is visible, and a guest also sees the
 * personal fields. Otherwise it adds or changes an address for the step named by owner.
 * onCreateView copies the address fields from the arguments into viewModel, binds it with an
 * AddressClickHandler and starts loadCountries. showCountries then fills the country spinner and
 * chooseCountry the region spinner, each keeping viewModel.countryId and zoneId matched to the
 * selection. Both spinner listeners index into countries, the last list loaded.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.GuestBinding
import lorvilia.opencart.mobikul.handlers.AddressClickHandler
import lorvilia.opencart.mobikul.model.AddressViewModel
import lorvilia.opencart.mobikul.model.checkout.Country
import lorvilia.opencart.mobikul.model.checkout.CountryResponse
import lorvilia.opencart.mobikul.model.getAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address form (fragment_guest). As checkout step 1 (no arguments) it takes the billing
 * address, with a guest's personal details; opened from an address step (forAddress) it adds a new
 * address or changes one for that step and then returns to it.
 */
class GuestFragment2 : Fragment() {
    /**
     * Null until onCreateView has run.
     */
    var binding: GuestBinding? = null
        private set
    /**
     * Lives as long as the fragment rather than its view. When arguments are present, onCreateView
     * overwrites its address fields from them.
     */
    val viewModel = AddressViewModel()
    /**
     * Kept in the same order as spinner1's adapter, so a spinner position is an index into this
     * list.
     */
    private var countries: List<Country> = emptyList()

    /** The address step that opened the form (its fragment tag), null when the form is step 1. */
    val owner: String?
        get() = arguments?.getString(OWNER)

    /** payment or shipping: the step the saved address is chosen for. */
    val target: String
        get() = arguments?.getString(TARGET) ?: "payment"

    /** The address being changed, null for a new one. */
    val addressId: String?
        get() = arguments?.getString(ADDRESS_ID)

    /** Step 1 of a guest: personal details are asked too. */
    val isGuest: Boolean
        get() = owner == null && (activity as? BaseActivity)?.isLoggedIn != true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val form = GuestBinding.inflate(inflater, container, false)
        binding = form
        // Bundle.getString returns null for a missing key. A form opened for a new address, which
        // has only target and owner, therefore sets every address field to null and starts blank.
        arguments?.let {
            viewModel.firstName = it.getString("firstname")
            viewModel.lastName = it.getString("lastname")
            viewModel.company = it.getString("company")
            viewModel.address1 = it.getString("address_1")
            viewModel.address2 = it.getString("address_2")
            viewModel.city = it.getString("city")
            viewModel.zip = it.getString("postcode")
            viewModel.countryId = it.getString("country_id")
            viewModel.zoneId = it.getString("zone_id")
        }
        form.setViewModel(viewModel)
        form.setHandler(AddressClickHandler(this))
        // Personal details show only when owner is null and the activity does not report a login.
        // An activity that is not a BaseActivity makes the check null != true, so it counts as a
        // guest.
        val personal = if (isGuest) View.VISIBLE else View.GONE
        form.inputLayout7.visibility = personal
        form.inputLayout12.visibility = personal
        form.inputLayout8.visibility = personal
        form.textView3.visibility = personal
        // checkBox1 shows whenever the form is step 1, for a logged-in customer as well as a
        // guest.
        form.checkBox1.visibility = if (owner == null) View.VISIBLE else View.GONE
        if (owner == null) {
            showCheckoutStep(1)
        }
        // Countries are fetched again each time the view is created, and both spinners stay empty
        // until the response arrives.
        loadCountries(form)
        return form.root
    }

    private fun loadCountries(form: GuestBinding) {
        val context = activity ?: return
        ApiClient.getCountries(context, ApiCallback(object : Callback<CountryResponse> {
            override fun onResponse(call: Call<CountryResponse>, response: Response<CountryResponse>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    // Error and network problems go to a dialog with an empty title, and the
                    // spinners stay empty.
                    LoadingHelper().showDialog(context, "", body?.message ?: context.getString(R.string.something_went_wrong))
                    return
                }
                showCountries(form, body.countries.orEmpty())
            }

            override fun onFailure(call: Call<CountryResponse>, t: Throwable) {
                LoadingHelper().showDialog(context, "", context.getString(R.string.no_network_message))
            }
        }, context))
    }

    private fun showCountries(form: GuestBinding, list: List<Country>) {
        val context = activity ?: return
        // countries is replaced before the adapter is set, so the listeners read the same list the
        // spinner shows.
        countries = list
        form.spinner1.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list)
        // Example: if viewModel.countryId matches the third country, index 2 is chosen. A null or
        // unknown id gives -1 from indexOfFirst, which coerceAtLeast turns into 0, the first
        // country.
        val countryIndex = list.indexOfFirst { it.countryId == viewModel.countryId }.coerceAtLeast(0)
        if (list.isNotEmpty()) {
            form.spinner1.setSelection(countryIndex)
            // Called directly with the stored zoneId, so an address being changed keeps its
            // region; the listener below is attached only afterwards.
            chooseCountry(form, countryIndex, viewModel.zoneId)
        }
        form.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // If the listener is called for the country already chosen, such as the one
                // selected in code above, chooseCountry has already set viewModel.countryId and
                // this check skips it, which keeps the stored zoneId. Only a real change of
                // country calls chooseCountry with null, which chooses the first region.
                if (countries[position].countryId != viewModel.countryId) {
                    chooseCountry(form, position, null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        form.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The region is looked up through viewModel.countryId, the same country whose
                // zones chooseCountry gave spinner2. A position outside that list gives null.
                viewModel.zoneId = countries.firstOrNull { it.countryId == viewModel.countryId }
                        ?.zones?.getOrNull(position)?.zoneId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /** Takes the country at position, lists its regions and chooses zoneId among them (else the first). */
    private fun chooseCountry(form: GuestBinding, position: Int, zoneId: String?) {
        // position must be a valid index of countries. Both callers pass either a spinner position
        // or the coerced index of a list known not to be empty.
        val country = countries[position]
        viewModel.countryId = country.countryId
        val zones = country.zones.orEmpty()
        form.spinner2.adapter = ArrayAdapter(form.root.context, android.R.layout.simple_spinner_dropdown_item, zones)
        // An unknown or null zoneId picks index 0. A country with no regions leaves zoneId null,
        // because getOrNull(0) on an empty list returns null.
        val zoneIndex = zones.indexOfFirst { it.zoneId == zoneId }.coerceAtLeast(0)
        viewModel.zoneId = zones.getOrNull(zoneIndex)?.zoneId
        // setSelection runs only when there are regions, since with none the adapter is empty.
        if (zones.isNotEmpty()) {
            form.spinner2.setSelection(zoneIndex)
        }
    }

    /**
     * The three role keys are private constants. The address field keys are plain literals that
     * must match between forAddress and onCreateView.
     */
    companion object {
        private const val OWNER = "owner"
        private const val TARGET = "target"
        private const val ADDRESS_ID = "address_id"

        /** The form for a new address (address null) or for changing one, opened from the step owner. */
        fun forAddress(target: String, owner: String, address: GetAddress.Address?): GuestFragment2 {
            // target and owner are always stored. The address fields are stored only when an
            // existing address is passed, which is what the addressId getter reports.
            val args = Bundle()
            args.putString(TARGET, target)
            args.putString(OWNER, owner)
            if (address != null) {
                args.putString(ADDRESS_ID, address.addressId)
                args.putString("firstname", address.firstname)
                args.putString("lastname", address.lastname)
                args.putString("company", address.company)
                args.putString("address_1", address.address1)
                args.putString("address_2", address.address2)
                args.putString("city", address.city)
                args.putString("postcode", address.postcode)
                args.putString("country_id", address.countryId)
                args.putString("zone_id", address.zoneId)
            }
            // The arguments are attached before the fragment is returned, so the getters and
            // onCreateView find them.
            val fragment = GuestFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}
