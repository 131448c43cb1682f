package lorvilia.opencart.mobikul.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The app's one progress spinner and its message dialogs. showProgress opens the spinner (at most
 * one at a time, app-wide); dismissProgress closes it; showDialog shows a message with one button.
 */
class LoadingHelper {

    companion object {

        private var progress: Dialog? = null

        /** The spinner now open, or null. */
        @JvmStatic
        val dialog: Dialog?
            get() = progress

        @JvmField
        val progressDialogHolder = ProgressDialogHolder.getInstance()

        fun getInstance(): LoadingHelper = LoadingHelper()

        fun getLoader(): ProgressDialogHolder = progressDialogHolder

        fun hideLoader() = dismissProgress()

        fun dismissDialog() = dismissProgress()

        @JvmStatic
        fun dismissProgress() {
            val open = progress
            progress = null
            try {
                if (open != null && open.isShowing) open.dismiss()
            } catch (e: IllegalArgumentException) {
                // the window's activity is already gone
            }
        }

        /** RegistrationHandler's name for dismissProgress. */
        @JvmStatic
        fun hideLoading() = dismissProgress()
    }

    /** RegistrationHandler's name for showProgress. */
    fun showLoading(activity: Activity) = showProgress(activity)

    /** The spinner under the names other callers use: show, hide / dismiss / dismissProgress. */
    class ProgressDialogHolder {
        fun show(context: Context) = LoadingHelper().showProgress(context)
        fun hide() = LoadingHelper.dismissProgress()
        fun dismiss() = LoadingHelper.dismissProgress()
        fun dismissProgress() = LoadingHelper.dismissProgress()
        fun getDialog(): ProgressDialogHolder = this

        companion object {
            private val holder = ProgressDialogHolder()

            @JvmStatic
            fun getInstance(): ProgressDialogHolder = holder

            fun get(): ProgressDialogHolder = holder

            fun hide() = LoadingHelper.dismissProgress()
        }
    }

    /** Shows the spinner (the one-argument form the seller screens call). */
    fun showDialog(context: Context) = showProgress(context)

    fun showProgress(context: Context) {
        dismissProgress()
        if (context is Activity && context.isFinishing) return
        val spinner = Dialog(context)
        spinner.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spinner.setContentView(ProgressBar(context))
        spinner.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        spinner.setCancelable(false)
        progress = spinner
        spinner.show()
    }

    /** A message with the title (none when blank) and one button (OK unless named). */
    @JvmOverloads
    fun showDialog(context: Context, title: String?, message: String?, button: String? = null, cancelable: Boolean = true) {
        if (context is Activity && context.isFinishing) return
        val builder = AlertDialog.Builder(context)
        if (!title.isNullOrBlank()) builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(if (button.isNullOrBlank()) context.getString(android.R.string.ok) else button) { d, _ -> d.dismiss() }
        builder.show()
    }
}
