package lorvilia.opencart.mobikul.marketplace;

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
import lorvilia.opencart.mobikul.marketplace.databinding.LatestProductListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.RecyclerBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi;
import lorvilia.opencart.mobikul.model.mpSellerLatestProductModel.SellerLatestProductResponse;
import lorvilia.opencart.mobikul.model.product.LatestProductItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The marketplace's latest products, a page at a time as the list scrolls; a product opens its
 * page and its button adds it to the cart.
 */
public class LatestProductList extends BaseActivity {
    private static final int LIMIT = 10;

    private RecyclerBinding binding;
    private final ArrayList<LatestProductItem> products = new ArrayList<>();
    private final ProductsAdapter adapter = new ProductsAdapter();
    private int page = 0;
    private int total = 0;
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_latest_product_list);
        ((TextView) binding.spacer.findViewById(R.id.title)).setText(R.string.latest_product_label);
        setSupportActionBar((Toolbar) binding.spacer.findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() == products.size() - 1 && products.size() < total) {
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
        MarketplaceApi.INSTANCE.fetchLatestProducts(this, page + 1, LIMIT, new Callback<SellerLatestProductResponse>() {
            @Override
            public void onResponse(Call<SellerLatestProductResponse> call, Response<SellerLatestProductResponse> response) {
                loading = false;
                SellerLatestProductResponse body = response.body();
                if (body == null || body.getStatus() == 1 || body.getProducts() == null) {
                    return;
                }
                page++;
                total = body.getTotal();
                int start = products.size();
                products.addAll(body.getProducts());
                adapter.notifyItemRangeInserted(start, body.getProducts().size());
            }

            @Override
            public void onFailure(Call<SellerLatestProductResponse> call, Throwable t) {
                loading = false;
            }
        });
    }

    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LatestProductListBinding.inflate(LayoutInflater.from(LatestProductList.this), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            LatestProductItem product = products.get(position);
            final ProductItem item = new ProductItem(product.getProductId(), product.getName(), product.getImage(),
                    product.getPrice(), null, product.getHasOption(), null, null);
            final SellerProductClickHandler handler = new SellerProductClickHandler(LatestProductList.this);
            holder.binding.setProduct(product);
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(v -> handler.openProductDetail(v, item));
            holder.binding.addToCartButton.setOnClickListener(v -> handler.onProductAction(v, item));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LatestProductListBinding binding;

            Holder(LatestProductListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
