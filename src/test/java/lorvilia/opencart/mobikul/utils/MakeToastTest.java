/*
 * Checks under Robolectric that MakeToast's shared instance shows a message as HTML in a custom
 * layout: a short toast at the bottom with y offset 15, whose text view holds the rendered spans
 * over a background, then a long one, while a null message shows nothing. ShadowToast records each
 * shown toast for getLatestToast and shownToastCount.
 */
package lorvilia.opencart.mobikul.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lorvilia.opencart.mobikul.R;

@RunWith(RobolectricTestRunner.class)
public class MakeToastTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void shortAndLongToastShowTheHtmlMessageInTheCustomLayout() {
        MakeToast.Companion.getInstance().shortToast(context, "Added <b>2</b> items");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertEquals(15, toast.getYOffset());
        assertTrue(toast.getView() instanceof LinearLayout);
        TextView text = toast.getView().findViewById(R.id.toast_txt);
        // The bold tags are rendered, not shown, so the plain string is just the text; the Spanned
        // check below shows the styling was kept.
        assertEquals("Added 2 items", text.getText().toString());
        assertTrue(text.getText() instanceof Spanned);
        assertTrue(toast.getView().getBackground() != null);

        MakeToast.Companion.getInstance().longToast(context, "Saved");
        toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals("Saved", ((TextView) toast.getView().findViewById(R.id.toast_txt)).getText().toString());
        // Both toasts of this test count here: the short one, then the long one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aNullShortMessageShowsNoToast() {
        MakeToast.Companion.getInstance().shortToast(context, null);
        // Null here means no toast at all, since Robolectric clears ShadowToast's record between
        // tests.
        assertNull(ShadowToast.getLatestToast());
    }
}
