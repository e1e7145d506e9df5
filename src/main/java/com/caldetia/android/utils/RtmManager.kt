/*
 * Keeps one lazily made RTM client, the id of the user logged in on it, and at most one joined
 * channel. loginRtm must succeed before joinChannel, which is refused while userId is null. Each
 * join first leaves and releases the previous channel. logout tears down the channel, then the
 * session, and clears userId so that isLogin turns false. agoraAppId is also what RtcEngineHolder
 * uses to make its engine.
 */
package com.caldetia.android.utils

import android.content.Context
import android.content.pm.PackageManager
import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.CaldetiaLog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener

/**
 * The room's signalling (Agora RTM): one logged-in user, one joined channel at a time, and the
 * channel's text messages.
 */
class RtmManager private constructor() {

    companion object {
        @JvmField
        val logger = CaldetiaLog("RtmManager")

        @JvmStatic
        val instance: RtmManager by lazy { RtmManager() }

        /**
         * The Agora app id from the manifest's meta-data "AGORA_APP_ID".
         */
        @JvmStatic
        fun agoraAppId(context: Context): String {
            // A missing package or meta-data entry gives an empty string instead of an exception.
            return try {
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("AGORA_APP_ID") ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }

    private var client: RtmClient? = null
    private var channel: RtmChannel? = null

    var channelId: String? = null
        private set

    var userId: String? = null
        private set

    val isLogin: Boolean
        get() = userId != null

    private fun client(): RtmClient? {
        client?.let { return it }
        val context = MyApplication.appContext ?: return null
        return try {
            // The client is stored in the field only when creation succeeds, so a failed attempt
            // is tried again on the next call.
            RtmClient.createInstance(context, agoraAppId(context), RtmClientListener { state, reason ->
                logger.d("onConnectionStateChanged state : $state  reason : $reason")
            }).also { client = it }
        } catch (e: Exception) {
            logger.e("createInstance failed : ${e.message}")
            null
        }
    }

    /**
     * Logs uid in with token; a user already logged in is logged out first.
     */
    fun loginRtm(token: String?, uid: String, callback: ResultCallback2<String>?) {
        val rtm = client()
        if (rtm == null) {
            callback?.onError(Throwable("rtm client is not available"))
            return
        }
        // Switching to another uid ends the old session and its channel first. The same uid logs
        // in again without logging out.
        if (userId != null && userId != uid) {
            logout()
        }
        rtm.login(token, uid, object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                logger.d("login success uid : $uid")
                // userId is set only inside these callbacks, so isLogin and joinChannel see no
                // login until the login answers.
                userId = uid
                callback?.onResult("success")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logger.d("login failure : $errorInfo")
                // Already logged in counts as a login.
                if (errorInfo.errorCode == 8) {
                    userId = uid
                    callback?.onResult("success")
                } else {
                    callback?.onError(Throwable("login errorCode: ${errorInfo.errorCode} errorMessage: ${errorInfo.errorDescription}"))
                }
            }
        })
    }

    fun renewToken(token: String) {
        client?.renewToken(token, RenewTokenCallback())
    }

    /**
     * Joins the room's channel, leaving the one joined before.
     */
    fun joinChannel(channelId: String, callback: ResultCallback2<String>?) {
        val rtm = client()
        // Both a client and a finished login are needed. Otherwise the current channel is neither
        // left nor replaced.
        if (rtm == null || userId == null) {
            callback?.onError(Throwable("rtm is not logged in"))
            return
        }
        // Leaving first keeps one channel at a time: joining B while in A releases A before B is
        // created, even if creating B then fails.
        leaveChannel()
        val created = rtm.createChannel(channelId, RtmChannelEventListener())
        if (created == null) {
            callback?.onError(Throwable("createChannel failed: $channelId"))
            return
        }
        channel = created
        this.channelId = channelId
        created.join(JoinChannelCallback(callback))
    }

    fun leaveChannel() {
        channel?.leave(null)
        channel?.release()
        channel = null
        channelId = null
    }

    /**
     * Sends text to everyone in the joined channel.
     */
    fun sendChannelMessage(text: String) {
        val current = channel
        // Reads the field rather than client(), so sending never creates a client.
        val rtm = client
        if (current == null || rtm == null) {
            logger.d("sendChannelMessage() no channel joined")
            return
        }
        current.sendMessage(rtm.createMessage(text), SendChannelMessageCallback())
    }

    fun logout() {
        leaveChannel()
        // userId is cleared at once, without waiting for the logout to answer.
        client?.logout(null)
        userId = null
    }
}
