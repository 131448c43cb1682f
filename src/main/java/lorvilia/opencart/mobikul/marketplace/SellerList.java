/*
 * Lists the marketplace's sellers using PagedListActivity's paging. It supplies the seller-list
 * request, reads a page's sellers and total from the answer, and binds each SellerProfile2 to a
 * row. Tapping a row starts SellerProfile with that seller's id.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.local_shop.android.R;

import java.util.List;

import lorvilia.opencart.mobikul.marketplace.databinding.BaseSellerListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerListBinding;
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi;
import lorvilia.opencart.mobikul.model.mPSellerListModel.SellerListResponse;
import lorvilia.opencart.mobikul.model.seller.SellerProfile2;
import retrofit2.Callback;

/**
 * All the marketplace's sellers, a page at a time as the list scrolls; a seller opens its profile.
 */
public class SellerList extends PagedListActivity<SellerProfile2, SellerListResponse> {
    private BaseSellerListBinding binding;
    private final SellerAdapter adapter = new SellerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_list);
        ((TextView) binding.toolbarView.findViewById(R.id.title)).setText(R.string.seller_list_title);
        setSupportActionBar((Toolbar) binding.toolbarView.findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Called after the layout is set, because it attaches the adapter and requests page 1
        // straight away.
        showPaged(binding.recyclerView, adapter);
    }

    @Override
    protected void fetch(int page, int limit, Callback<SellerListResponse> callback) {
        MarketplaceApi.INSTANCE.fetchSellers(this, page, limit, callback);
    }

    @Override
    protected List<SellerProfile2> itemsOf(SellerListResponse body) {
        // Status 1 is read as failure: null leaves the loaded sellers and the page count as they
        // were.
        return body.getStatus() == 1 ? null : body.getSellers();
    }

    @Override
    protected int totalOf(SellerListResponse body) {
        // Compared with the number of sellers loaded, to decide whether reaching the last row asks
        // for another page of 10.
        return body.getTotal();
    }

    private class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(SellerListBinding.inflate(LayoutInflater.from(SellerList.this), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Final so the click lambda keeps the seller of this bind; rebinding a recycled row
            // sets a new listener.
            final SellerProfile2 seller = items.get(position);
            holder.binding.setItem(seller);
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(SellerList.this, SellerProfile.class);
                // The seller id is passed under the extra name "id".
                intent.putExtra("id", seller.getSellerId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Counts the inherited items list, which grows as pages arrive.
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final SellerListBinding binding;

            Holder(SellerListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
