/*
 * Asks the server whether this device counts as a new user, but only when no session is logged in.
 * Callers use the lazily created shared instance and pass a callback that gets false, the server's
 * flag, or null when no answer is available.
 */
package com.caldetia.android.ui.common

import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoggerHelper {

    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        val instance: Lazy<LoggerHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoggerHelper()
        }
    }

    fun getDeviceCheck(sessionManager: SessionManager, result: (Boolean?) -> Unit) {
        // A logged-in session gets false at once, on the calling thread, and no request is made.
        if (sessionManager.isLoggedIn()) {
            result(false)
        } else {
            scope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.getApiService().getDeviceCheck(
                        DeviceUtils.getDeviceId()
                    ).await()
                    withContext(Dispatchers.Main) {
                        response.data.let {
                            // Only status 0 with non-null data gives a Boolean. Any other status,
                            // or missing data, gives null, just like a thrown failure, so callers
                            // cannot tell these cases apart.
                            if (response.status == 0 && it != null) {
                                result(it.isNewUser)
                            } else {
                                result(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        result(null)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        result(null)
                    }
                }
            }
        }
    }

}
