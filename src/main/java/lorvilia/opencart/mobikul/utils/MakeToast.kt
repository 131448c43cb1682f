/*
 * Shows short or long toasts with a custom layout. The layout is inflated through ToastBinding,
 * the message is rendered from HTML, a bordered background is applied, and the toast sits near the
 * bottom of the screen. One instance is shared through the companion's instance getter. Each call
 * overwrites the instance's fields with newly created views and a new Toast, so the fields only
 * ever refer to the most recent toast.
 */
package lorvilia.opencart.mobikul.utils

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.content.res.AppCompatResources
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.ToastBinding

class MakeToast {

    private var inflater: LayoutInflater? = null
    private var toast: Toast? = null
    private var toastBinding: ToastBinding? = null
    private var textView: TextView? = null

    companion object {

        /**
         * The static instance holds fields that reference inflated views, which lint would
         * otherwise flag.
         */
        @SuppressLint("StaticFieldLeak")
        private var mGetInstance: MakeToast? = null

        /**
         * Created on first access and reused afterwards.
         */
        val instance: MakeToast
            get() {
                if (mGetInstance == null) {
                    mGetInstance = MakeToast()
                }
                return mGetInstance!!
            }
    }

    /**
     * When msg is null, no toast is shown, but the inflater is still replaced.
     */
    fun shortToast(context: Context, msg: String?) {
        inflater = LayoutInflater.from(context)
        msg?.let {
            val drawable = AppCompatResources.getDrawable(context, R.drawable.toast_border)
            toastBinding = ToastBinding.inflate(inflater!!)
            textView = toastBinding!!.toastText
            // Markup in the message is interpreted, and entities such as "&amp;" are shown
            // decoded.
            textView?.text = Html.fromHtml(it)
            toastBinding?.rootLayout?.background = drawable
            // Each call builds a new Toast, and earlier toasts are neither reused nor cancelled.
            toast = Toast(context)
            // Bottom-centred, raised 15 pixels from the bottom edge.
            toast?.setGravity(Gravity.BOTTOM, 0, 15)
            toast?.view = toastBinding!!.root
            toast?.duration = Toast.LENGTH_SHORT
            toast?.show()
        }
    }

    /**
     * Same steps as shortToast, except that msg must be non-null and the duration is LENGTH_LONG.
     */
    fun longToast(context: Context, msg: String) {
        inflater = LayoutInflater.from(context)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.toast_border)
        toastBinding = ToastBinding.inflate(inflater!!)
        textView = toastBinding!!.toastText
        textView?.text = Html.fromHtml(msg)
        toastBinding?.rootLayout?.background = drawable
        toast = Toast(context)
        toast?.setGravity(Gravity.BOTTOM, 0, 15)
        toast?.view = toastBinding!!.root
        toast?.duration = Toast.LENGTH_LONG
        toast?.show()
    }
}
