/*
 * Shows Review items in a RecyclerView, each as a SellerReviewBinding with one inflated
 * ReviewRatingBinding row per rating. bindViewHolder sets the review on the card, then rebuilds
 * the rating rows in the holder's container from the review's rating list.
 */
package lorvilia.opencart.mobikul.marketplace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.marketplace.databinding.ReviewRatingBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerReviewBinding;
import lorvilia.opencart.mobikul.marketplace.model.Review;

public class ReviewAdapter extends RecyclerView.Adapter {

    private ArrayList<Review> reviews;
    private Context context;

    public ReviewAdapter(Context context, ArrayList<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    public ReviewViewHolder createHolder(ViewGroup parent, int viewType) {
        SellerReviewBinding binding = SellerReviewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReviewViewHolder(binding);
    }

    public void bindViewHolder(ReviewViewHolder holder, int position) {
        Review review = reviews.get(position);
        holder.binding.setReview(review);
        // Holders are recycled, so the rows from the review bound before must be removed first, or
        // they would pile up.
        holder.ratingsContainer.removeAllViews();
        // A null rating list throws here; an empty one leaves the container empty.
        for (int i = 0; i < review.getRatings().size(); i++) {
            // Inflated without a parent; addView below attaches it to the container.
            ReviewRatingBinding ratingBinding = ReviewRatingBinding.inflate(LayoutInflater.from(context));
            ratingBinding.titleText.setText(review.getRatings().get(i).getTitle());
            // The rating string must parse as a whole number: "4" gives a bar of 4 and the text
            // "(4)", while "4.5" or an empty string throws NumberFormatException.
            ratingBinding.ratingBar.setRating(Integer.parseInt(review.getRatings().get(i).getRating()));
            ratingBinding.ratingText.setText("(" + review.getRatings().get(i).getRating() + ")");
            holder.ratingsContainer.addView(ratingBinding.getRoot());
        }
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((ReviewViewHolder)holder,position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    /**
     * ViewHolder class
     * to provide the reference to the view of the single item
     */
    protected class ReviewViewHolder extends RecyclerView.ViewHolder {

        SellerReviewBinding binding;
        private LinearLayout ratingsContainer;

        public ReviewViewHolder(SellerReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.ratingsContainer = binding.reviewLayout;
        }
    }
}
