/*
 * Checks every OkHttp exchange for failures and for a status code inside the JSON body. When the
 * call throws, an unknown host or a timeout may show a throttled toast on the foreground activity,
 * and the error then reaches the caller as an IOException. When the response succeeds, its body is
 * peeked and its "status" picks a follow-up: a login redirect through ContextTask, a toast of
 * "msg", or MaintenanceTask on the UI thread. lastErrorTime is shared by every thread that uses
 * this instance and is only touched under its lock. The response itself is returned unchanged.
 */
package app.network

import android.app.Activity
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsLogger
import logging.ErrorLogger
import com.blankj.utilcode.util.AppUtils
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.NetworkErrorToast
import com.caldetia.android.ui.view.ToastThrottle
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandlingInterceptor(val sessionManager: SessionManager) : Interceptor {

    /**
     * Zero means no redirect has been posted yet. For example, with lastErrorTime 1000, a status 2
     * at 1250 is skipped (250 < 300), and one at 1300 posts again.
     */
    var lastErrorTime: Long = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Only these two exception types can trigger the toast; any other failure goes
            // straight to the rethrow below.
            if (e is UnknownHostException || e is SocketTimeoutException) {
                request.headers.get("ignoreNetworkError")
                // The network error toast is shown at most once every 2.6 seconds
                if (AppUtils.isAppForeground() && request.header("ignoreNetworkError") != "true"
                    && System.currentTimeMillis() - ToastThrottle.lastShowTime > 2600L
                ) {
                    // The stamp is written before the activity check, so the 2.6 s window starts
                    // even when no activity can show the toast.
                    ToastThrottle.lastShowTime = System.currentTimeMillis()
                    val instance = AppForegroundTracker.getInstance()
                    val activity: Activity? = instance.currentActivity

                    if (activity != null && !activity.isFinishing) {
                        // The interceptor runs on an OkHttp thread, so the toast is handed to the
                        // activity's UI thread.
                        activity.runOnUiThread(NetworkErrorToast(activity))
                    }
                }
            }

            if (e !is IOException) {
                // The original exception is kept as the cause, so the caller still gets an
                // IOException that carries it.
                throw IOException("Error occurred", e)
            }

            LoggerUtils.talentShows

            request.toString()?.let {
                AnalyticsLogger.logEvent("DEBUG_ERROR_HANDLING_IO_EXCEPTION_URL", "url", it)
            }
            // The same IOException is rethrown, so the caller sees the original failure type and
            // message.
            throw e
        }

        val context = this.sessionManager.appContext
        if (response.isSuccessful) {
            try {
                // A peek, so that the caller still reads the whole body.
                val body = JSONObject(response.peekBody(Long.MAX_VALUE).string())
                // getInt throws when the body is not a JSON object or has no "status", and the
                // empty catch below then lets the response pass unchanged.
                val statusCode = body.getInt("status")
                // A missing "msg" gives an empty string, so codes 1, 3 and 400002 then toast empty
                // text.
                val msg = if (body.has("msg")) body.getString("msg") else ""

                when {
                    // The when takes the first match, so a status 2 with no logged-in user
                    // triggers nothing.
                    statusCode == 2 && CurrentUserHelper.isLogin() -> {
                        synchronized(this) {
                            if (lastErrorTime == 0L || System.currentTimeMillis() - lastErrorTime >= 300L) {
                                lastErrorTime = System.currentTimeMillis()
                                // Posted to the main looper because ContextTask starts activities,
                                // and this interceptor is passed so the task can reach
                                // sessionManager for logout.
                                Handler(Looper.getMainLooper()).post(ContextTask(context, this, 0, request))
                            }
                        }
                    }
                    statusCode == 1 || statusCode == 3 || statusCode == 400002 -> {
                        AppToast.showOnAnyThread(msg)
                    }
                    statusCode == -1000 -> {
                        // MaintenanceTask reads the "extension" field from this same body object.
                        ThreadExecutor.runOnUI(MaintenanceTask(body, context))
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            // A failed response is logged and returned open, so the caller can read and close it.
            ErrorLogger.log("HTTP Exception - code: " + response.code + "message: " + response.message)
        }

        return response
    }
}
