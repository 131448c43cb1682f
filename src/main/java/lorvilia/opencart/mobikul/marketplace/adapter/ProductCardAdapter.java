/*
 * Shows ProductItem cards in a RecyclerView, sized from the screen width, with the price to charge
 * in one text and, when a special price applies, the regular price struck through in another. The
 * view holder fixes the image and card sizes once, when it is created. bindViewHolder fills the
 * price texts, the product and a SellerProductClickHandler on each bind. addItems appends to the
 * same list and redraws all rows.
 */
package lorvilia.opencart.mobikul.marketplace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.local_shop.android.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.helper.HtmlHelper;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerLatestProductBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;

public class ProductCardAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This is the list passed to the constructor, so when addItems appends to it, the caller's
     * list grows too.
     */
    private ArrayList<ProductItem> items;

    public ProductCardAdapter(Context context, ArrayList<ProductItem> items) {
        this.context = context;
        this.items = items;
    }

    public ProductCardViewHolder createHolder(ViewGroup parent, int viewType) {
        SellerLatestProductBinding binding = SellerLatestProductBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProductCardViewHolder(binding);
    }

    public void addItems(ArrayList<ProductItem> items) {
        this.items.addAll(items);
        // Refreshes every row, since the appended positions are not reported one by one.
        this.notifyDataSetChanged();
    }

    public void bindViewHolder(ProductCardViewHolder holder, int position) {
        ProductItem product = items.get(position);
        // Any non-zero status counts as a special price. Because holders are recycled, each branch
        // sets the visibility of priceText again.
        if (product.getSpecialPriceStatus() != 0) {
            // nameText carries the price that is charged: the special price here, or the regular
            // price in the else branch.
            holder.binding.nameText.setText(product.getSpecialPrice());
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.priceText.setText(product.getPrice());
            holder.binding.priceText
                    .setTextColor(ContextCompat.getColor(context, R.color.gray_btn_bg_pressed_color));
            // Replaces all of the view's paint flags with strike-through only; the else branch
            // leaves them as they are but hides the view.
            holder.binding.priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE keeps the view's space, so cards with and without a special price keep the
            // same layout height.
            holder.binding.priceText.setVisibility(View.INVISIBLE);
            holder.binding.nameText.setText(product.getPrice());
        }
        holder.binding.setProductInfo(product);
        holder.binding.setPresenter(new SellerProductClickHandler(context));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductCardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * ViewHolder class
     * to provide the reference to the view of the single item
     */
    protected class ProductCardViewHolder extends RecyclerView.ViewHolder {

        private SellerLatestProductBinding binding;
        private CardView cardView;
        private ImageView productImage;

        public ProductCardViewHolder(SellerLatestProductBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            productImage = binding.sellerImage;
            cardView = binding.cardView;

            // size the image and the card relative to the screen width
            productImage.setLayoutParams(
                    new LinearLayout.LayoutParams((int) (HtmlHelper.getScreenWidth() / 2.2),
                            (int) (HtmlHelper.getScreenWidth() / 2.2))
            );

            // Example with a screen width of 1080: the image is 1080 / 2.2 = 490.9, cut to 490
            // pixels square, and the card is 1080 / 2 = 540 wide by 1080 / 1.25 = 864 high.
            cardView.setLayoutParams(
                    new RelativeLayout.LayoutParams((HtmlHelper.getScreenWidth() / 2),
                            (int) (HtmlHelper.getScreenWidth() / 1.25))
            );

        }
    }
}
