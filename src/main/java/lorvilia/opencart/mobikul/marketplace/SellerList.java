package lorvilia.opencart.mobikul.marketplace;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.local_shop.android.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.marketplace.databinding.BaseSellerListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerListBinding;
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi;
import lorvilia.opencart.mobikul.model.mPSellerListModel.SellerListResponse;
import lorvilia.opencart.mobikul.model.seller.SellerProfile2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All the marketplace's sellers, a page at a time as the list scrolls; a seller opens its profile.
 */
public class SellerList extends BaseActivity {
    private static final int LIMIT = 10;

    private BaseSellerListBinding binding;
    private final ArrayList<SellerProfile2> sellers = new ArrayList<>();
    private final SellerAdapter adapter = new SellerAdapter();
    private int page = 0;
    private int total = 0;
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_list);
        ((TextView) binding.toolbarView.findViewById(R.id.title)).setText(R.string.seller_list_title);
        setSupportActionBar((Toolbar) binding.toolbarView.findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() == sellers.size() - 1 && sellers.size() < total) {
                    loadPage();
                }
            }
        });
        loadPage();
    }

    /** Asks for the next page unless one is on its way. */
    private void loadPage() {
        if (loading) {
            return;
        }
        loading = true;
        MarketplaceApi.INSTANCE.fetchSellers(this, page + 1, LIMIT, new Callback<SellerListResponse>() {
            @Override
            public void onResponse(Call<SellerListResponse> call, Response<SellerListResponse> response) {
                loading = false;
                SellerListResponse body = response.body();
                if (body == null || body.getStatus() == 1 || body.getSellers() == null) {
                    return;
                }
                page++;
                total = body.getTotal();
                int start = sellers.size();
                sellers.addAll(body.getSellers());
                adapter.notifyItemRangeInserted(start, body.getSellers().size());
            }

            @Override
            public void onFailure(Call<SellerListResponse> call, Throwable t) {
                loading = false;
            }
        });
    }

    private class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(SellerListBinding.inflate(LayoutInflater.from(SellerList.this), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final SellerProfile2 seller = sellers.get(position);
            holder.binding.setItem(seller);
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(SellerList.this, SellerProfile.class);
                intent.putExtra("id", seller.getSellerId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return sellers.size();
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
