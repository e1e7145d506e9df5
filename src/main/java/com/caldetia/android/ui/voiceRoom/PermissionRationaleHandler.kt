/*
 * Answers each rationale prompt by calling again(true) on shouldRequest, with no UI of its own.
 */
package com.caldetia.android.ui.voiceRoom

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

class PermissionRationaleHandler : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest!!.again(true)
    }
}
