package androidx.constraintlayout.motion.widget

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The microphone permission's rationale, and a log-text outline (R8 placed them in this
 * ConstraintLayout package; they are no part of ConstraintLayout).
 */
class b_2 : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }

    companion object {
        @JvmStatic
        fun a(a: String, b: Int, c: String, d: String?, e: String): StringBuilder =
            StringBuilder(a).append(b).append(c).append(d).append(e)
    }
}
