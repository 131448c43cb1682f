/*
 * Fetches the account info from the server and shows one of two views of it in a dialog: either
 * the reward point total, or the balance followed by one line per transaction. showRewardPoints
 * and showTransactions both go through load, and its flag picks the dialog's title and text from
 * the same response. A progress indicator is shown before the request and dismissed in both the
 * response and the failure path. Errors end in a short toast instead of the dialog.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The account tab's reward points and transactions: fetched from the server and shown in a message. */
public class AccountSummaryHandler {

    private final Context context;

    public AccountSummaryHandler(Context context) {
        this.context = context;
    }

    public void showRewardPoints() {
        load(true);
    }

    public void showTransactions() {
        load(false);
    }

    /**
     * The anonymous callback captures rewards, so each call builds its own text. True gives the
     * one-line total; false gives the balance plus the transaction rows.
     */
    private void load(boolean rewards) {
        new LoadingHelper().showProgress(context);
        ApiClient.Companion.getAccountInfo(context, new ApiCallback<>(new Callback<AccountInfoResponse>() {
            @Override
            public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                LoadingHelper.dismissProgress();
                AccountInfoResponse body = response.body();
                // A missing body (Retrofit's body() is null for a non-2xx response) and error == 1
                // both stop here. The toast then shows the generic network text for the first case
                // and the server's message for the second.
                if (body == null || body.error == 1) {
                    MakeToast.Companion.getInstance().shortToast(context, body == null ? context.getString(R.string.acc_network_error) : body.message);
                    return;
                }
                String title = context.getString(rewards ? R.string.acc_reward_points : R.string.acc_transactions);
                StringBuilder text = new StringBuilder();
                if (rewards) {
                    text.append(context.getString(R.string.acc_reward_points_total, body.rewardPoints));
                } else {
                    text.append(context.getString(R.string.acc_transactions_balance, body.balance));
                    // A null transaction list still shows the balance line alone. Each row goes on
                    // a new line after it, so a balance and two transactions give three lines.
                    if (body.transactions != null) {
                        for (AccountInfoResponse.Transaction t : body.transactions) {
                            text.append('\n').append(context.getString(R.string.acc_transaction_row, t.date, t.description, t.amount));
                        }
                    }
                }
                new LoadingHelper().showDialog(context, title, text.toString());
            }

            @Override
            public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                // dismissProgress runs here too, so the indicator shown in load does not stay up
                // when the request fails.
                LoadingHelper.dismissProgress();
                MakeToast.Companion.getInstance().shortToast(context, context.getString(R.string.acc_network_error));
            }
        }, context));
    }
}
