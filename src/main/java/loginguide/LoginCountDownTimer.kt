package loginguide

import android.os.CountDownTimer
import app.login.guide.LoginGuideManager
import com.caldetia.android.R
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.utils.getLitaString

/**
 * The countdown of the login award offer on the main screen: each second the remaining time is
 * shown; when it runs out the countdown text goes away.
 */
class LoginCountDownTimer(private val guideManager: LoginGuideManager, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        guideManager.setLoginTimeText(
            StringUtil.formatLongToTimeStr3(millisUntilFinished / 1000L) + " " + getLitaString(R.string.login_award_countdown)
        )
    }

    override fun onFinish() {
        guideManager.setLoginTimeText(null)
        if (guideManager.countDownTimer === this) {
            guideManager.countDownTimer = null
        }
    }
}
