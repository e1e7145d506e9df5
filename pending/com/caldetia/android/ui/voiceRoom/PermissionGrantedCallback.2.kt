package com.caldetia.android.ui.voiceRoom

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.ui.utils.PermissionCallback

/**
 * Permission callback that reports success only; nothing here reacts to a denial, so a refused
 * permission never reaches the callback.
 */
class PermissionGrantedCallback(
    activity: Activity,
    manager: FragmentManager,
    private val callback: ResultCallback?
) : PermissionCallback(activity, manager) {

    override fun onGranted(permissionsGranted: List<String?>) {
        // The result carries no data, so callers must treat any call as "granted" rather than read
        // the string.
        callback?.onResult("")
    }
}
