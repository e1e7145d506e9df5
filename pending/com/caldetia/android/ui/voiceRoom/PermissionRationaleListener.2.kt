package com.caldetia.android.ui.voiceRoom

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils

/**
 * Rationale listener that never shows an explanation and goes straight on to request the
 * permission.
 */
class PermissionRationaleListener : PermissionUtils.OnRationaleListener {

    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest.again(true)
    }
}
