package androidx.concurrent.futures

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The gallery permission's rationale (an R8 lambda placed in this AndroidX package; it is no part
 * of AndroidX): the request goes on to the system dialog.
 */
class a_2 : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
