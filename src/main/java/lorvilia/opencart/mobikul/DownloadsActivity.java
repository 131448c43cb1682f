/*
 * Lists the customer's downloadable products from the downloads request. onCreate shows the
 * loading bar and starts the request. A usable answer becomes a DownloadAdapter on the list view.
 * An error, an empty list or a failed call hides the bar and shows the title view instead,
 * carrying the server's message or a network-error text when one applies.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import lorvilia.opencart.mobikul.databinding.DownloadsBinding;
import lorvilia.opencart.mobikul.model.account.DownloadsResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The customer's downloadable products (DownloadsBinding), as the server lists them. */
public class DownloadsActivity extends BaseActivity {

    DownloadsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_downloads);
        // Hidden again in both callbacks.
        binding.loadingBar.setVisibility(View.VISIBLE);
        ApiClient.Companion.getDownloads(this, new ApiCallback<>(new Callback<DownloadsResponse>() {
            @Override
            public void onResponse(Call<DownloadsResponse> call, Response<DownloadsResponse> response) {
                binding.loadingBar.setVisibility(View.GONE);
                DownloadsResponse body = response.body();
                // One check covers four cases, but only an error flag replaces the title text with
                // the server's message; a null body, a null list or an empty list shows the title
                // with whatever text it already has.
                if (body == null || body.error == 1 || body.downloads == null || body.downloads.isEmpty()) {
                    if (body != null && body.error == 1) {
                        binding.titleView.setText(body.message);
                    }
                    binding.titleView.setVisibility(View.VISIBLE);
                    return;
                }
                // The adapter wraps the response's list exactly as received, one row per Download.
                binding.listView.setAdapter(new DownloadAdapter(body.downloads));
            }

            @Override
            public void onFailure(Call<DownloadsResponse> call, Throwable t) {
                binding.loadingBar.setVisibility(View.GONE);
                // A failed call always shows the network-error text.
                binding.titleView.setText(R.string.acc_network_error);
                binding.titleView.setVisibility(View.VISIBLE);
            }
        }, this));
    }

    /**
     * Fills each item_download row by hand from its Download, without data binding.
     */
    private class DownloadAdapter extends ArrayAdapter<DownloadsResponse.Download> {
        DownloadAdapter(List<DownloadsResponse.Download> downloads) {
            super(DownloadsActivity.this, R.layout.item_download, downloads);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the list offers one; both texts are set on every call,
            // so a reused row shows no text from its previous item.
            View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_download, parent, false);
            DownloadsResponse.Download d = getItem(position);
            ((TextView) row.findViewById(R.id.download_name)).setText(d.name);
            ((TextView) row.findViewById(R.id.download_info)).setText(getString(R.string.acc_download_info, d.orderId, d.dateAdded, d.size));
            return row;
        }
    }
}
