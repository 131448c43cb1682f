package lorvilia.opencart.mobikul.handlers;

import android.support.v4.view.ViewPager;

import java.util.List;

import lorvilia.opencart.mobikul.model.ProductImage;

/**
 * Image clicks of the product page: the clicked image is shown in the page's image pager.
 */
public class ProductImageHandler {
    private final ViewPager pager;
    private final List<ProductImage> images;

    public ProductImageHandler(ViewPager pager, List<ProductImage> images) {
        this.pager = pager;
        this.images = images;
    }

    public void onImageClick(ProductImage image) {
        int index = images.indexOf(image);
        if (index >= 0) {
            pager.setCurrentItem(index);
        }
    }
}
