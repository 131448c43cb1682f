package lorvilia.opencart.mobikul.viewmodel;

import android.databinding.BaseObservable;

/**
 * The account form's view model: the variable AccountFormBinding holds and hands to
 * RegistrationHandler.submitRegistration.
 */
public class CreateAccountViewModel extends BaseObservable {
}
