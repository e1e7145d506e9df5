package qa

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * A confirm dialog made from its parts: title, message, confirm and cancel texts, whether it may
 * be cancelled, and the listener of its buttons. [dialog] is null without a context.
 */
class DialogBuilder(
    context: Context?,
    title: CharSequence?,
    message: CharSequence?,
    confirmText: CharSequence?,
    cancelText: CharSequence?,
    cancelable: Boolean,
    listener: DialogInterface.OnClickListener?,
) {

    val dialog: Dialog? = context?.let {
        val builder = AlertDialog.Builder(it).setTitle(title).setMessage(message).setCancelable(cancelable)
        if (confirmText != null) builder.setPositiveButton(confirmText, listener)
        if (cancelText != null) builder.setNegativeButton(cancelText, listener)
        builder.create()
    }

    /** The parts of a confirm dialog, gathered before it is made. */
    class Builder(var context: Context?) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var confirmText: CharSequence? = null
        var cancelText: CharSequence? = null
        var cancelable = true
        var listener: DialogInterface.OnClickListener? = null
    }
}
