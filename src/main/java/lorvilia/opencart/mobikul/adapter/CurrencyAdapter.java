/*
 * Builds its CurrencyAdapterModel list once in the constructor from the home page's currencies.
 * Each row is given both its own code and the code of the currency in use. Binding then sets the
 * row model and one shared CurrencyHandler. The list is not rebuilt, so later changes to the home
 * data do not reach the rows.
 */
package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.databinding.CurrencyLayoutBinding;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.CurrencyAdapterModel;
import lorvilia.opencart.mobikul.model.getHomePage.Currency;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The store's currencies from the home page (currency_layout rows: title and symbol); the one in
 * use stands out, and a tap chooses one.
 */
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.Holder> {

    /**
     * Filled only by the constructor.
     */
    private final List<CurrencyAdapterModel> items = new ArrayList<>();
    private final CurrencyHandler handler;

    public CurrencyAdapter(Activity activity, HomeDataModel home) {
        handler = new CurrencyHandler(activity);
        // Null when the home page names no current currency. Every row then gets a null selected
        // code.
        String selected = home.getCurrency() != null ? home.getCurrency().getCode() : null;
        // A null currency list gives zero rows.
        if (home.getCurrencies() != null) {
            for (Currency c : home.getCurrencies()) {
                // Joins the left and right symbols and treats a missing side as empty. Left "$"
                // with right null gives "$". Left null with right "€" gives "€". Both null gives
                // "".
                String symbol = (c.getSymbolLeft() != null ? c.getSymbolLeft() : "") + (c.getSymbolRight() != null ? c.getSymbolRight() : "");
                items.add(new CurrencyAdapterModel(c.getCode(), c.getTitle(), symbol, selected));
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(CurrencyLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setHandler(handler);
        // Applies the bindings at once, so a recycled row shows its own currency immediately.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CurrencyLayoutBinding binding;

        Holder(CurrencyLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
