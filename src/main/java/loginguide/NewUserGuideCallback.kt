package loginguide

import app.login.guide.LoginGuideManager
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.NewUserGuideData

/**
 * The new-user guide data for a fresh install arrived: the login popup that waited for it shows
 * now if it still should. A failed request leaves it for later.
 */
class NewUserGuideCallback(private val guideManager: LoginGuideManager) : ResultCallback<NewUserGuideData> {

    override fun onResult(result: NewUserGuideData?) {
        if (result != null) {
            guideManager.showLoginPopupIfNeeded()
        }
    }

    override fun onError(e: Throwable?) {
        LoginGuideManager.logger.d("new user guide not loaded: $e")
    }
}
