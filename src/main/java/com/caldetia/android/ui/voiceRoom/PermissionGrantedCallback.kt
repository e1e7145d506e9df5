/*
 * Bridges PermissionCallback to a ResultCallback: once permissions are granted it reports an empty
 * string as the result, and does nothing when no callback was given.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.ui.utils.PermissionCallback

class PermissionGrantedCallback(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    private val callback: ResultCallback<Any?>?
) : PermissionCallback(activity, fragmentManager) {
    override fun onGranted(permissionsGranted: MutableList<String>) {
        callback?.onResult("")
    }
}
