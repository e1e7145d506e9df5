/*
 * Shows a banner for a gift sent to one or more receivers in a voice room.
 * setVoiceRoomGlobalGiftMessage copies the receivers into the view's own list, resets the index,
 * and picks a layout. With a worship level above zero, every nick goes into one text line.
 * Otherwise the first nick goes into a text switcher, and a main-looper Handler steps through the
 * rest at an interval taken from computeDisplayDuration. The background is a local drawable loaded
 * through Fresco and chosen by worship or broadcast level.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.model.VoiceRoomGlobalGiftReceiver
import com.caldetia.android.databinding.ViewGlobalGiftNotificationBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx

/**
 * 房间内全局礼物通知
 */
class GlobalGiftNotificationView: FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child as soon as
     * the view is built.
     */
    private val binding = ViewGlobalGiftNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * 接收礼物的用户列表
     */
    private val receivers = mutableListOf<VoiceRoomGlobalGiftReceiver>()
    /**
     * 当前轮播index
     */
    var currentIndex = 0

    /**
     * 轮播间隔
     */
    private var rotateIntervalMs = 3000L

    /**
     * 欢呼时长
     */
    private val worshipDurationMs = 8000L

    /**
     * Each message advances by one receiver and schedules the next, so the chain ends by itself
     * after the last nick; with 3 receivers the index goes 0, 1, 2 and then stops.
     */
    private val rotateHandler: Handler = object: Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            if(currentIndex < receivers.size - 1){
                currentIndex++
                binding.giftNotificationReceiverNameTs.setText(receivers[currentIndex].nick)
                rotateHandler.sendEmptyMessageDelayed(ROTATE_WHAT, rotateIntervalMs)
            }
        }
    }

    constructor(context: Context) : this(context, null)
    /**
     * Sizes scale with screen width; at 1080 px the background is 1080 by 489 and the content
     * margins are 216 at the start and 186 at the end.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val screenWidth = screenWidthPx()

        binding.apply {
            giftNotificationReceiverNameTs.setFactory(NotificationTextViewFactory(context))
            //设置背景图
            giftNotificationBgIv.updateLayoutParams<ViewGroup.LayoutParams> {
                width = screenWidth
                height = (0.453f * screenWidth).toInt()
            }

            giftNotificationContentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = (0.2f * screenWidth).toInt()
                marginEnd = (0.173f * screenWidth).toInt()
            }
        }
    }

    /**
     * Returns without touching the view when the host activity is finishing, msg is null or there
     * are no receivers, so the previous content stays on screen.
     */
    fun setVoiceRoomGlobalGiftMessage(msg: VoiceRoomGlobalGiftMessage?){
        val activity = context
        if(activity is Activity && activity.isFinishing){
            return
        }

        msg ?: return
        if(msg.receivers.isNullOrEmpty()){
            return
        }

        currentIndex = 0

        receivers.clear()
        // The !! relies on the null-or-empty check above.
        receivers.addAll(msg.receivers!!)
        val receiverSize = receivers.size
        val worshipLevel = msg.worshipLevel ?: 0

        binding.apply {
            if(worshipLevel > 0){
                //欢呼直播间
                giftNotificationReceiverNameHintTv.visibility = View.GONE
                giftNotificationReceiverNameTs.visibility = View.GONE
                tvContent.visibility = View.VISIBLE

                // Nicks are joined with single spaces and no trailing separator.
                val newContent: String = buildString {
                    receivers.forEachIndexed { index, voiceRoomGlobalGiftReceiver ->
                        if(index != 0){
                            append(" ")
                        }
                        append(voiceRoomGlobalGiftReceiver.nick)
                    }
                }

                // Selection is cleared and then set again 500 ms later; an Android TextView with
                // marquee ellipsizing scrolls only while it is selected.
                tvContent.isSelected = false
                tvContent.text = getLitaString(R.string.lita_time_interaction_chant, newContent)

                binding.tvContent.postDelayed({
                    binding.tvContent.isSelected = true
                }, 500)
            }else{
                giftNotificationReceiverNameHintTv.visibility = View.VISIBLE
                giftNotificationReceiverNameTs.visibility = View.VISIBLE
                tvContent.visibility = View.GONE

                // setCurrentText shows the first nick at once, without the switcher's animation.
                giftNotificationReceiverNameTs.setCurrentText(receivers[0].nick)

                // Drops any rotation still pending from an earlier message before a new chain
                // starts.
                rotateHandler.removeMessages(ROTATE_WHAT)

                if(receiverSize > 1){
                    //展示时长平均分给每个接收者
                    val displayDuration = computeDisplayDuration(msg)
                    // With 3 receivers and no worship, the duration is 3000 + 2 × 2000 = 7000, so
                    // the interval is 2333 ms and the first switch comes 250 ms later, at 2583 ms.
                    rotateIntervalMs = displayDuration / receiverSize
                    rotateHandler.sendEmptyMessageDelayed(
                        ROTATE_WHAT,
                        rotateIntervalMs + 250
                    )
                }
            }

            giftNotificationBgIv.controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path( (if(worshipLevel > 0) R.drawable.live_gift_broadcast_worship else when(val broadcastLevel = msg.broadcastLevel?:1){
                        2 -> R.drawable.live_gift_broadcast_b
                        3 -> R.drawable.live_gift_broadcast_c
                        else -> if(broadcastLevel > 3) R.drawable.live_gift_broadcast_c else R.drawable.live_gift_broadcast_a
                    }).toString()).build()
                )
                .setAutoPlayAnimations(true)
                .build()

            // Any exception while loading images or setting text is swallowed, so the fields set
            // before the failure keep their new values.
            try {
                giftNotificationAvatarIv.loadImage(msg.avatarUrl, errorResourceId = R.drawable.icon_default_avatar)
                // Shows the count per receiver using integer division; for example, 10 gifts to 3
                // receivers shows "x3".
                nameText.text = "x" + (msg.giftCount?:1) / receiverSize
                titleText.text = msg.nick
                giftNotificationDisplayIv.loadImage(msg.giftIco)
            }catch (e: Exception){

            }
        }
    }

    /**
     * 展示时长
     */
    fun computeDisplayDuration(msg: VoiceRoomGlobalGiftMessage?): Long{
        // Base time is 8000 ms with worship and 3000 ms without, plus 2000 ms for each receiver
        // after the first. Two receivers with worship give 10000 ms, and a null msg gives 3000 ms.
        var extraDuration = 0L
        if((msg?.receivers?.size ?: 0) > 1){
            extraDuration += (msg?.receivers!!.size - 1) * 2000L
        }

        val duration = if((msg?.worshipLevel?:0) > 0) worshipDurationMs else 3000L

        return duration + extraDuration
    }

    companion object{
        /**
         * The message code used to schedule and cancel receiver rotation.
         */
        const val ROTATE_WHAT = 0
    }
}
