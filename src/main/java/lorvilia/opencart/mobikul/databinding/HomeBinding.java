/*
 * Binds the home screen. The constructor maps 37 view slots, including an included
 * bottom-navigation binding in slot 22, and hands most of them to ActivityMainBinding; it keeps
 * six more views and three click listeners for itself. setItem and setPresenter set bits in
 * dirtyFlags and request a rebind. executeBindings then derives list contents and visibilities
 * from the HomeDataModel item, pushes the lists through RecyclerBindingAdapter and finally runs
 * the included binding. Clicks arrive in onClick with a source id and go to the HomeHandlers
 * presenter when one is set. Bits: 0x1 included binding, 0x2 view model, 0x4 item, 0x8 presenter,
 * 0x20 full rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.DataModel;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.getHomePage.Banner;
import lorvilia.opencart.mobikul.model.getHomePage.Brand;
import lorvilia.opencart.mobikul.model.getHomePage.Carousel;
import lorvilia.opencart.mobikul.model.getHomePage.Language;
import lorvilia.opencart.mobikul.model.getHomePage.HomeCategory;
import lorvilia.opencart.mobikul.model.getHomePage.HomeProduct;
import lorvilia.opencart.mobikul.model.home.ReviewModel;
import lorvilia.opencart.mobikul.utils.RecyclerBindingAdapter;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;

public class HomeBinding extends ActivityMainBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    /**
     * These six views are held only in this class, not in ActivityMainBinding. Each is cast from
     * its slot in the constructor, and every one except dotGroup has its visibility set in
     * executeBindings.
     */
    @NonNull
    private final TextView sellerNameView;
    @NonNull
    private final View toolbarContainer;
    @NonNull
    private final LinearLayout dotGroup;
    @NonNull
    private final LinearLayout contentFrame;
    @NonNull
    private final View browseContainer;
    @NonNull
    private final View recentContainer;
    // callback impls
    @Nullable
    private final View.OnClickListener viewAllListener;
    @Nullable
    private final View.OnClickListener brandsListener;
    @Nullable
    private final View.OnClickListener profileListener;
    /**
     * Bit set of pending changes. The value -1 keeps every bit set until the constructor's
     * invalidateAll replaces it with 32 (0x20).
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 37 to match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 includes the bottom_navigation layout, and that layout's binding is
        // stored in slot 22.
        includedLayouts.setIncludes(1, new String[]{"bottom_navigation"}, new int[]{22}, new int[]{R.layout.bottom_navigation});
        // Slots 21 and 23 to 36 are found by view id. The remaining slots, 0 to 20, come from the
        // layout's own tags, and slot 22 comes from the include.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 21);
        viewIdsMap.put(R.id.header, 23);
        viewIdsMap.put(R.id.container, 24);
        viewIdsMap.put(R.id.refresh, 25);
        viewIdsMap.put(R.id.content_frame, 26);
        viewIdsMap.put(R.id.scroll_view, 27);
        viewIdsMap.put(R.id.pagerLayout, 28);
        viewIdsMap.put(R.id.dot_group, 29);
        viewIdsMap.put(R.id.browseByBrands_layout, 30);
        viewIdsMap.put(R.id.browseByBrands, 31);
        viewIdsMap.put(R.id.recent_viewed_container, 32);
        viewIdsMap.put(R.id.recent_viewed, 33);
        viewIdsMap.put(R.id.to_top, 34);
        viewIdsMap.put(R.id.main_progress_bar, 35);
        viewIdsMap.put(R.id.navigation_view, 36);
    }

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 37 slots because the highest mapped index is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewIdsMap));
    }

    private HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount is 2: field 0 is the included bottom-navigation binding and field 1 is
        // the HomeAdapter view model, matching the cases in onFieldChange. Each cast must agree
        // with the parameter order of ActivityMainBinding's constructor.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[20]
                , (ViewPager) bindings[4]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[26]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[29]
                , (DrawerLayout) bindings[0]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[35]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[13]
                , (BottomNavigationBinding) bindings[22]
                , (NavigationView) bindings[36]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[33]
                , (LinearLayout) bindings[32]
                , (SwipeRefreshLayout) bindings[25]
                , (NestedScrollView) bindings[27]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[5]
                , (MaterialButton) bindings[34]
                , (View) bindings[21]
        );
        this.productList.setTag(null);
        this.viewPager.setTag(null);
        this.subtitleText.setTag(null);
        this.categoryList.setTag(null);
        this.headerLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.emptyLayout.setTag(null);
        // The views kept only here are cast from their slots and have their tags cleared, just
        // like the ones passed to the base class.
        this.toolbarContainer = (View) bindings[11];
        this.toolbarContainer.setTag(null);
        this.browseContainer = (View) bindings[16];
        this.browseContainer.setTag(null);
        this.recentContainer = (View) bindings[18];
        this.recentContainer.setTag(null);
        this.sellerNameView = (TextView) bindings[19];
        this.sellerNameView.setTag(null);
        this.dotGroup = (LinearLayout) bindings[2];
        this.dotGroup.setTag(null);
        this.contentFrame = (LinearLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.bannerList.setTag(null);
        this.menuList.setTag(null);
        this.wishlistList.setTag(null);
        this.footerText.setTag(null);
        this.cartList.setTag(null);
        this.counterText.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        // listeners
        profileListener = new ClickListener(this, 3);
        viewAllListener = new ClickListener(this, 1);
        brandsListener = new ClickListener(this, 2);
        // Has to run after the final listener fields are assigned, because the full rebind it
        // requests (bit 0x20) attaches them to views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when this binding has dirty bits or when the included binding does. A
        // change inside the bottom navigation alone therefore still counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id, and unknown ids return false. Only setItem and setPresenter
        // mark bits and request a rebind; setViewModel and setContext only store their values.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HomeDataModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeAdapter) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((HomeHandlers) variable);
        } else if (BR.context == variableId) {
            setContext((DataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20. executeBindings treats it like an item change, and only this bit
            // attaches the listeners. The included binding is invalidated as well, so both layouts
            // redraw.
            this.dirtyFlags = 32;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed; unknown field ids return false.
        switch (localFieldId) {
            case 0:
                return onCartStateChanged((BottomNavigationBinding) object, fieldId);
            case 1:
                return onViewModelChanged((HomeAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onCartStateChanged(BottomNavigationBinding CartState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(HomeAdapter ViewModel, int fieldId) {
        // Like the bottom-navigation case, only BR._all marks a bit, here 0x2. executeBindings
        // never tests 0x2, so the rebind this triggers only re-runs the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets bits in the field and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeDataModel homeItem = this.item;
        HomeHandlers homePresenter = this.presenter;
        // 0x24: the item changed or everything is being rebound
        long itemDirty = dirtyFlags & 0x24L;
        // Starts true and is only ever cleared below.
        boolean sellerSectionShown = true;
        boolean orderIsOne;
        int contentFrameVisibility;
        int sortLayoutVisibility;
        int headerLayoutVisibility;
        List<Carousel> carouselList;
        List<Brand> brandList;
        Language language;
        List<HomeProduct> homeProductList;
        List<HomeCategory> menu;
        List<ReviewModel> reviewItems;
        int sellerNameVisibility;
        List<Banner> bannerItems;
        // Taken when bit 0x4 or 0x20 is set. A null item gives order 0, null lists and counts of
        // 0, which hides every conditional view except browseContainer.
        if (itemDirty != 0L) {
            Integer showImage;
            int order;
            if (homeItem != null) {
                bannerItems = homeItem.getBanners();
                order = homeItem.getOrder();
                carouselList = homeItem.getCarousels();
                brandList = homeItem.getBrands();
                showImage = homeItem.getShowImage();
                language = homeItem.getLanguage();
                homeProductList = homeItem.getFeaturedProducts();
                menu = homeItem.getCategories();
                reviewItems = homeItem.getReviewList();
            } else {
                order = 0;
                bannerItems = null;
                carouselList = null;
                brandList = null;
                showImage = null;
                language = null;
                homeProductList = null;
                menu = null;
                reviewItems = null;
            }
            // order 1 records bit 0x2000, which the seller check below reads. Any other order
            // records 0x1000.
            orderIsOne = order == 1;
            // safeUnbox turns a missing showImage into 0, so images count as off when the value is
            // absent.
            int showImageValue = ViewDataBinding.safeUnbox(showImage);
            if (orderIsOne) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            List<Language> languageItems = homeItem != null ? homeItem.getLanguages() : null;
            int productCount = homeProductList != null ? homeProductList.size() : 0;
            List<HomeCategory> menuItems = menu;
            boolean showImageEnabled = showImageValue == 1;
            boolean hasProducts = productCount != 0;
            dirtyFlags |= showImageEnabled ? 0x800L : 0x400L;
            dirtyFlags |= hasProducts ? 0x200L : 0x100L;
            int languageCount = languageItems != null ? languageItems.size() : 0;
            int menuCount = menuItems != null ? menuItems.size() : 0;
            // Values 0 and 8 are View.VISIBLE and View.GONE. contentFrame shows only when
            // showImage is exactly 1, and sellerNameView shows only when there is at least one
            // featured product.
            contentFrameVisibility = showImageEnabled ? 0 : 8;
            sellerNameVisibility = hasProducts ? 0 : 8;
            // One language or none hides sortLayout, and two or more show it. For example, two
            // languages give a count of 2, so singleLanguage is false and the visibility is 0.
            boolean singleLanguage = languageCount <= 1;
            // The same rule applies to categories and headerLayout: three categories give
            // visibility 0, one gives 8.
            boolean singleMenuItem = menuCount <= 1;
            dirtyFlags |= singleLanguage ? 0x80000L : 0x40000L;
            dirtyFlags |= singleMenuItem ? 0x8000L : 0x4000L;
            sortLayoutVisibility = singleLanguage ? 8 : 0;
            headerLayoutVisibility = singleMenuItem ? 8 : 0;
        } else {
            // These defaults never reach a view, because every view update below is guarded by the
            // same 0x24 mask.
            reviewItems = null;
            bannerItems = null;
            orderIsOne = false;
            sellerNameVisibility = 0;
            contentFrameVisibility = 0;
            carouselList = null;
            brandList = null;
            headerLayoutVisibility = 0;
            language = null;
            homeProductList = null;
            sortLayoutVisibility = 0;
            menu = null;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            dirtyFlags |= 0x40L;
        }
        // the seller status is only read when the order flag is 1
        if ((dirtyFlags & 0x2000L) == 0L || (homeItem != null ? homeItem.getSellerStatus() : 0) != 1) {
            sellerSectionShown = false;
        }
        int sellerVisibility;
        // Example: order 1 with seller status 1 keeps sellerSectionShown true, so browseContainer,
        // recentContainer and footerText get 0. Order 2, or status 0, gives 8 to all three.
        if ((dirtyFlags & 0x24L) != 0L) {
            if (!orderIsOne) {
                sellerSectionShown = false;
            }
            dirtyFlags |= sellerSectionShown ? 0x20000L : 0x10000L;
            sellerVisibility = sellerSectionShown ? 0 : 8;
        } else {
            // Unused outside an item pass, since the views are updated only under the 0x24 mask.
            sellerVisibility = 0;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // All list and visibility updates share this guard, so setting only the presenter
            // (0x8) changes none of them.
            RecyclerBindingAdapter.setProductList(this.productList, homeProductList);
            RecyclerBindingAdapter.setBannerList(this.viewPager, bannerItems);
            RecyclerBindingAdapter.setBrandList(this.categoryList, brandList);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.sortLayout.setVisibility(sortLayoutVisibility);
            this.browseContainer.setVisibility(sellerVisibility);
            this.recentContainer.setVisibility(sellerVisibility);
            this.sellerNameView.setVisibility(sellerNameVisibility);
            this.contentFrame.setVisibility(contentFrameVisibility);
            // reviewItems feeds two adapters: setReviewList on bannerList and setReviewGrid on
            // reviewList.
            RecyclerBindingAdapter.setReviewList(this.bannerList, reviewItems);
            RecyclerBindingAdapter.setMenu(this.menuList, menu);
            RecyclerBindingAdapter.setLanguage(this.wishlistList, language);
            this.footerText.setVisibility(sellerVisibility);
            RecyclerBindingAdapter.setCarouselList(this.cartList, carouselList);
            RecyclerBindingAdapter.setReviewGrid(this.reviewList, reviewItems);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and these two visibilities are applied only when bit 0x20 is set, which
            // happens when invalidateAll runs, including the one call in the constructor.
            this.subtitleText.setOnClickListener(viewAllListener);
            this.toolbarContainer.setVisibility(0);
            this.footerText.setOnClickListener(profileListener);
            this.counterText.setOnClickListener(brandsListener);
            this.counterText.setVisibility(0);
        }
        // Runs the included binding at the end of every pass, so its pending changes are applied
        // together with this binding's.
        executeBindingsOn(contentBinding);
    }

    @Override
    public void onClick(int clickSource, @Nullable View clickedView) {
        boolean presenterNonNull = false;
        // With no presenter set, the click is dropped without effect.
        switch (clickSource) {
            case 3: {

                // Source 3 (footerText) passes the current item along with the clicked view.
                HomeDataModel viewModelQuickActionButton = item;
                HomeHandlers presenter = this.presenter;
                presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClickItem(clickedView, viewModelQuickActionButton);
                }
                break;
            }
            // Source 2 (counterText) calls onClickSellerProfile.
            case 2: {

                HomeHandlers presenter = this.presenter;
                presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClickSellerProfile(clickedView);
                }
                break;
            }
            // Source 1 (subtitleText) calls onClickViewAll.
            case 1: {

                HomeHandlers presenter = this.presenter;
                presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClickViewAll(clickedView);
                }
                break;
            }
        }
    }

    /**
     * Stores the DataModel without marking any bit, so it does not cause a rebind by itself.
     */
    public void setContext(@Nullable DataModel context) {
        this.dataModel = context;
    }

    @Override
    public void setPresenter(@Nullable HomeHandlers Presenter) {
        // onClick reads this field at click time, so the new presenter applies to the next click
        // whether or not the rebind has run.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeAdapter ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setItem(@Nullable HomeDataModel Item) {
        // Bit 0x4 makes the next executeBindings recompute every list and visibility from the new
        // item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
