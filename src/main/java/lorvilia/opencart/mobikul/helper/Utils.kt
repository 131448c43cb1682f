package lorvilia.opencart.mobikul.helper

import android.content.res.Resources

/** The screen's width, as the home page requests send it and as the home screen lays out with it. */
class Utils {

    companion object {

        /** The width in pixels as the "width" field the home page routes take. */
        fun getScreenWidth(): String = getScreenWidthPixels().toString()

        fun getScreenWidthPixels(): Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
