package guide

import app.login.guide.LoginGuideManager
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.NewUserGuideData

/**
 * The guide data asked for by the chat's help link arrived (the guide manager keeps it, so the
 * next tap opens the help page); the outcome is logged.
 */
class GuideDataCallback : ResultCallback<NewUserGuideData> {

    override fun onResult(result: NewUserGuideData?) {
        LoginGuideManager.logger.d("guide data loaded, help page: ${result?.help_page_url}")
    }

    override fun onError(e: Throwable?) {
        LoginGuideManager.logger.d("guide data not loaded: $e")
    }
}
