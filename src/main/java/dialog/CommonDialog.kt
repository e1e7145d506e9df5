/*
 * Builds and shows a platform AlertDialog from values gathered by chainable setters. Nothing is
 * built until show is called.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import button.DialogButton

/** A plain message dialog with up to two buttons, set up by its [Builder]. */
object CommonDialog {

    class Builder(private val activity: Activity) {
        /**
         * 0 uses the activity's default dialog theme; any other value is passed on as the theme
         * resource.
         */
        private var theme = 0
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positive: DialogButton? = null
        private var negative: DialogButton? = null
        private var cancelable = true

        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setMessage(message: CharSequence?) = apply { this.message = message }
        fun setPositiveButton(button: DialogButton) = apply { positive = button }
        fun setNegativeButton(button: DialogButton) = apply { negative = button }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** Shows the dialog (on the main thread); nothing shows over a closing screen. */
        fun show(): AlertDialog? {
            // A finishing or destroyed activity cannot host a dialog, so show returns null and
            // callers must allow for that.
            if (activity.isFinishing || activity.isDestroyed) return null
            val builder = if (theme != 0) AlertDialog.Builder(activity, theme) else AlertDialog.Builder(activity)
            builder.setTitle(title).setMessage(message).setCancelable(cancelable)
            // Each button's onClick runs on its tap, and the AlertDialog then closes itself, so
            // onClick need not dismiss it.
            positive?.let { button -> builder.setPositiveButton(button.text) { _, _ -> button.onClick() } }
            negative?.let { button -> builder.setNegativeButton(button.text) { _, _ -> button.onClick() } }
            return builder.show()
        }
    }
}
