/*
 * Shows the logged-in customer's greeting, newsletter state and recent orders, reloading them from
 * the account-info request each time the screen resumes. onCreate inflates the layout, creates the
 * order handler and makes both newsletter views open the newsletter screen. onResume calls load,
 * which shows the progress bar and sends the request. A usable answer goes to show, which rewrites
 * the texts and rebuilds the order rows below the recent-orders heading.
 */
package lorvilia.opencart.mobikul;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import lorvilia.opencart.mobikul.databinding.DashboardBinding;
import lorvilia.opencart.mobikul.databinding.ListItemBinding;
import lorvilia.opencart.mobikul.handlers.DashBoardMyOrderHandler;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer dashboard (DashboardBinding): greeting, newsletter state (tapping it opens the
 * newsletter screen) and the recent orders, one ListItemBinding each with DashBoardMyOrderHandler.
 */
public class DashboardActivity extends BaseActivity {

    DashboardBinding binding;
    /**
     * One handler, created once in onCreate and shared by every order row.
     */
    private DashBoardMyOrderHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_dashboard);
        handler = new DashBoardMyOrderHandler(this);
        // The heading and the info text get the same listener, so a tap on either opens the
        // newsletter screen.
        View.OnClickListener newsletter = v -> startActivity(new Intent(this, NewsletterActivity.class));
        binding.newslettersheading.setOnClickListener(newsletter);
        binding.newslettersinfo.setOnClickListener(newsletter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that coming back from the newsletter screen
        // refreshes the subscription text.
        load();
    }

    private void load() {
        // Hidden again in both callbacks.
        binding.dashboardprogress.setVisibility(View.VISIBLE);
        ApiClient.Companion.getAccountInfo(this, new ApiCallback<>(new Callback<AccountInfoResponse>() {
            @Override
            public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                binding.dashboardprogress.setVisibility(View.GONE);
                AccountInfoResponse body = response.body();
                // A null body gives the generic network message; an error flag or missing customer
                // data shows the server's message, and the content from the previous load stays.
                if (body == null || body.error == 1 || body.customerData == null) {
                    MakeToast.Companion.getInstance().shortToast(DashboardActivity.this,
                            body == null ? getString(R.string.acc_network_error) : body.message);
                    return;
                }
                show(body);
            }

            @Override
            public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                binding.dashboardprogress.setVisibility(View.GONE);
                MakeToast.Companion.getInstance().shortToast(DashboardActivity.this, getString(R.string.acc_network_error));
            }
        }, this));
    }

    private void show(AccountInfoResponse body) {
        // trim drops the separating space when one name part is empty, e.g. "Ann" and "" give
        // "Ann".
        binding.heading.setText(getString(R.string.acc_hello, (body.customerData.firstname + " " + body.customerData.lastname).trim()));
        // Only the value 1 counts as subscribed; any other value shows the not-subscribed text.
        binding.newslettersinfo.setText(body.customerData.newsletter == 1 ? R.string.acc_subscribed : R.string.acc_not_subscribed);
        // The rows follow the recent-orders heading, the container's last fixed child.
        int first = binding.dashboardContainer.indexOfChild(binding.recentordersheading) + 1;
        // Example: with the heading at index 4 of 7 children, first is 5 and 2 old rows are
        // removed, so a reload does not duplicate the rows.
        binding.dashboardContainer.removeViews(first, binding.dashboardContainer.getChildCount() - first);
        // With null orders the old rows are already gone, so the list stays empty.
        if (body.orders == null) {
            return;
        }
        for (DashBoardOrderAdapterModel order : body.orders) {
            // Inflated without attaching, so item and handler are set before addView places the
            // row in the container.
            ListItemBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_dashboard_order, binding.dashboardContainer, false);
            row.setItem(order);
            row.setHandler(handler);
            row.executePendingBindings();
            binding.dashboardContainer.addView(row.getRoot());
        }
    }
}
