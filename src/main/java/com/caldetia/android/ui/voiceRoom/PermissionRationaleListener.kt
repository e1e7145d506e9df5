package com.caldetia.android.ui.voiceRoom

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * Whenever a rationale is due, it tells PermissionUtils to request again at once, showing the user
 * no explanation.
 */
class PermissionRationaleListener : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
