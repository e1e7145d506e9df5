package app.core.common.util

import android.app.Activity
import android.app.Dialog
import com.caldetia.android.utils.LoadingDialogHelper

/** The app's progress dialog, as the screens create it (see LoadingDialogHelper). */
class DialogHelper private constructor() {

    fun createDialog(activity: Activity): Dialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)

    companion object {
        private val instance = DialogHelper()

        @JvmStatic
        fun get(): DialogHelper = instance
    }
}
