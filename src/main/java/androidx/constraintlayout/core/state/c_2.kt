package androidx.constraintlayout.core.state

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * The app's own toast outline and a permission rationale (R8 placed them in this package; they
 * are no part of ConstraintLayout). As a rationale it lets the permission request go on.
 */
class c_2 : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }

    companion object {
        /** Shows the string resource as a short toast; a missing context shows nothing. */
        @JvmStatic
        fun showToast(context: Context?, resId: Int) {
            if (context != null) {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
