/*
 * Runs from the handler of the callback's activity; it checks finishing and destroyed separately,
 * dismisses only a non-null dialog that reports isShowing, and swallows any exception.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

/** Dismisses the shown follow dialog while the activity is still alive. */
class FollowDialogShowTask(
    private val callback: FollowDialogResponseCallback,
    private val dialog: BaseBottomSheetDialogFragment?
) : Runnable {
    override fun run() {
        try {
            if (callback.activity.isFinishing) return
            if (callback.activity.isDestroyed) return
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
