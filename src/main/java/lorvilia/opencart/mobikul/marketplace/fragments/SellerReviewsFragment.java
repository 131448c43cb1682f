/*
 * Lists a seller's reviews vertically from the PagerState given through setReviewData. Each
 * SellerReviewItem becomes a Review that carries three ReviewRating entries, for price, value and
 * quantity, with labels from string resources. When there are no reviews, a TextView with a
 * message is added to reviewContainer, and an adapter with no items is still attached. The data is
 * read once, while the view is created.
 */
package lorvilia.opencart.mobikul.marketplace.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.local_shop.android.R;

import java.util.ArrayList;
import java.util.Arrays;

import lorvilia.opencart.mobikul.marketplace.adapter.ReviewAdapter;
import lorvilia.opencart.mobikul.marketplace.databinding.ReviewFragmentBinding;
import lorvilia.opencart.mobikul.marketplace.model.Review;
import lorvilia.opencart.mobikul.model.review.ReviewRating;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;

public class SellerReviewsFragment extends Fragment {
    private ArrayList<Review> reviews;
    private RecyclerView recyclerView;
    private ReviewAdapter adapter;
    private ReviewFragmentBinding binding;
    private PagerState reviewData;

    /**
     * Must be called before onCreateView; with null data nothing is bound and the layout is
     * returned bare.
     */
    public void setReviewData(PagerState data) {
        this.reviewData = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReviewFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        // The list is recreated with each view, so rebuilding the view does not duplicate reviews.
        reviews = new ArrayList<>();
        recyclerView = binding.reviewRecyclerView;
        if (reviewData != null) {
            if (reviewData.getReviews().size() != 0) {
                for (int i = 0; i < reviewData.getReviews().size(); i++) {
                    // Review takes name, summary, review text, date, then the price, value and
                    // quantity ratings as a list.
                    PagerState.SellerReviewItem item = reviewData.getReviews().get(i);
                    // The comment fills the second slot and the third is an empty string.
                    // getString needs the fragment to be attached, which holds during
                    // onCreateView.
                    reviews.add(new Review(item.getName(), item.getComment(), "", item.getDateAdded(), Arrays.asList(
                            new ReviewRating(getString(R.string.rating_price), item.getPriceRating()),
                            new ReviewRating(getString(R.string.rating_value), item.getValueRating()),
                            new ReviewRating(getString(R.string.rating_quantity), item.getQuantityRating()))));
                }
            } else {
                // The message view is built in code and added after the layout's existing
                // children: text size 16 (scaled units, the TextView default) and 5 pixels of
                // padding on each side.
                TextView noReview = new TextView(getActivity());
                noReview.setText(getActivity().getResources().getString(R.string.no_review_text));
                noReview.setTextSize(16);
                noReview.setPadding(5, 5, 5, 5);
                binding.reviewContainer.addView(noReview);
            }
            // The adapter is attached in both branches; in the empty case it holds zero items, so
            // only the added message is visible.
            adapter = new ReviewAdapter(getActivity(), reviews);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
        return binding.getRoot();
    }

}
