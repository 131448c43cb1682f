/*
 * Shows a list of SellerInfo items in a RecyclerView, one LongTimeSellersBinding card per item.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder and
 * bindViewHolder. Each bind sets the seller on the card and adds a click handler built from the
 * adapter's context.
 */
package lorvilia.opencart.mobikul.marketplace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.marketplace.databinding.LongTimeSellersBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProfileClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.SellerInfo;

/**
 * RecyclerView adapter for seller card items
 */
public class ProductAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, not a copy; getItemCount and bindViewHolder read it
     * directly.
     */
    private ArrayList<SellerInfo> items;
    private Context context;

    public ProductAdapter(Context context, ArrayList<SellerInfo> items){
        this.context = context;
        this.items = items;
    }

    public ProductViewHolder createHolder(ViewGroup parent, int viewType){
        // Inflates with attachToRoot false because RecyclerView adds the row view to its parent
        // itself.
        LongTimeSellersBinding binding = LongTimeSellersBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProductViewHolder(binding);
    }

    public void bindViewHolder(ProductViewHolder holder, int position){
        SellerInfo sellerInfo = items.get(position);
        holder.binding.setSellerInfo(sellerInfo);
        holder.binding.setPresenter(new SellerProfileClickHandler(context));
        // Applies the new values at once rather than on the next frame, so a recycled row never
        // shows the previous seller.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * ViewHolder class
     * to provide the reference to the view of the single row
     */
    protected class ProductViewHolder extends RecyclerView.ViewHolder {

        LongTimeSellersBinding binding;

        public ProductViewHolder(LongTimeSellersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
