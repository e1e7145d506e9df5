package app.network

import android.content.Context
import android.content.Intent
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import okhttp3.Request

/**
 * Runnable that picks its action from taskType. target, payload and extra are cast to types fixed
 * by that task type. Type 0 sends a user whose session the server ended (status 2) to login.
 */
class ContextTask(
    val target: Any, val payload: Any,
    val taskType: Int, val extra: Any
) : Runnable {

    override fun run() {
        when (taskType) {
            // Type 0 needs a Context, an ErrorHandlingInterceptor and a Request. A wrong argument
            // type throws ClassCastException on the posting thread.
            0 -> {
                val context = target as Context
                val interceptor = payload as ErrorHandlingInterceptor
                val request = extra as Request

                // MainActivity is started on the profile tab first and LoginActivity after it, so
                // login sits on top.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("param_navigation_id", R.id.item_profile)
                // NEW_TASK is needed because the context may not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)

                val loginIntent = Intent(context, LoginActivity::class.java)
                loginIntent.putExtra("source", LoginSource.ERROR_HANDLING)
                loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(loginIntent)

                // The request URL goes into the logout reason so it shows which call reported
                // status 2.
                CurrentUserHelper.logout(
                    interceptor.sessionManager, "api statusCode 2 URL: " + request.url
                )
                AppToast.showOnAnyThread("Silahkan login terlebih dahulu")
            }
        }

    }
}
