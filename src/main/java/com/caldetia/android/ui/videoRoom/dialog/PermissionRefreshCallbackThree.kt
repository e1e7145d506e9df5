/*
 * Refreshes the given dialog after a permission grant by calling its onResume, which repaints each
 * row and may notify and hide.
 */
package com.caldetia.android.ui.videoRoom.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.caldetia.android.ui.utils.PermissionCallback

class PermissionRefreshCallbackThree(private val dialog: LivePermissionDialog, activity: FragmentActivity?, fragmentManager: FragmentManager?) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: List<String>) {
        dialog.onResume()
    }

}
