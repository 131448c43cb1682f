/*
 * Binds each CarousalAdapterModel in the given list to a brands_layout row. For this it builds a
 * BrandModel from the model's id, name and image, and attaches one shared BrandHandler. The list
 * is kept by reference, so the caller's later changes appear once the adapter is notified.
 */
package lorvilia.opencart.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel;
import lorvilia.opencart.mobikul.databinding.BrandsLayoutBinding;
import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.model.BrandModel;

/**
 * The brand tiles of BrowerByBrands (single_layout_brands): each brand's logo; a tap opens its products.
 */
public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.Holder> {

    private final ArrayList<CarousalAdapterModel> brands;
    /**
     * One handler, made without a context, serves every row.
     */
    private final BrandHandler handler = new BrandHandler();

    public BrandsAdapter(Context context, ArrayList<CarousalAdapterModel> brands) {
        this.brands = brands;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(BrandsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CarousalAdapterModel brand = brands.get(position);
        // A fresh BrandModel is built on each bind, so the row never sees the carousel model
        // itself.
        holder.binding.setBrand(new BrandModel(brand.getId(), brand.getName(), brand.getImage()));
        holder.binding.setHandler(handler);
        // Applies the bindings at once, so a recycled tile does not flash the previous brand.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding only sets variables, with no view lookups.
         */
        final BrandsLayoutBinding binding;

        Holder(BrandsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
