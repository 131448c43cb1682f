/*
 * Copies the home page's CMS pages into its own list when constructed. Each footer_menu row gets
 * the page's information id and title. A click listener then starts CMSPage with those two values
 * as extras. The stored activity both builds the intent and starts it.
 */
package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.activity.CMSPage;
import lorvilia.opencart.mobikul.databinding.FooterMenuBinding;
import lorvilia.opencart.mobikul.model.getHomePage.CmsPage;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The store's information pages from the home page as the drawer's footer menu
 * (footer_menu_layout); a tap opens the page in CMSPage with its "id" and "title".
 */
public class FooterMenuAdapter extends RecyclerView.Adapter<FooterMenuAdapter.Holder> {

    private final Activity activity;
    /**
     * A separate list, so later changes to the home model's page list do not change the rows.
     */
    private final List<CmsPage> items = new ArrayList<>();

    public FooterMenuAdapter(Activity activity, HomeDataModel home) {
        this.activity = activity;
        // A null page list leaves the menu empty.
        if (home.getCmsPages() != null) {
            items.addAll(home.getCmsPages());
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(FooterMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final, so the listener below captures this bind's page.
        final CmsPage page = items.get(position);
        holder.binding.codeText.setText(page.getInformationId());
        holder.binding.titleText.setText(page.getTitle());
        // The listener is set again on every bind, so a recycled row opens the page it now shows.
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(activity, CMSPage.class);
            // The receiving screen must read the same key names as these extras.
            intent.putExtra("id", page.getInformationId());
            intent.putExtra("title", page.getTitle());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FooterMenuBinding binding;

        Holder(FooterMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
