/*
 * Static setters fill the home screen's lists and drawer from the home page model. Most of them
 * pass show a layout manager and an adapter. show sets visibility from the items and installs
 * both. Rows is the common adapter: it inflates one binding layout per item and hands each binding
 * to a bind override. Product rows convert each HomeProduct into a ProductItem3 with Gson.
 * setLanguage reads MainActivity's stored home model rather than its argument and also fills the
 * drawer's currency and page sections.
 */
package lorvilia.opencart.mobikul.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.adapter.CurrencyAdapter;
import lorvilia.opencart.mobikul.adapter.FooterMenuAdapter;
import lorvilia.opencart.mobikul.adapter.LanguageAdapter;
import lorvilia.opencart.mobikul.databinding.HomeProductCarouselBinding;
import lorvilia.opencart.mobikul.databinding.LeftNavBinding;
import lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding;
import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.handlers.ProductHandler2;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.BrandModel;
import lorvilia.opencart.mobikul.model.ProductItem3;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;
import lorvilia.opencart.mobikul.model.getHomePage.Banner;
import lorvilia.opencart.mobikul.model.getHomePage.Brand;
import lorvilia.opencart.mobikul.model.getHomePage.Carousel;
import lorvilia.opencart.mobikul.model.getHomePage.HomeCategory;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.getHomePage.HomeProduct;
import lorvilia.opencart.mobikul.model.getHomePage.Language;
import lorvilia.opencart.mobikul.model.home.ReviewModel;

/**
 * The binding adapters of the home screen's lists: each fills a list view from the home page's
 * data, one row binding per item. A null or empty list hides its view.
 */
public class RecyclerBindingAdapter {

    /**
     * One Gson instance serves every product row conversion.
     */
    private static final Gson GSON = new Gson();

    /** The banners, one image page each. */
    public static void setBannerList(ViewPager pager, List<Banner> banners) {
        // A null list becomes empty, so the pager shows no pages; unlike the other lists its
        // visibility is left alone.
        final List<Banner> items = orEmpty(banners);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built in code with no layout, one image cropped to fill the page.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setContentDescription(items.get(position).getTitle());
                // With no fallback, an empty image URL clears the page's image.
                ImageBindingAdapter.bindImage(image, items.get(position).getImage(), null);
                // The page must be added to the container before it is returned; destroyItem
                // removes the same view.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** The featured products, two cards a row. */
    public static void setProductList(RecyclerView list, List<HomeProduct> products) {
        // A span of 2 puts two cards in each row; 5 products give 3 rows, the last with one card.
        show(list, products, new GridLayoutManager(list.getContext(), 2), productRows(products));
    }

    /** A carousel's products, in one scrolling row of cards. */
    public static void bindProducts(RecyclerView list, List<HomeProduct> products) {
        // Horizontal and not reversed: the first product is at the left.
        show(list, products, new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false),
                productRows(products));
    }

    /** The product carousels, one under the other. */
    public static void setCarouselList(RecyclerView list, List<Carousel> carousels) {
        // Each carousel row binds its Carousel as the row layout's view model.
        show(list, carousels, new LinearLayoutManager(list.getContext()), new Rows<Carousel>(carousels, R.layout.home_product_carousal) {
            @Override
            void bind(ViewDataBinding binding, Carousel carousel) {
                ((HomeProductCarouselBinding) binding).setCarouselViewModel(carousel);
            }
        });
    }

    /** The brands, their logos in one scrolling row; a tap opens the brand's products. */
    public static void setBrandList(RecyclerView list, List<Brand> brands) {
        // The adapter reads items, never null, while show tests brands itself, so null brands hide
        // the list and count as 0 rows.
        final List<Brand> items = orEmpty(brands);
        show(list, brands, new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false),
                new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        ImageView logo = new ImageView(parent.getContext());
                        // The margins are an eighth of the logo size: an 80px logo gets 10px on
                        // each side, a 100px cell.
                        int size = parent.getResources().getDimensionPixelSize(R.dimen.brand_logo_size);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                        params.setMargins(size / 8, size / 8, size / 8, size / 8);
                        logo.setLayoutParams(params);
                        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The holder keeps nothing but the ImageView, so an anonymous subclass is
                        // enough.
                        return new RecyclerView.ViewHolder(logo) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        ImageView logo = (ImageView) holder.itemView;
                        logo.setContentDescription(items.get(position).getName());
                        ImageBindingAdapter.bindImage(logo, items.get(position).getImage(), null);
                        // The listener is set on every bind, so a recycled logo opens the brand at
                        // its current position.
                        logo.setOnClickListener(v -> new BrandHandler().onClickBrand(v, new BrandModel(
                                items.get(position).getBrandId(), items.get(position).getName(), items.get(position).getImage())));
                    }

                    @Override
                    public int getItemCount() {
                        return items.size();
                    }
                });
    }

    /** The categories, one row each. */
    public static void setMenu(RecyclerView list, List<HomeCategory> categories) {
        show(list, categories, new LinearLayoutManager(list.getContext()), new Rows<HomeCategory>(categories, R.layout.left_nav_layout) {
            @Override
            void bind(ViewDataBinding binding, HomeCategory category) {
                LeftNavBinding row = (LeftNavBinding) binding;
                row.setItem(new SearchCategoryModel(category.getCategoryId(), category.getName(), category.getImage(),
                        category.isHasChildren()));
                // The handler is built from the list's context, which must be an Activity or the
                // cast fails.
                row.setHandler(new SearchCategoryHandler((Activity) list.getContext()));
            }
        });
    }

    /** The store's languages, the one in use (language) standing out, from the home page the screen shows. */
    public static void setLanguage(RecyclerView list, Language language) {
        // With no stored model the language, currency and page lists all get null items and a null
        // adapter, so they are hidden.
        HomeDataModel home = MainActivity.Companion.getMHomeDataModel();
        show(list, home == null ? null : home.getLanguages(), new LinearLayoutManager(list.getContext()),
                home == null ? null : new LanguageAdapter((Activity) list.getContext(), home));
        // the drawer's currencies and information pages, from the same home page
        RecyclerView currencies = list.getRootView().findViewById(R.id.nav_drawer_recycler_view_currency);
        // Both lists are searched from the root view; if either is not found, neither section is
        // filled.
        RecyclerView pages = list.getRootView().findViewById(R.id.nav_drawer_footer_menu);
        if (currencies != null && pages != null) {
            drawerSection(currencies, home == null ? null : home.getCurrencies(),
                    home == null ? null : new CurrencyAdapter((Activity) list.getContext(), home));
            drawerSection(pages, home == null ? null : home.getCmsPages(),
                    home == null ? null : new FooterMenuAdapter((Activity) list.getContext(), home));
        }
    }

    /** A drawer section (its title and list), shown when it has rows. */
    private static void drawerSection(RecyclerView list, List<?> items, RecyclerView.Adapter<?> adapter) {
        // The parent (title and list) copies the list's visibility, so an empty section hides its
        // title too.
        show(list, items, new LinearLayoutManager(list.getContext()), adapter);
        ((View) list.getParent()).setVisibility(list.getVisibility());
    }

    /** The reviews list: its rows come with the review screens. */
    public static void setReviewList(RecyclerView list, List<ReviewModel> reviews) {
        // Only visibility is set here; no adapter is installed.
        list.setVisibility(reviews == null || reviews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The reviews grid: its rows come with the review screens. */
    public static void setReviewGrid(RecyclerView list, List<ReviewModel> reviews) {
        list.setVisibility(reviews == null || reviews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static Rows<HomeProduct> productRows(List<HomeProduct> products) {
        // The conversion goes through a JSON tree, so only fields whose JSON names match are
        // copied into ProductItem3.
        return new Rows<HomeProduct>(products, R.layout.view_more_item_layout) {
            @Override
            void bind(ViewDataBinding binding, HomeProduct p) {
                ((ViewMoreItemLayoutBinding) binding).setItem(GSON.fromJson(GSON.toJsonTree(p), ProductItem3.class));
                ((ViewMoreItemLayoutBinding) binding).setHandler(new ProductHandler2(binding.getRoot().getContext()));
            }
        };
    }

    private static void show(RecyclerView list, List<?> items, RecyclerView.LayoutManager layout,
            RecyclerView.Adapter<?> adapter) {
        // A null or empty list is hidden, but its layout manager and adapter are still installed.
        list.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        // Nested scrolling is turned off so the list moves with the page around it instead of
        // scrolling on its own.
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(layout);
        list.setAdapter(adapter);
    }

    /**
     * The shared empty list cannot be changed; every adapter here only reads it.
     */
    private static <T> List<T> orEmpty(List<T> items) {
        return items == null ? Collections.<T>emptyList() : items;
    }

    /** A list whose rows are one binding layout each. */
    private abstract static class Rows<T> extends RecyclerView.Adapter<Rows.Holder> {
        private final List<T> items;
        private final int layout;

        Rows(List<T> items, int layout) {
            // A null list becomes empty, so getItemCount gives 0 instead of throwing.
            this.items = orEmpty(items);
            this.layout = layout;
        }

        abstract void bind(ViewDataBinding binding, T item);

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the row itself.
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bind(holder.binding, items.get(position));
            // The new values are applied now rather than on the next frame, so the row is measured
            // with its own item and not a recycled one.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The holder keeps the binding so each bind reuses it instead of inflating again.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
