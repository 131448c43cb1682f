/*
 * Puts a count badge on a layered menu icon by replacing its badge layer with a drawable that
 * paints a circle and the number. setBadgeCount reuses a Badge already in that layer or makes a
 * new one, sets its count and redraws the icon; BaseActivity uses it for the cart count.
 */
package lorvilia.opencart.mobikul;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;

/**
 * Draws a count (cart items, unread notifications) on a menu icon. The icon is a layer-list whose
 * layer @id/ic_badge is the badge's place; a count of nothing, 0 or "null" draws no badge.
 */
public class CartBadgeHelper {

    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        if (icon == null) return;
        Drawable layer = icon.findDrawableByLayerId(R.id.ic_badge);
        // Reusing a Badge that is already in place keeps repeated updates from creating a new
        // drawable each time.
        Badge badge = layer instanceof Badge ? (Badge) layer : new Badge(context);
        badge.setCount(count);
        // mutate gives this icon its own state, so the layer swap does not reach other uses of the
        // same icon resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
        icon.invalidateSelf();
    }

    /** The badge: a filled circle at the icon's top right with the count in it. */
    static class Badge extends Drawable {

        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect bounds = new Rect();
        private String count = "";
        private boolean shown;

        Badge(Context context) {
            circle.setColor(ContextCompat.getColor(context, R.color.badge_background));
            circle.setStyle(Paint.Style.FILL);
            text.setColor(ContextCompat.getColor(context, R.color.badge_text));
            text.setTypeface(Typeface.DEFAULT_BOLD);
            // Ten scaled pixels, so the number follows the user's font size setting.
            text.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
            text.setTextAlign(Paint.Align.CENTER);
        }

        void setCount(String value) {
            String c = value == null ? "" : value.trim();
            // After trimming, an empty value, "0" or "null" in any case hides the badge; " 3 "
            // shows "3".
            shown = !(c.isEmpty() || c.equals("0") || c.equalsIgnoreCase("null"));
            count = shown ? c : "";
            invalidateSelf();
        }

        /** The count the badge shows, null when it shows none. */
        String shownCount() {
            return shown ? count : null;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!shown) return;
            Rect b = getBounds();
            float width = b.right - b.left;
            float height = b.bottom - b.top;
            // The radius is a quarter of the smaller side plus 2, and never less than 2.5; for 48
            // by 48 bounds it is 24 / 2 + 2 = 14, centered 14 from the right and top edges.
            float radius = Math.max(Math.min(width, height) / 2, 1) / 2 + 2;
            float centerX = b.right - radius;
            float centerY = b.top + radius;
            canvas.drawCircle(centerX, centerY, radius, circle);
            text.getTextBounds(count, 0, count.length(), bounds);
            // drawText places the baseline, so adding half the text's height moves the number down
            // to the middle of the circle.
            canvas.drawText(count, centerX, centerY + (bounds.bottom - bounds.top) / 2f, text);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
