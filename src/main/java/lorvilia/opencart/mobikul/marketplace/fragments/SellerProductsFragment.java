/*
 * Fills a two-column product grid on the seller profile from the PagerState set through
 * setSellerData. Each seller product is copied field by field into a ProductItem for
 * ProductCardAdapter. When the seller has no products, the heading is shown and the "view all"
 * button is hidden. Tapping "view all" opens SellerProductListing and forwards the "id" extra from
 * the hosting activity's own intent, so the host must have been started with that extra.
 */
package lorvilia.opencart.mobikul.marketplace.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.marketplace.activity.SellerProductListing;
import lorvilia.opencart.mobikul.marketplace.adapter.ProductCardAdapter;
import lorvilia.opencart.mobikul.marketplace.databinding.LatestProductsFragmentBinding;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;

public class SellerProductsFragment extends Fragment {
    private LatestProductsFragmentBinding binding;
    private PagerState sellerData;
    private ArrayList<ProductItem> products;
    private RecyclerView recyclerView;
    private ProductCardAdapter adapter;

    /**
     * Must be called before onCreateView, which reads the data only once. With null data the grid
     * stays without an adapter and shows nothing.
     */
    public void setSellerData(PagerState sellerData) {
        this.sellerData = sellerData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LatestProductsFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        recyclerView = binding.latestProductRecyclerView;
        if (sellerData != null) {
            // A new list is built on every view creation, so when the view is recreated the
            // products are not added twice.
            products = new ArrayList<>();
            // With an empty product list no adapter or layout manager is attached, so the
            // RecyclerView draws nothing.
            if (sellerData.getProducts().size() != 0) {
                for (int i = 0; i < sellerData.getProducts().size(); i++) {
                    // The eight fields go in the order the ProductItem constructor expects: id,
                    // name, thumb, price, rating, has-option, review count, special. Swapping two
                    // of them would bind them to the wrong card fields.
                    products.add(new ProductItem(sellerData.getProducts().get(i).getProductId(), sellerData.getProducts().get(i).getName(), sellerData.getProducts().get(i).getThumb(), sellerData.getProducts().get(i).getPrice(), sellerData.getProducts().get(i).getRating(), sellerData.getProducts().get(i).getHasOption(), sellerData.getProducts().get(i).getReviewCount(), sellerData.getProducts().get(i).getSpecial()));
                }
                adapter = new ProductCardAdapter(getActivity(), products);
                recyclerView.setAdapter(adapter);
                // Span count 2 puts two cards in each row. For example, 5 products give 3 rows,
                // with one card in the last.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                binding.heading.setVisibility(View.VISIBLE);
                binding.viewAll.setVisibility(View.GONE);
            }
        }
        // The listener is attached in every case, including null data; in the empty case the
        // button is hidden, so it cannot be tapped.
        binding.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SellerProductListing.class);
                // If the hosting activity's intent has no "id" extra, this passes null to the
                // listing.
                intent.putExtra("id", getActivity().getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
