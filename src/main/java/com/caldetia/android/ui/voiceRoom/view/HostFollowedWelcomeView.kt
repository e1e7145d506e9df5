/*
 * Shows a banner inviting the user to follow a room's host, with a seconds countdown, and follows
 * the host when the banner is tapped or the countdown runs out. show fills the avatar and welcome
 * text, wires the banner and close taps, and starts the CountDownTimer kept in countDownTimer.
 * Closing the banner, detaching it from the window and a successful follow each cancel and clear
 * that timer. followHost starts a message query on ThreadExecutor and sends the follow request;
 * only a response carrying data hides the banner and logs success with the given source.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import app.chat.messaging.LastMessageQuery
import app.chat.messaging.TencentImHelper
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.FollowInRoomBody
import com.caldetia.android.data.model.FollowInRoomUnderTake
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.binding.loadImageWithCrop
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.CircleImageView
import kotlinx.coroutines.Dispatchers

open class HostFollowedWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are filled by initView. show returns early while closeButton is null and then uses the
     * others with !!.
     */
    var closeButton: ImageView? = null
    var welcomeContainer: LinearLayout? = null
    var avatarView: CircleImageView? = null
    var messageView: TextView? = null
    var countdownView: TextView? = null
    /**
     * At most one timer is kept: show cancels the previous one before starting another.
     */
    var countDownTimer: CountDownTimer? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_host_followed_welcome, this)
        closeButton = view.findViewById(R.id.closeButton)
        welcomeContainer = view.findViewById(R.id.welcome_container)
        avatarView = view.findViewById(R.id.avatarView)
        messageView = view.findViewById(R.id.messageView)
        countdownView = view.findViewById(R.id.countdownView)
    }

    fun show(take: FollowInRoomUnderTake?, roomName: String) {
        // A null take leaves the banner as it was, and so does a closeButton that initView did not
        // find.
        if (take == null || closeButton == null) {
            return
        }
        val userInfo = take.userInfo
        // Without user info, the avatar and message keep what they showed before, but the taps and
        // countdown are still set up.
        if (userInfo != null) {
            loadImageWithCrop(avatarView!!, userInfo.avatarUrl, R.drawable.general_avatar_default, true)
            // The nick is escaped and put in a font tag before HTML parsing, so it shows as
            // plain text.
            val nickText = "<font color='#FFF14F'>@${Html.escapeHtml(userInfo.nick.toString())}</font>"
            messageView!!.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    ResourceUtil.getString(R.string.chatroom_welcome_content, nickText),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(ResourceUtil.getString(R.string.chatroom_welcome_content, nickText))
            }
        }
        // A tap follows at once with source click. The countdown keeps running until a follow
        // succeeds.
        welcomeContainer!!.setOnClickListener {
            followHost(take, roomName, "click")
            LoggerUtils.logChatroomFollowIntoAnchorTipClick(
                take.roomId,
                take.userId,
                roomName,
                "welcome"
            )
        }
        // The timer is stopped first, so onFinish cannot follow the host once the banner is
        // closed.
        closeButton!!.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            visibility = GONE
            LoggerUtils.logChatroomFollowIntoAnchorTipClick(
                take.roomId,
                take.userId,
                roomName,
                "close"
            )
        }
        val popSeconds = take.serverPopSeconds
        countdownView!!.text = "($popSeconds)"
        countDownTimer?.cancel()
        // The timer runs popSeconds seconds with a tick each second; for example, popSeconds 5
        // gives 5000 ms in total.
        countDownTimer = object :
            CountDownTimer(
                popSeconds * DateUtils.SECOND_IN_MILLIS,
                DateUtils.SECOND_IN_MILLIS
            ) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, so 2500 ms left shows (2).
                countdownView!!.text = "(${millisUntilFinished / DateUtils.SECOND_IN_MILLIS})"
            }

            override fun onFinish() {
                countdownView!!.text = "(0)"
                countDownTimer = null
                followHost(take, roomName, "countdown")
            }
        }.apply {
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here means a banner removed from the window never follows the host when its
        // time would have run out.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * source: 关注成功显示来源 click:点击关注头像、countdown:倒计时
     */
    fun followHost(take: FollowInRoomUnderTake?, roomName: String, source: String) {
        val currentUser = CurrentUserHelper.getCurrentUser()
        // Nothing is followed without both a take and a logged-in user.
        if (take == null || currentUser == null) {
            return
        }
        val tencentImHelper = TencentImHelper.getInstance()
        tencentImHelper.let {
            // The host's last-message query reports to FollowResultCallback, separately from the
            // HTTP follow below.
            ThreadExecutor.execute(
                LastMessageQuery(
                    take.userId,
                    FollowResultCallback(take)
                )
            )
        }

        val followInRoomBody = FollowInRoomBody(
            currentUser.boxId,
            "",
            "",
            take.roomId,
            take.userId,
            take.isNewToGiftPack,
            take.newForUpgradePack,
        )
        ApiRequestCompatHelper.sendHttpRequest(
            ApiRequestCompatHelper.getInstance().scope,
            Dispatchers.Main,
            FollowInRoomRequest(followInRoomBody),
            object : ApiCallback<EmptyData>() {
                // A failed request leaves the banner and its countdown running.
                override fun onFailure() {

                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    if (response == null) {
                        return
                    }
                    // A response without data counts as not followed, so the banner stays.
                    if (response.data == null) {
                        return
                    }
                    // Success ends the countdown before hiding the banner, so onFinish cannot send
                    // a second follow.
                    countDownTimer?.cancel()
                    countDownTimer = null
                    visibility = GONE
                    LoggerUtils.logChatroomFollowIntoWelcomeSuccess(
                        take.roomId,
                        take.userId,
                        roomName,
                        source
                    )
                }
            }
        )
    }


    private class FollowResultCallback(
        private val take: FollowInRoomUnderTake
    ) : ResultCallback2<Any?> {

        override fun onError(error: Throwable?) {

        }

        override fun onResult(data: Any?) {
            // data must be a Boolean or null, or the cast throws. Only an explicit false sends the
            // follow-failed text to the host as a private chat message; true, null and errors are
            // ignored.
            val result = data as Boolean?
            if (result != null && !result) {
                TencentImHelper.getInstance().sendPrivateChatText(
                    take.userId,
                    ResourceUtil.getString(R.string.channel_follow_failed)
                )
            }
        }
    }

    private class FollowInRoomRequest(
        private val body: FollowInRoomBody
    ) : ApiRequest<EmptyData> {

        override suspend fun getApiService(): HttpResponse<EmptyData> {
            // Suspends until the followInRoom call completes, then returns its response.
            return ApiClient.getService()
                .followInRoom(body)
                .await()
        }
    }
}
