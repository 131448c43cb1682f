/*
 * Gathers everything the home route returns in one object: outcome flags, a single language and
 * currency alongside the lists of each, and the content blocks (banners, categories, carousels,
 * featured products, brands, information pages, reviews). Gson fills it by the @SerializedName
 * keys, and each getter returns its field as parsed, so any list the reply leaves out is null.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.home.ReviewModel;

/** The home page route's answer (status / success / error 0 = ok, 1 = failure with message). */
public class HomeDataModel {

    /**
     * code, success and error are primitive ints and read as 0, the ok value, when their key is
     * absent, so only a key the reply actually sends can report failure.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("success")
    private int success;

    @SerializedName("error")
    private int error;

    /**
     * An Integer, unlike the three ints above, so it is null when absent; unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("feature_enabled")
    private boolean featureEnabled;

    /**
     * Also boxed, so null when the reply omits cart_count.
     */
    @SerializedName("cart_count")
    private Integer cartCount;

    @SerializedName("language")
    private Language language;

    @SerializedName("languages")
    private List<Language> languages;

    @SerializedName("currency")
    private Currency currency;

    @SerializedName("currencies")
    private List<Currency> currencies;

    @SerializedName("banners")
    private List<Banner> banners;

    @SerializedName("categories")
    private List<HomeCategory> categories;

    @SerializedName("carousels")
    private List<Carousel> carousels;

    @SerializedName("featured_products")
    private List<HomeProduct> featuredProducts;

    @SerializedName("brands")
    private List<Brand> brands;

    @SerializedName("cms_pages")
    private List<CmsPage> cmsPages;

    /**
     * Parsed into ReviewModel, which declares no fields, so Gson keeps only how many reviews there
     * are and drops their contents.
     */
    @SerializedName("reviews")
    private List<ReviewModel> reviewList;

    /**
     * Boxed like status, so null when absent.
     */
    @SerializedName("show_image")
    private Integer showImage;

    /**
     * order and sellerStatus are primitive ints and read 0 when their keys are missing.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("seller_status")
    private int sellerStatus;

    public int getCode() {
        return code;
    }

    public int getSuccess() {
        return success;
    }

    public int getError() {
        return error;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public Language getLanguage() {
        return language;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public Currency getCurrency() {
        return currency;
    }

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<HomeCategory> getCategories() {
        return categories;
    }

    public List<Carousel> getCarousels() {
        return carousels;
    }

    public List<HomeProduct> getFeaturedProducts() {
        return featuredProducts;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<CmsPage> getCmsPages() {
        return cmsPages;
    }

    public List<ReviewModel> getReviewList() {
        return reviewList;
    }

    public Integer getShowImage() {
        return showImage;
    }

    public int getOrder() {
        return order;
    }

    public int getSellerStatus() {
        return sellerStatus;
    }
}
