/*
 * Sends follow, unfollow and online-reminder requests for a target user on IO coroutines, then
 * reports the outcome on the main thread. Follow and unfollow first show loading through the
 * listener and hide it once the request returns or throws. On a zero status they show an optional
 * toast, log the click with the source, call the listener and post an EventBus event. The reminder
 * call shows no loading state and reports through onSubscribeResult. Failures are only logged, and
 * a nonzero status produces no callback.
 */
package com.caldetia.android.ui.follow

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.SubscribeResult
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import logging.ErrorLogger
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity supplies the follow toast text, and source is attached to every logged follow or
 * unfollow click.
 */
class FollowActionHelper(
    private val activity: Activity,
    fragmentManager: FragmentManager,
    private val source: String,
    private val listener: FollowActionListener
) {
    /**
     * Main-dispatcher scope that lets IO code run the listener's loading callbacks on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun hideLoadingInScope() {
        scope.launch {
            listener.hideLoading()
        }
    }

    /**
     * isCurrentPage only travels in the posted FollowedPlayerEvent.
     */
    fun onClickFollowPlayer(targetUserId: Long, isCurrentPage: Boolean = false, isShowToast: Boolean = true) {
        scope.launch {
            listener.showLoading()
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = ApiClient.apiService.postAttentionFollow(targetUserId).await()
                // Loading is hidden before the status check, so it also clears when the server
                // rejects the request.
                hideLoadingInScope()
                // Only status 0 counts as success; any other status ends with no toast, listener
                // call or event.
                if (result.status == 0) {
                    if (isShowToast) {
                        val toast = activity.getString(R.string.follow_success_toast)
                        withContext(Dispatchers.Main) {
                            AppToast.showOnAnyThread(toast)
                        }
                    }
                    // The log, listener call and event post run together on the main thread, after
                    // the optional toast.
                    withContext(Dispatchers.Main) {
                        LoggerUtils.logFollowClick(source, targetUserId.toString(), true)
                        listener.onFollowSuccess()
                        EventBus.getDefault().post(FollowedPlayerEvent(targetUserId, isCurrentPage))
                    }
                }
            } catch (e: Exception) {
                hideLoadingInScope()
                ErrorLogger.log(e.message.toString())
            } catch (t: Throwable) {
                hideLoadingInScope()
                ErrorLogger.log(t.message.toString())
            }
        }
    }

    fun onClickUnfollowPlayer(targetUserId: Long, isShowToast: Boolean) {
        scope.launch {
            listener.showLoading()
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = ApiClient.apiService.postAttentionUnfollow(targetUserId).await()
                hideLoadingInScope()
                if (result.status == 0) {
                    if (isShowToast) {
                        // Unlike the follow path, this text comes from getLitaString rather than
                        // the activity.
                        val toast = getLitaString(R.string.unfollow_success_toast)
                        withContext(Dispatchers.Main) {
                            AppToast.showOnAnyThread(toast)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        LoggerUtils.logFollowClick(source, targetUserId.toString(), false)
                        listener.onUnfollowSuccess()
                        EventBus.getDefault().post(UnfollowedPlayerEvent(targetUserId))
                    }
                }
            } catch (e: Exception) {
                hideLoadingInScope()
                ErrorLogger.log(e.message.toString())
            } catch (t: Throwable) {
                hideLoadingInScope()
                ErrorLogger.log(t.message.toString())
            }
        }
    }

    /**
     * Takes no loading state; the success toast appears only when turning the reminder on, but
     * onSubscribeResult fires for both on and off, carrying the requested value.
     */
    fun setOnlineReminder(targetUserId: Long, onlineReminder: Boolean, isShowToast: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = ApiClient.reminderApiService.setOnlineReminder(targetUserId, onlineReminder).await()
                // A null result is treated like a failed status and reports nothing.
                if (result != null && result.status == 0) {
                    withContext(Dispatchers.Main) {
                        if (onlineReminder && isShowToast) {
                            AppToast.showResource(R.string.toast_subscribe_success)
                        }
                        listener.onSubscribeResult(SubscribeResult(true, targetUserId, onlineReminder))
                    }
                }
            } catch (t: Throwable) {
                ErrorLogger.log(t.message.toString())
            }
        }
    }

    /**
     * Every callback is invoked on the main thread.
     */
    interface FollowActionListener {
        fun showLoading()
        fun hideLoading()
        fun onFollowSuccess()
        fun onUnfollowSuccess()
        fun onSubscribeResult(result: SubscribeResult)
    }
}
