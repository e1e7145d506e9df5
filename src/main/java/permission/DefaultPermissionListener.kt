package permission

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The permission rationale for going live (camera, microphone and media permissions). When the
 * user denied a permission before, the request is simply shown again.
 */
class DefaultPermissionListener : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        shouldRequest.again(true)
    }
}
