package lorvilia.opencart.mobikul.marketplace;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A marketplace list screen that loads its items a page at a time as the list scrolls (the latest
 * products, the sellers). B is the server's answer for one page.
 */
public abstract class PagedListActivity<T, B> extends BaseActivity {
    private static final int LIMIT = 10;

    protected final ArrayList<T> items = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private int page = 0;
    private int total = 0;
    private boolean loading = false;

    /** Asks the server for one page. */
    protected abstract void fetch(int page, int limit, Callback<B> callback);

    /** The page's items, or null when the answer is a failure. */
    protected abstract List<T> itemsOf(B body);

    protected abstract int totalOf(B body);

    /** Shows the items in list through adapter, and loads the first page. */
    protected void showPaged(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() == items.size() - 1 && items.size() < total) {
                    loadPage();
                }
            }
        });
        loadPage();
    }

    /** Asks for the next page unless one is on its way. */
    private void loadPage() {
        if (loading) {
            return;
        }
        loading = true;
        fetch(page + 1, LIMIT, new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                loading = false;
                B body = response.body();
                List<T> pageItems = body == null ? null : itemsOf(body);
                if (pageItems == null) {
                    return;
                }
                page++;
                total = totalOf(body);
                int start = items.size();
                items.addAll(pageItems);
                adapter.notifyItemRangeInserted(start, pageItems.size());
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                loading = false;
            }
        });
    }
}
