/*
 * Fetches the wishlist once when the screen opens and shows it in a RecyclerView. Its adapter, an
 * inner class, reads the activity's items list directly. load sends the request and always ends in
 * show: a failed call or an error answer passes an empty list, so the empty-state layout appears
 * whenever nothing can be listed. show swaps the list contents and toggles between the empty
 * message and the scrolling list. A tapped row calls openProduct.
 */
package lorvilia.opencart.mobikul;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.databinding.ProductDetailBinding4;
import lorvilia.opencart.mobikul.databinding.WishlistBinding;
import lorvilia.opencart.mobikul.handlers.WishlistHandler;
import lorvilia.opencart.mobikul.model.WishlistItem3;
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.MakeToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's wishlist (WishlistBinding): the products the server lists, each a
 * ProductDetailBinding4 row whose heart takes it off or puts it back (WishlistHandler) and whose
 * card opens the product.
 */
public class MyWishlistActivity extends BaseActivity {

    WishlistBinding binding;
    /**
     * Filled only by show and read by WishlistAdapter. The list object is final and only its
     * contents change, so the adapter always sees the current rows.
     */
    final List<WishlistItem3> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wishlist);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_my_wishlist);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside scrollView, so its own nested scrolling is switched off and the
        // outer view does the scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // One WishlistHandler serves every row; onBindViewHolder hands it to each row binding.
        binding.recyclerView.setAdapter(new WishlistAdapter(new WishlistHandler(this)));
        // The empty state's button goes back to the home screen.
        binding.moveToHomeButton.setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and removes the
            // screens stacked above it, instead of starting another copy; this screen then
            // finishes.
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        load();
    }

    private void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.Companion.getWishlist(this, new ApiCallback<>(new Callback<WishlistResponse>() {
            @Override
            public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                WishlistResponse body = response.body();
                // An error answer shows its message and then the empty state, so the user sees
                // both the reason and an empty list.
                if (body == null || body.error == 1) {
                    MakeToast.Companion.getInstance().shortToast(MyWishlistActivity.this,
                            body == null ? getString(R.string.acc_network_error) : body.message);
                    show(new ArrayList<>());
                    return;
                }
                // A success without wishlistData is treated as an empty wishlist.
                show(body.wishlistData == null ? new ArrayList<>() : body.wishlistData);
            }

            @Override
            public void onFailure(Call<WishlistResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                MakeToast.Companion.getInstance().shortToast(MyWishlistActivity.this, getString(R.string.acc_network_error));
                show(new ArrayList<>());
            }
        }, this));
    }

    private void show(List<WishlistItem3> list) {
        items.clear();
        items.addAll(list);
        // The whole list is redrawn, because show replaces every item at once.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // contentLayout holds the empty message, scrollView the list.
        binding.contentLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void openProduct(WishlistItem3 item) {
        Intent intent = new Intent(this, ViewProductSimple.class);
        // The product screen receives the id and the name under these two keys.
        intent.putExtra("idOfProduct", item.getProductId());
        intent.putExtra("nameOfProduct", item.getName());
        startActivity(intent);
    }

    private class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.Holder> {
        private final WishlistHandler handler;

        WishlistAdapter(WishlistHandler handler) {
            this.handler = handler;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ProductDetailBinding4 row;

            Holder(ProductDetailBinding4 row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wishlist, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            WishlistItem3 item = items.get(position);
            // The handler is set before the item, and executePendingBindings applies both now
            // rather than on the next frame. This keeps a recycled row from briefly showing the
            // previous item's values.
            holder.row.setHandler(handler);
            holder.row.setWishlistItem(item);
            holder.row.executePendingBindings();
            // The listener is set on every bind and captures this position's item, so a recycled
            // row opens the item it now shows.
            holder.row.getRoot().setOnClickListener(v -> openProduct(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
