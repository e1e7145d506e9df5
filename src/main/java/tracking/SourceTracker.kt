package tracking

import app.login.guide.LoginGuideManager

/**
 * Where the login screen was opened from. The login guide keeps it ([LoginGuideManager.loginSource]),
 * so this hands out that same instance: what the login screen sets here is what the guide reads.
 */
object SourceTracker {

    @JvmStatic
    fun getInstance(): LoginGuideManager = LoginGuideManager.getInstance()
}
