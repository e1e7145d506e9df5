package androidx.media3.common.text

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The recording permission's rationale (an R8 lambda placed in this Media3 package; it is no part
 * of Media3): the request goes on to the system dialog.
 */
class b_2(@JvmField val kind: Int) : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
