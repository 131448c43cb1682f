package lorvilia.opencart.mobikul.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the image of a URL into an ImageView, as the bindings' image expressions do.
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    /**
     * Loads url; where it is empty, the placeholder URL is loaded instead.
     */
    public static void loadImage(ImageView view, String url, String placeholder) {
        String source = TextUtils.isEmpty(url) ? placeholder : url;
        if (TextUtils.isEmpty(source)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(source).into(view);
    }

    /**
     * Loads url; where it is empty, the fallback URL is loaded instead.
     */
    public static void bindImage(ImageView view, String url, String fallback) {
        loadImage(view, url, fallback);
    }

    /**
     * Loads url; where it is empty, the fallback URL is loaded instead.
     */
    public static void bindImageWithFallback(ImageView view, String url, String fallback) {
        loadImage(view, url, fallback);
    }
}
