/*
 * Calls the dialog's onResume when a permission request reports grants, so the rows redraw and the
 * dialog may close.
 */
package com.caldetia.android.ui.videoRoom.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.caldetia.android.ui.utils.PermissionCallback

class PermissionRefreshCallback(private val dialog: LivePermissionDialog, activity: FragmentActivity?, fragmentManager: FragmentManager?) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: List<String>) {
        dialog.onResume()
    }

}
