package app.login.guide

/**
 * Holds the action that a screen asked to run once the user has logged in; a screen that starts
 * a new login clears it, so only its own callback runs.
 */
class LoginStateManager {

    var pendingAction: (() -> Unit)? = null

    companion object {
        @Volatile
        private var instance: LoginStateManager? = null

        @JvmStatic
        fun getInstance(): LoginStateManager {
            return instance ?: synchronized(LoginStateManager::class.java) {
                instance ?: LoginStateManager().also { instance = it }
            }
        }
    }
}
