/*
 * Handles an address card's edit and delete actions for the list in GetAddressAdapter. Edit starts
 * NewAddressForm for the address's id, preferring a DashboardMyAddress fragment as the receiver of
 * the result. Delete first checks the network when the context is a BaseActivity, then calls the
 * server behind a progress indicator. The card is removed from the adapter only when the server
 * reports error 0. With a context that is not an Activity, the form opens but no result comes
 * back.
 */
package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.NewAddressForm;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter;
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress;
import lorvilia.opencart.mobikul.model.Address3;
import lorvilia.opencart.mobikul.model.address.AddressResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The edit and delete buttons of an address card: edit opens the address form on that address,
 * delete removes it on the server and then from the list.
 */
public class AddressItemHandler {

    /**
     * Starts the form and shows progress, toasts and dialogs. Whether it is an Activity decides if
     * the edit form can return a result.
     */
    private final Context context;
    /**
     * Only remove is called on it, after the server confirms a delete.
     */
    private final GetAddressAdapter adapter;

    public AddressItemHandler(Context context, GetAddressAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /** Opens NewAddressForm on the address; the address book reloads when the form saves. */
    public void onEditClick(View view, Address3 address) {
        // A null address makes both clicks do nothing.
        if (address == null) {
            return;
        }
        Intent intent = new Intent(context, NewAddressForm.class);
        intent.putExtra("activity_title", context.getString(R.string.address_edit_title));
        intent.putExtra(NewAddressForm.EXTRA_ADDRESS_ID, address.getAddressId());
        if (context instanceof FragmentActivity) {
            // The first DashboardMyAddress among the activity's fragments starts the form. The
            // result then reaches that fragment's onActivityResult rather than the activity's.
            for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DashboardMyAddress) {
                    // 1 is the address book's REQUEST_CODE_ADDRESS: its result reloads the book
                    fragment.startActivityForResult(intent, 1);
                    return;
                }
            }
        }
        // Without such a fragment, the activity itself receives request code 1.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            // A context that is not an Activity cannot receive a result, so the form only opens
            // and no reload follows.
            context.startActivity(intent);
        }
    }

    /** Deletes the address on the server; on success it leaves the list, else the server's message shows. */
    public void onDeleteClick(View view, final Address3 address) {
        if (address == null) {
            return;
        }
        // The network is checked only when the context is a BaseActivity; any other context goes
        // straight to the request.
        if (context instanceof BaseActivity && !((BaseActivity) context).isNetworkAvailable()) {
            ((BaseActivity) context).showNoNetworkMessage(context);
            return;
        }
        new LoadingHelper().showProgress(context);
        ApiClient.Companion.deleteAddress(context, address.getAddressId(), new ApiCallback<>(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                LoadingHelper.dismissProgress();
                AddressResponse body = response.body();
                // Only error 0 counts as success. A null body or any other code leaves the list
                // unchanged and shows the server's message, or the generic one when there is no
                // body.
                if (body != null && body.getError() == 0) {
                    // The card is removed by id only after the server confirms, so a failed delete
                    // leaves it in place.
                    adapter.remove(address.getAddressId());
                    MakeToast.Companion.getInstance().shortToast(context, body.getMessage());
                } else {
                    new LoadingHelper().showDialog(context, context.getString(R.string.address_error_title),
                            body != null ? body.getMessage() : context.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                // The progress from onDeleteClick is dismissed here as well, so it does not stay
                // up after a failed request.
                LoadingHelper.dismissProgress();
                new LoadingHelper().showDialog(context, context.getString(R.string.address_error_title),
                        context.getString(R.string.something_went_wrong));
            }
        }, context));
    }
}
