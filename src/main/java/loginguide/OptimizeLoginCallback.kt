package loginguide

import app.login.guide.LoginGuideManager
import com.caldetia.android.utils.DataStoreUtils

/**
 * Runs once a login from the main screen's login award offer completed: the offer is over, so its
 * stored end time is dropped and it is not shown again.
 */
class OptimizeLoginCallback : () -> Unit {

    override fun invoke() {
        LoginGuideManager.getInstance().optimizeEndTime = 0L
        DataStoreUtils.putLong("LOGIN_OPTIMIZE_END_TIME", 0L)
    }
}
