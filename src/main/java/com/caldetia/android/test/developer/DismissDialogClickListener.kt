/*
 * Reports a dialog button click to ClickTracker, then dismisses the dialog, whichever button was
 * pressed.
 */
package com.caldetia.android.test.developer

import android.content.DialogInterface
import tracking.ClickTracker

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        ClickTracker.trackDialogClick(dialogInterface, which)
        dialogInterface.dismiss()
    }
}
