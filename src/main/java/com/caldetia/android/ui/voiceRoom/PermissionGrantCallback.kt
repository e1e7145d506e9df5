/*
 * Forwards a permission grant to the optional result callback with an empty string, ignoring which
 * permissions were granted. Other outcomes stay with the PermissionCallback base.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.ui.utils.PermissionCallback

class PermissionGrantCallback constructor(
    activity: FragmentActivity,
    manager: FragmentManager,
    val callback: ResultCallback<String?>?
) : PermissionCallback(activity, manager) {
    override fun onGranted(permissionsGranted: MutableList<String>) {
        callback?.onResult("")
    }
}
