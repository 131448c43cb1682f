/*
 * Edits one address-book entry. onCreate wires the spinners, the map picker and the submit button,
 * then loadCountries fetches the countries; loadAddress follows only when an address id was
 * passed, and fills the fields. countries drives the country spinner, and each chosen country's
 * zones fill the states spinner through showZones, which also applies a pending zone id from
 * loadAddress. save validates locally, then calls addAddress with addressId, which is null for a
 * new entry, and finishes with RESULT_OK on success. Every server or network failure ends in one
 * dialog from failed.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import lorvilia.opencart.mobikul.activity.FetchAddressActivity
import lorvilia.opencart.mobikul.databinding.EditAddressBinding
import lorvilia.opencart.mobikul.model.address.AddressResponse
import lorvilia.opencart.mobikul.model.checkout.Country
import lorvilia.opencart.mobikul.model.checkout.CountryResponse
import lorvilia.opencart.mobikul.model.getAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import lorvilia.opencart.mobikul.utils.MakeToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address form of the address book: a new address, or (extra address_id) a change to one.
 * Extra "activity_title" is its heading. Countries and their regions come from the server; the
 * map picker (FetchAddressActivity) fills the street, city, postcode and country. Saving checks
 * the required fields, sends the address and, once the server took it, returns RESULT_OK.
 */
class NewAddressForm : BaseActivity() {

    lateinit var binding: EditAddressBinding
    /**
     * Kept in the same order as the country spinner's adapter, so a spinner position is an index
     * into this list. It is empty until the countries arrive.
     */
    private var countries: List<Country> = emptyList()
    private var addressId: String? = null
    /**
     * Zone id from the loaded address. It waits here until its country's zones are in the states
     * spinner and is cleared once selected.
     */
    private var zoneToSelect: String? = null
    /**
     * The country whose zones the states spinner currently holds, compared by identity.
     */
    private var zonesShown: Country? = null
    /**
     * Coordinates handed to the map picker and updated from its result; they are 0.0 until a pick
     * returns them.
     */
    var latitude = 0.0
    var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        binding = EditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val heading = intent.getStringExtra("activity_title") ?: getString(R.string.add_new_add)
        title = heading
        binding.addressHeadingTitle.text = heading
        addressId = intent.getStringExtra(EXTRA_ADDRESS_ID)

        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes countries, because the adapter was built from that list.
                showZones(countries[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.fetchAddressButton.setOnClickListener {
            val intent = Intent(this, FetchAddressActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            // FETCH_ADDRESS_REQUEST lets onActivityResult recognise this result.
            startActivityForResult(intent, FETCH_ADDRESS_REQUEST)
        }
        binding.submitButton.setOnClickListener { save() }
        loadCountries()
    }

    private fun loadCountries() {
        // Without a network the form keeps an empty country list and nothing else loads.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getAddressCountries(this, ApiCallback(object : Callback<CountryResponse> {
            override fun onResponse(call: Call<CountryResponse>, response: Response<CountryResponse>) {
                val body = response.body()
                if (body == null || body.error != 0) {
                    failed(body?.message)
                    return
                }
                countries = body.countries ?: emptyList()
                binding.countrySpinner.adapter = ArrayAdapter(this@NewAddressForm, android.R.layout.simple_spinner_dropdown_item, countries)
                // The address loads only after the countries, because selectCountry needs the list
                // to find its country. The progress bar stays up until that second call ends.
                if (addressId != null) loadAddress() else binding.progressBar.visibility = View.GONE
            }

            override fun onFailure(call: Call<CountryResponse>, t: Throwable) {
                failed(null)
            }
        }, this))
    }

    /** Fills the form with the address being changed, as the address book has it. */
    private fun loadAddress() {
        ApiClient.fetchAddresses(this, ApiCallback(object : Callback<GetAddress> {
            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                binding.progressBar.visibility = View.GONE
                val body = response.body()
                // The whole address book is fetched and the entry with the matching id is picked.
                // If no entry matches, or there is no body, the load ends in failed.
                val address = body?.address?.firstOrNull { it.addressId == addressId }
                if (address == null) {
                    failed(body?.message)
                    return
                }
                binding.firstNameInput.setText(address.firstname)
                binding.lastNameInput.setText(address.lastname)
                binding.companyInput.setText(address.company)
                binding.streetInput.setText(address.address1)
                binding.streetSecondInput.setText(address.address2)
                binding.addressCityInput.setText(address.city)
                binding.zipInput.setText(address.postcode)
                zoneToSelect = address.zoneId
                selectCountry { it.countryId == address.countryId }
                // The default radio is set to yes only when this id equals the book's
                // defaultAddress.
                binding.defaultAddressGroup.check(if (addressId == body.defaultAddress) R.id.yes else R.id.no)
            }

            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
                failed(null)
            }
        }, this))
    }

    /**
     * Selects the first matching country and shows its zones now, without waiting for the
     * spinner's listener. If nothing matches, both spinners stay as they were.
     */
    private fun selectCountry(matches: (Country) -> Boolean) {
        val index = countries.indexOfFirst(matches)
        if (index >= 0) {
            binding.countrySpinner.setSelection(index)
            showZones(countries[index])
        }
    }

    private fun showZones(country: Country) {
        // Rebuilding the adapter would reset the zone selection. After selectCountry, the
        // spinner's listener calls this method again for the same country; the rebuild is skipped
        // here, so the zone chosen from zoneToSelect survives.
        if (country !== zonesShown) {
            zonesShown = country
            binding.statesSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, country.zones ?: emptyList())
        }
        // Example: for zones with ids a, b and c, a zoneToSelect of b selects row 1 and is
        // cleared, so later country changes are not steered by it.
        val wanted = (country.zones ?: emptyList()).indexOfFirst { it.zoneId == zoneToSelect }
        if (wanted >= 0) {
            binding.statesSpinner.setSelection(wanted)
            zoneToSelect = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FETCH_ADDRESS_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // Each field changes only when the picker returned a value for it; a missing extra
            // leaves the typed text in place.
            data.getStringExtra("street")?.let { binding.streetInput.setText(it) }
            data.getStringExtra("city")?.let { binding.addressCityInput.setText(it) }
            data.getStringExtra("zip")?.let { binding.zipInput.setText(it) }
            // When a coordinate is missing from the result, the current value is kept as the
            // default.
            latitude = data.getDoubleExtra("latitude", latitude)
            longitude = data.getDoubleExtra("longitude", longitude)
            val country = data.getStringExtra("country")
            // The country is matched by name, ignoring case; a name that is not in the list leaves
            // the spinner unchanged.
            if (country != null) selectCountry { it.name.equals(country, ignoreCase = true) }
        }
    }

    /** Checks the required fields (the first empty one shows its error), then sends the address. */
    private fun save() {
        // Fields are checked in this order, and only the first empty one is flagged. Example: with
        // the first name filled and the last name blank, only the last name is marked. Company,
        // the second street line and the postcode may be empty.
        for (field in listOf(binding.firstNameInput, binding.lastNameInput, binding.streetInput, binding.addressCityInput)) {
            if (field.text.toString().trim().isEmpty()) {
                required(field)
                return
            }
        }
        // getOrNull turns the negative position of an unselected spinner, or an index into an
        // empty list, into null.
        val country = countries.getOrNull(binding.countrySpinner.selectedItemPosition)
        val zone = binding.statesSpinner.selectedItem as Country.Zone?
        if (country == null || (!country.zones.isNullOrEmpty() && zone == null)) {
            LoadingHelper().showDialog(this, getString(R.string.address_error_title),
                    getString(R.string.address_required, getString(if (country == null) R.string.address_country else R.string.address_state)))
            return
        }
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // addressId null sends a new address; otherwise the entry being changed is updated. Text
        // fields are trimmed, and the default flag is sent as 1 or 0.
        ApiClient.addAddress(this, addressId, text(binding.firstNameInput), text(binding.lastNameInput),
                text(binding.companyInput), text(binding.streetInput), text(binding.streetSecondInput),
                text(binding.addressCityInput), text(binding.zipInput), country.countryId, zone?.zoneId,
                if (binding.yesRadio.isChecked) "1" else "0", ApiCallback(object : Callback<AddressResponse> {
            override fun onResponse(call: Call<AddressResponse>, response: Response<AddressResponse>) {
                binding.progressBar.visibility = View.GONE
                val body = response.body()
                if (body == null || body.error != 0) {
                    failed(body?.message)
                    return
                }
                MakeToast.instance.shortToast(this@NewAddressForm, body.message)
                // RESULT_OK tells the caller that the address book changed.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
                failed(null)
            }
        }, this))
    }

    private fun text(field: EditText) = field.text.toString().trim()

    /**
     * The error message uses the field's hint as its name.
     */
    private fun required(field: EditText) {
        field.error = getString(R.string.address_required, field.hint)
        field.requestFocus()
    }

    /**
     * Also hides the progress bar, so every server or network failure path can end here. A blank
     * or missing message falls back to the generic text.
     */
    private fun failed(message: String?) {
        binding.progressBar.visibility = View.GONE
        LoadingHelper().showDialog(this, getString(R.string.address_error_title),
                if (message.isNullOrBlank()) getString(R.string.something_went_wrong) else message)
    }

    companion object {
        /** Extra naming the address to change (none for a new address). */
        const val EXTRA_ADDRESS_ID = "address_id"
        /**
         * Request code for the map picker, checked in onActivityResult.
         */
        const val FETCH_ADDRESS_REQUEST = 2
    }
}
