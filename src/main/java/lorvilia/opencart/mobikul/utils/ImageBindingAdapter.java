package lorvilia.opencart.mobikul.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import lorvilia.opencart.mobikul.R;

/**
 * The image binding adapter: loads an image from its URL into an image view (Glide), the fallback
 * URL when the image has none, with a placeholder until it arrives.
 */
public class ImageBindingAdapter {

    public static void bindImage(ImageView view, String url, String fallback) {
        String source = StringUtils.isBlank(url) ? fallback : url;
        if (StringUtils.isBlank(source)) {
            view.setImageResource(R.drawable.placeholder_image);
            return;
        }
        Glide.with(view.getContext()).load(source).placeholder(R.drawable.placeholder_image).into(view);
    }
}
