package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import lorvilia.opencart.mobikul.databinding.AccountFormBinding;
import lorvilia.opencart.mobikul.handlers.RegistrationHandler;
import lorvilia.opencart.mobikul.viewmodel.CreateAccountViewModel;

/**
 * The registration form (AccountFormBinding) run by RegistrationHandler. Extra "isFromCheckout"
 * (boolean) makes a registration go on to checkout instead of home.
 */
public class CreateAccountActivity extends BaseActivity {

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
            handler.setMaleRadioId(checkedId == binding.maleButton.getId() ? checkedId : 0);
            handler.setFemaleRadioId(checkedId == binding.femaleButton.getId() ? checkedId : 0);
        });
        binding.setHandler(handler);
        binding.setViewModel(new CreateAccountViewModel());
        binding.executePendingBindings();
    }
}
