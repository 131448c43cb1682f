package lorvilia.opencart.mobikul.helper;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;

/** HTML text for TextViews, and the screen's size in pixels. */
public class HtmlHelper {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The HTML rendered as styled text; null gives empty text. */
    public static CharSequence fromHtml(String html) {
        if (html == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
