/*
 * Shows the marketplace's latest products using PagedListActivity's paging. This class supplies
 * the page request, reads a page's items and total from the answer, and provides the row adapter.
 * Each row binds a LatestProductItem, and its clicks go to SellerProductClickHandler with the
 * product rebuilt as a marketplace ProductItem.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.local_shop.android.R;

import java.util.List;

import lorvilia.opencart.mobikul.marketplace.databinding.LatestProductListBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.RecyclerBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi;
import lorvilia.opencart.mobikul.model.mpSellerLatestProductModel.SellerLatestProductResponse;
import lorvilia.opencart.mobikul.model.product.LatestProductItem;
import retrofit2.Callback;

/**
 * The marketplace's latest products, a page at a time as the list scrolls; a product opens its
 * page and its button adds it to the cart.
 */
public class LatestProductList extends PagedListActivity<LatestProductItem, SellerLatestProductResponse> {
    private RecyclerBinding binding;
    /**
     * Reads the inherited items list, which paging fills and reports through
     * notifyItemRangeInserted.
     */
    private final ProductsAdapter adapter = new ProductsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_latest_product_list);
        ((TextView) binding.spacer.findViewById(R.id.title)).setText(R.string.latest_product_label);
        setSupportActionBar((Toolbar) binding.spacer.findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must come after the layout is set, because it attaches the adapter and requests the
        // first page straight away.
        showPaged(binding.recyclerView, adapter);
    }

    @Override
    protected void fetch(int page, int limit, Callback<SellerLatestProductResponse> callback) {
        // Page numbers start at 1 and the limit is 10, as PagedListActivity passes them.
        MarketplaceApi.INSTANCE.fetchLatestProducts(this, page, limit, callback);
    }

    @Override
    protected List<LatestProductItem> itemsOf(SellerLatestProductResponse body) {
        // Status 1 is read as failure. Returning null leaves the page count and the list
        // unchanged, so while more items remain, a later scroll to the end asks for the same page
        // again.
        return body.getStatus() == 1 ? null : body.getProducts();
    }

    @Override
    protected int totalOf(SellerLatestProductResponse body) {
        // The total ends paging. With 25 in total and 20 shown, reaching row 19 loads page 3; once
        // 25 are shown, no more pages are requested.
        return body.getTotal();
    }

    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LatestProductListBinding.inflate(LayoutInflater.from(LatestProductList.this), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            LatestProductItem product = items.get(position);
            // SellerProductClickHandler takes the marketplace ProductItem, so the row's product is
            // rebuilt as one; the constructor's other arguments are given null.
            final ProductItem item = new ProductItem(product.getProductId(), product.getName(), product.getImage(),
                    product.getPrice(), null, product.getHasOption(), null, null);
            final SellerProductClickHandler handler = new SellerProductClickHandler(LatestProductList.this);
            holder.binding.setProduct(product);
            // Applies the bindings now rather than on the next frame, so a recycled row doesn't
            // briefly show the old product.
            holder.binding.executePendingBindings();
            // Listeners are set again on every bind, so a recycled row acts on the product it now
            // shows.
            holder.binding.getRoot().setOnClickListener(v -> handler.openProductDetail(v, item));
            holder.binding.addToCartButton.setOnClickListener(v -> handler.onProductAction(v, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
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
