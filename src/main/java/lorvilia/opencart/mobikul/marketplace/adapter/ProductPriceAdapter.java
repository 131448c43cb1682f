/*
 * Shows ProductModel cards in a RecyclerView, each with the price to charge, the regular price
 * struck through when a special price applies, and a ProductClickHandler. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindViewHolder. Those two inflate a
 * SellerCardBinding and fill it from the item at that position.
 */
package lorvilia.opencart.mobikul.marketplace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.local_shop.android.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.marketplace.databinding.SellerCardBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.ProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductModel;

public class ProductPriceAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ProductModel> items;

    public ProductPriceAdapter(Context context, ArrayList<ProductModel> items) {
        this.context = context;
        this.items = items;
    }

    public PriceViewHolder createHolder(ViewGroup parent, int viewType) {
        SellerCardBinding binding = SellerCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PriceViewHolder(binding);
    }

    public void bindViewHolder(PriceViewHolder holder, int position) {
        ProductModel productModel = items.get(position);
        // Any non-zero status shows the special price in newPrice and the regular price, grayed
        // and struck through, in price.
        if (productModel.getSpecialPriceStatus() != 0) {
            holder.binding.newPrice.setText(productModel.getSpecialPrice());
            holder.binding.price.setVisibility(View.VISIBLE);
            holder.binding.price.setText(productModel.getPrice());
            holder.binding.price
                    .setTextColor(ContextCompat.getColor(context, R.color.gray_btn_bg_pressed_color));
            holder.binding.price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // GONE takes the view out of the layout, so a card without a special price collapses
            // that row; a recycled holder gets VISIBLE back in the other branch.
            holder.binding.price.setVisibility(View.GONE);
            holder.binding.newPrice.setText(productModel.getPrice());
        }
        holder.binding.setSeller(productModel);
        // A new handler is built on every bind, from the adapter's context.
        holder.binding.setHandler(new ProductClickHandler(context));
        // Pushes the bound values now, so a recycled card does not show the previous product for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PriceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /** ViewHolder class
     * to provide the reference to the view of the single item
     */
    protected class PriceViewHolder extends RecyclerView.ViewHolder {

        SellerCardBinding binding;

        public PriceViewHolder(SellerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
