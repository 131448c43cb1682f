/*
 * Shows the registration form and fills its country list from the server. It passes the form
 * binding and the user's gender, country and region choices to a RegistrationHandler. onCreate
 * first reads the checkout flag into the static field, then inflates the form through data binding
 * and makes the handler a binding variable. The country list arrives asynchronously. Picking a
 * country refills the region spinner, and picking a region overwrites the handler's state id.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lorvilia.opencart.mobikul.databinding.AccountFormBinding;
import lorvilia.opencart.mobikul.handlers.RegistrationHandler;
import lorvilia.opencart.mobikul.model.checkout.Country;
import lorvilia.opencart.mobikul.model.checkout.CountryResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.viewmodel.CreateAccountViewModel;

/**
 * The registration form (AccountFormBinding) run by RegistrationHandler. Extra "isFromCheckout"
 * (boolean) makes a registration go on to checkout instead of home.
 */
public class CreateAccountActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; when the extra is absent the flag is false.
     */
    public static final String EXTRA_FROM_CHECKOUT = "isFromCheckout";

    /** Whether the registration was opened from checkout (RegistrationHandler goes back there). */
    public static boolean isFromCheckout;

    AccountFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        isFromCheckout = getIntent().getBooleanExtra(EXTRA_FROM_CHECKOUT, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.register);
        RegistrationHandler handler = new RegistrationHandler(this);
        handler.setFormBinding(binding);
        // The handler tells the gender from the radio ids it is given: the checked button's id.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Example: with the female button checked, the male id becomes 0 and the female id
            // becomes checkedId; checking male reverses this, so at most one of the two ids is
            // non-zero.
            handler.setMaleRadioId(checkedId == binding.maleButton.getId() ? checkedId : 0);
            handler.setFemaleRadioId(checkedId == binding.femaleButton.getId() ? checkedId : 0);
        });
        binding.setHandler(handler);
        binding.setViewModel(new CreateAccountViewModel());
        // Applies the handler and view model to the views now, before the spinners are wired,
        // rather than on the next frame.
        binding.executePendingBindings();
        // Country and region lists from the server; the chosen ids go to the handler.
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's adapter holds Country objects, so the item can be cast directly.
                Country country = (Country) parent.getItemAtPosition(position);
                // A country with null zones is treated as having none, so the region spinner gets
                // an empty adapter instead of failing.
                List<Country.Zone> zones = country.getZones() != null ? country.getZones() : new ArrayList<>();
                handler.setCountryId(country.getCountryId());
                // The first region is stored at once, so the handler has a state matching the new
                // country before the region spinner reports any selection; null clears the
                // previous country's region when the new country has none.
                handler.setStateId(zones.isEmpty() ? null : zones.get(0).getZoneId());
                binding.stateSpinner.setAdapter(new ArrayAdapter<>(CreateAccountActivity.this, android.R.layout.simple_spinner_dropdown_item, zones));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the default region set by the country listener with the one the user
                // picks.
                handler.setStateId(((Country.Zone) parent.getItemAtPosition(position)).getZoneId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Until this answer arrives, the country spinner has no adapter and the handler has no
        // country id.
        ApiClient.Companion.getAddressCountries(this, new ApiCallback<>(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                // A missing body or country list leaves the spinner empty and shows the user
                // nothing.
                if (response.body() != null && response.body().getCountries() != null) {
                    binding.countrySpinner.setAdapter(new ArrayAdapter<>(CreateAccountActivity.this, android.R.layout.simple_spinner_dropdown_item, response.body().getCountries()));
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                // A failed call is only logged; the form stays without countries.
                t.printStackTrace();
            }
        }, this));
    }
}
