/*
 * Builds one LanguageModel per home-page language when the adapter is constructed. It then binds
 * each model to a language_layout row, together with one LanguageHandler that every row shares.
 * The list is fixed once built, since nothing here adds or removes languages, so the row count is
 * the number of languages the home page carried.
 */
package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.databinding.LanguageLayoutBinding;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.LanguageModel;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.getHomePage.Language;

/**
 * The store's languages from the home page (language_layout rows); the one in use stands out, and
 * a tap chooses one.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    private final List<LanguageModel> items = new ArrayList<>();
    private final LanguageHandler handler;

    public LanguageAdapter(Activity activity, HomeDataModel home) {
        handler = new LanguageHandler(activity);
        // This is the code of the language in use, or null when the home page carries none. Every
        // row gets the same value, so each model can compare it with its own code.
        String selected = home.getLanguage() != null ? home.getLanguage().getCode() : null;
        // A null language list leaves the adapter empty instead of failing.
        if (home.getLanguages() != null) {
            for (Language l : home.getLanguages()) {
                items.add(new LanguageModel(l.getCode(), l.getName(), l.getCode(), selected));
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without the parent, so it takes the layout params that the
        // RecyclerView's layout manager supplies, not ones from the layout's root.
        return new Holder(LanguageLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setLanguage(items.get(position));
        holder.binding.setHandler(handler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LanguageLayoutBinding binding;

        Holder(LanguageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
