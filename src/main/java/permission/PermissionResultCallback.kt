package permission

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The gallery permission rationale used before a web page saves a picture (SavePicToLocalLambda).
 * When the user denied the permission before, the request is shown again.
 */
class PermissionResultCallback : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest.again(true)
    }
}
