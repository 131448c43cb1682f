/*
 * Lets the user pick a sort order or a filter for a category's product list through two dialogs.
 * onClickSortByViewMore lists a "Sort by" row followed by each filter group name from the
 * activity, and keeps that outer dialog in the dialog field. Tapping a row calls openGroup with
 * the row's position. openGroup builds matching lists of titles and values, either from the
 * activity's sorts or from that filter group, and shows them as a single-choice dialog. Picking an
 * entry closes both dialogs and passes the chosen value to the activity's applySort or
 * applyFilter.
 */
package lorvilia.opencart.mobikul.handlers;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.databinding.FilterBinding;
import lorvilia.opencart.mobikul.databinding.FilterBinding2;
import lorvilia.opencart.mobikul.model.category.ProductListResponse;

/**
 * Sort and filter of a category's product list: a list of "Sort by" and the store's filter
 * groups; a group opens its choices, and a choice reloads the list with it.
 */
public class CategoryListHandler {

    private final CategoryActivity activity;
    /**
     * Keeps the outer list dialog so a choice made in the inner dialog can close it too. It is
     * replaced each time the list opens.
     */
    private AlertDialog dialog;

    public CategoryListHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClickSortByViewMore(View view) {
        FilterBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.filter_layout, null, false);
        // Row 0 is the sort label, so filter group i is shown at row i + 1. openGroup undoes this
        // offset with position - 1.
        final List<String> groups = new ArrayList<>();
        groups.add(activity.getString(R.string.catalog_sort_by));
        // openGroup looks the group up again by index in getFilters, so both reads must return the
        // groups in the same order and number.
        for (ProductListResponse.FilterGroup group : activity.getFilters()) {
            groups.add(group.getName());
        }
        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        filterBinding.recyclerView.setAdapter(new RecyclerView.Adapter<RowHolder>() {
            @Override
            public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_item, parent, false));
            }

            @Override
            public void onBindViewHolder(final RowHolder holder, int position) {
                holder.row.nameText.setText(groups.get(position));
                // The adapter position is read when the row is tapped, not when it is bound, so
                // the index matches the row as it stands at the tap.
                holder.itemView.setOnClickListener(v -> openGroup(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.catalog_sort_filter)
                .setView(filterBinding.getRoot())
                .show();
    }

    /** Position 0 is the sort order, the rest the filter groups in the store's order. */
    private void openGroup(int position) {
        // titles and values are parallel lists. The dialog shows titles, and the tapped index
        // selects the value at the same index.
        final List<String> titles = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        String current;
        if (position == 0) {
            for (ProductListResponse.Option option : activity.getSorts()) {
                titles.add(option.getTitle());
                values.add(option.getValue());
            }
            current = activity.getSort();
        } else {
            // A filter group gets an extra clear entry first, so option k of the group sits at
            // index k + 1 in both lists.
            titles.add(activity.getString(R.string.catalog_clear_filter));
            values.add("");
            for (ProductListResponse.Option option : activity.getFilters().get(position - 1).getFilter()) {
                titles.add(option.getTitle());
                values.add(option.getValue());
            }
            // indexOf finds the active filter only if it is among this group's values. Otherwise
            // it returns -1, and setSingleChoiceItems then checks no entry.
            current = activity.getFilter();
        }
        final boolean sort = position == 0;
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(titles.toArray(new String[0]), values.indexOf(current), (choice, which) -> {
                    // Both dialogs are dismissed before the list reloads, so neither stays over
                    // the reloaded list.
                    choice.dismiss();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (sort) {
                        activity.applySort(values.get(which));
                    } else {
                        activity.applyFilter(values.get(which));
                    }
                })
                .show();
    }

    /**
     * Holds the row's binding so onBindViewHolder can set the name text directly.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final FilterBinding2 row;

        RowHolder(FilterBinding2 row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
