/*
 * Turns global voice-room broadcast messages into on-screen notification banners. Each message
 * type string selects one child banner view; that view is built on first use and reused
 * afterwards. createNotificationLayout fills the matching view and returns it, and
 * computeStartDelay gives a display duration in milliseconds for each type. The post methods check
 * their input and then hand the message to the base class's postMessage with a type string. Each
 * type string matches a branch in createNotificationLayout. The nullable click lambdas are read
 * only when a tap happens, so they can be set before or after the child views exist.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.data.body.HotDegreeRankFirstMessage
import com.caldetia.android.data.model.BillionaireRankChangeMessage
import com.caldetia.android.data.model.BoxUnlockBroadcastMessage
import com.caldetia.android.data.model.CollectBoxMessage
import com.caldetia.android.data.model.NobleRoomChatMsg
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.data.model.VoiceRoomAwardMessage
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.model.VoiceRoomGlobalMessage
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg1
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg2
import com.caldetia.android.data.model.VoiceRoomTurnTableNotification
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.SvipLevelEnum

/**
 * 显示房间内飘屏的View
 */
class GlobalRoomNotificationView(
    context: Context,
    attributeSet: AttributeSet?,
) : GlobalRoomNotificationBaseView(context, attributeSet) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * One cached child view per banner kind, all starting as null. A view is created once, inside
     * createNotificationLayout, added to this FrameLayout, and then kept for every later message
     * of the same type.
     */
    var awardNotificationView: GlobalAwardNotificationView? = null
    var giftNotificationView: GlobalGiftNotificationView? = null
    var hotRankNotificationView: GlobalHotRankNotificationView? = null
    var svipNotificationView: GlobalSVipNotificationView? = null
    var nobleNotificationView: GlobalNobleNotificationView? = null
    var celebrationNotificationView: GlobalCelebrationNotificationView? = null
    var awardBroadcastNotificationView: GlobalAwardBroadcastNotificationView? = null
    var collectBoxNotificationView: GlobalCollectBoxNotificationView? = null
    var turntableNotificationView: GlobalTurntableNotificationView? = null
    var billionaireRankChangeNotificationView: GlobalBillionaireRankChangeNotificationView? =
        null

    // 守护进房通知
    var globalUpdateVipRoomNotificationView: GlobalUpdateVipRoomNotificationView? = null

    // 守护进启动房通知
    var globalUpdateVipAllRoomNotificationView: GlobalUpdateVipAllRoomNotificationView? =
        null


    /**
     * Picks the child view by message.type, creates and attaches it if it is still null, then
     * passes it the new data and returns it. Each branch casts message.data to the type that
     * branch expects, so a message whose data does not match its type string throws
     * ClassCastException.
     */
    override fun createNotificationLayout(message: VoiceRoomGlobalMessage<*>): FrameLayout {
        // Branch layout: width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2); only the dip top
        // margin differs (80, 56, 6, 60, 39, or none).
        when (message.type) {
            "ROOM_BROADCAST_SVIP_CHG" -> {
                // The view is built only on the first SVip message. It is added with
                // setVisible(false), so adding it does not show it.
                if (svipNotificationView == null) {
                    svipNotificationView = GlobalSVipNotificationView(context, null).apply {
                        setVisible(this, false)
                        setOnClickListener {
                            // Reads the field when the tap happens, so a listener set after
                            // creation still fires; if none is set, nothing happens. The cast
                            // needs the view's tag to hold an SVipChangeMessage at click time.
                            myOnClickSVipChangedListener?.invoke(
                                it.tag as SVipChangeMessage
                            )
                        }
                        // Qualified with this@GlobalRoomNotificationView because inside apply, a
                        // bare addView would resolve to the child view itself.
                        this@GlobalRoomNotificationView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, -2).apply {
                            topMargin = dip(80)
                        })
                    }
                }
                // New data replaces whatever this single reused view showed before; no second view
                // is made for a second SVip message.
                svipNotificationView?.setSVipChangeMessage(message.data as SVipChangeMessage)
                // Non-null at this point because the block above assigned it when it was null.
                return svipNotificationView!!
            }
            "GIFT_BROADCAST" -> {
                if (giftNotificationView == null) {
                    giftNotificationView = GlobalGiftNotificationView(context, null).apply {
                        setVisible(this, false)
                        setOnClickListener {
                            myOnClickGiftNotificationListener?.invoke(
                                it.tag as VoiceRoomGlobalGiftMessage
                            )
                        }
                        // The Int overload means width -1 (MATCH_PARENT) and height -2
                        // (WRAP_CONTENT), with no top margin.
                        this@GlobalRoomNotificationView.addView(this, -1, -2)
                    }
                }
                giftNotificationView?.setVoiceRoomGlobalGiftMessage(message.data as VoiceRoomGlobalGiftMessage)
                return giftNotificationView!!
            }
            "AWARD_BROADCAST_V2" -> {
                if (awardBroadcastNotificationView == null) {
                    awardBroadcastNotificationView =
                        GlobalAwardBroadcastNotificationView(context, null).apply {
                            setVisible(this, false)
                            setOnClickListener {

                                // The click hands back a VoiceRoomDiamondLuckGift even though this
                                // branch handles the "AWARD_BROADCAST_V2" type.
                                myOnClickDiamondLuckGiftListener?.invoke(
                                    it.tag as VoiceRoomDiamondLuckGift
                                )
                            }
                            this@GlobalRoomNotificationView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, -2).apply {
                                topMargin = dip(56)
                            })
                        }
                }
                // The setter named setNobleRoomChatMsg takes a VoiceRoomDiamondLuckGift here and a
                // BoxUnlockBroadcastMessage in the next branch.
                awardBroadcastNotificationView?.setNobleRoomChatMsg(message.data as VoiceRoomDiamondLuckGift)
                return awardBroadcastNotificationView!!
            }
            "BOX_UNLOCK_BROADCAST" -> {
                if (celebrationNotificationView == null) {
                    celebrationNotificationView =
                        GlobalCelebrationNotificationView(context, null).apply {
                            setVisible(this, false)
                            setOnClickListener {
                                myOnClickBoxUnlockListener?.invoke(
                                    it.tag as BoxUnlockBroadcastMessage
                                )
                            }
                            this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                                topMargin = dip(6)
                            })
                        }
                }
                celebrationNotificationView?.setNobleRoomChatMsg(message.data as BoxUnlockBroadcastMessage)
                return celebrationNotificationView!!
            }
            "NOBLE_BROADCAST" -> {
                if (nobleNotificationView == null) {
                    nobleNotificationView = GlobalNobleNotificationView(context, null).apply {
                        setVisible(this, false)
                        setOnClickListener {
                            myOnClickNobleListener?.invoke(
                                it.tag as NobleRoomChatMsg
                            )
                        }
                        this@GlobalRoomNotificationView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, -2).apply {
                            topMargin = dip(60)
                        })
                    }
                }
                nobleNotificationView?.setNobleRoomChatMsg(message.data as NobleRoomChatMsg)
                return nobleNotificationView!!
            }
            "HOT_RANK_NOTIFICATION_MSG" -> {
                if (hotRankNotificationView == null) {
                    hotRankNotificationView = GlobalHotRankNotificationView(context, null).apply {
                        setVisible(this, false)
                        setOnClickListener {
                            myOnClickHotRankListener?.invoke(
                                it.tag as HotDegreeRankFirstMessage
                            )
                        }
                        this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                            topMargin = dip(80)
                        })
                    }
                }
                // The setter named setVoiceRoomAwardMessage receives a HotDegreeRankFirstMessage.
                hotRankNotificationView?.setVoiceRoomAwardMessage(message.data as HotDegreeRankFirstMessage)
                return hotRankNotificationView!!
            }
            "COLLECT_BOX" -> {
                if (collectBoxNotificationView == null) {
                    collectBoxNotificationView = GlobalCollectBoxNotificationView(context, null)
                        .apply {
                            setVisible(this, false)
                            setOnClickListener {
                                myOnClickCollectBoxListener?.invoke(
                                    it.tag as CollectBoxMessage
                                )
                            }
                            this@GlobalRoomNotificationView.addView(this, -1, -2)
                        }
                }
                collectBoxNotificationView?.setCollectBoxMessage(message.data as CollectBoxMessage)
                return collectBoxNotificationView!!
            }
            "ROOM_TURNTABLE_NOTIFICATION" -> {
                if (turntableNotificationView == null) {
                    turntableNotificationView = GlobalTurntableNotificationView(context, null)
                        .apply {
                            setVisible(this, false)
                            setOnClickListener {
                                myOnClickTurnTableListener?.invoke(
                                    it.tag as VoiceRoomTurnTableNotification
                                )
                            }
                            this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                                topMargin = dip(39)
                            })
                        }
                }
                // message.data is passed uncast, so the turntable view receives whatever type the
                // data has.
                turntableNotificationView?.setData(message.data)
                return turntableNotificationView!!
            }
            "BILLIONAIRE_RANK_CHANGE_NOTIFICATION" -> {
                if (billionaireRankChangeNotificationView == null) {
                    billionaireRankChangeNotificationView =
                        GlobalBillionaireRankChangeNotificationView(context, null)
                            .apply {
                                setVisible(this, false)
                                // This view gets no click listener, so taps on it do nothing here.
                                this@GlobalRoomNotificationView.addView(this, -1, -2)
                            }
                }
                billionaireRankChangeNotificationView?.setData(message.data)
                return billionaireRankChangeNotificationView!!
            }
            "LEVEL_UP_MSG_1" -> {
                // The cast runs before the view is created, so wrong data throws before anything
                // is added to the layout.
                val msg = message.data as VoiceRoomLevelUpMsg1
                if (globalUpdateVipRoomNotificationView == null) {
                    globalUpdateVipRoomNotificationView =
                        GlobalUpdateVipRoomNotificationView(context, null)
                            .apply {
                                setVisible(this, false)
                                this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                                    topMargin = dip(56)
                                })
                            }
                }
                globalUpdateVipRoomNotificationView?.setData(msg)
                return globalUpdateVipRoomNotificationView!!
            }
            "LEVEL_UP_MSG_2" -> {
                val msg = message.data as VoiceRoomLevelUpMsg2
                if (globalUpdateVipAllRoomNotificationView == null) {
                    globalUpdateVipAllRoomNotificationView =
                        GlobalUpdateVipAllRoomNotificationView(context, null)
                            .apply {
                                setVisible(this, false)
                                this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                                    topMargin = dip(56)
                                })
                            }
                }
                globalUpdateVipAllRoomNotificationView?.setData(msg)
                return globalUpdateVipAllRoomNotificationView!!
            }
            else -> {
                // Every type not named above lands here, including "BROADCAST_MSG" from
                // postAwardBroadcast and any unknown type string.
                if (awardNotificationView == null) {
                    awardNotificationView = GlobalAwardNotificationView(context, null).apply {
                        setVisible(this, false)
                        this@GlobalRoomNotificationView.addView(this, LayoutParams(-1, -2).apply {
                            topMargin = dip(80)
                        })
                    }
                }
                // Because this is the fallback, an unknown type whose data is not a
                // VoiceRoomAwardMessage throws ClassCastException.
                awardNotificationView?.setVoiceRoomAwardMessage(message.data as VoiceRoomAwardMessage)
                return awardNotificationView!!
            }
        }
    }

    /**
     * Returns a duration in milliseconds, not a delay. Example: "COLLECT_BOX" gives 5000,
     * "LEVEL_UP_MSG_2" gives 6000, and "NOBLE_BROADCAST" keeps the 3000 default.
     */
    override fun computeStartDelay(
        message: VoiceRoomGlobalMessage<*>,
        itemView: View
    ): Long {
        // 默认飘屏时间
        var duration = 3000L
        // 其它飘屏时间
        when (message.type) {
            "GIFT_BROADCAST" -> {
                // A gift message shown by some other view keeps 3000. Otherwise the gift view
                // computes the duration from the message.
                duration = if (itemView !is GlobalGiftNotificationView) {
                    duration
                } else {
                    itemView.computeDisplayDuration(message.data as VoiceRoomGlobalGiftMessage)
                }
            }
            "COLLECT_BOX" -> duration = 5000L
            // 守护，超级守护进启动房提示播放6s
            "LEVEL_UP_MSG_1", "LEVEL_UP_MSG_2" -> duration = 6000L
            else -> {}
        }

        // Only the types named in the when change the value; everything else returns 3000.
        return duration
    }

    // 奖励飘屏
    fun postAwardBroadcast(message: VoiceRoomAwardMessage?) {
        // A null message also returns here, since null?.awardList is null and isNullOrEmpty treats
        // null as empty.
        if (message?.awardList.isNullOrEmpty()) {
            return
        }
        // Both an award list and a user are required before anything is posted.
        if (message?.user == null) {
            return
        }
        // "BROADCAST_MSG" has no branch of its own, so createNotificationLayout shows it through
        // the fallback award view.
        postMessage(message, "BROADCAST_MSG")
    }

    // 富豪榜排名变化
    fun postBillionaireRankChange(message: BillionaireRankChangeMessage?) {
        if (message == null) return
        // check() is defined on the message; if it returns false, the message is dropped silently.
        if (!message.check()) {
            // 数据不合法
            return
        }
        postMessage(message, "BILLIONAIRE_RANK_CHANGE_NOTIFICATION")
    }

    // 礼物飘屏
    fun postGiftBroadcast(message: VoiceRoomGlobalGiftMessage?) {
        // A null message or an empty receivers list is dropped.
        if (message?.receivers.isNullOrEmpty()) {
            return
        }
        postMessage(message, "GIFT_BROADCAST")
    }

    // svip等级变化
    fun postSVipChange(message: SVipChangeMessage?) {
        if (message == null) return
        // A null level becomes 0, so it is posted only if SS1's level is 0 or lower.
        val svipLevel = message.svipLevel ?: 0
        if (svipLevel >= SvipLevelEnum.SS1.level) {
            postMessage(message, "ROOM_BROADCAST_SVIP_CHG")
        }
    }

    // 大转盘大奖通知
    fun postTurntableNotification(notification: VoiceRoomTurnTableNotification?) {
        // A null notification ends the call through the elvis return.
        val notif = notification ?: return
        // Both nickname and awardName must be non-empty; otherwise the notification is never
        // queued.
        if (notif.nickname.isNullOrEmpty() || notif.awardName.isNullOrEmpty()) return
        postMessage(notif, "ROOM_TURNTABLE_NOTIFICATION")
    }

    /**
     * Nullable click callbacks, one per banner kind that has one. The billionaire, level-up and
     * fallback award views have no callback. Each set method replaces the previous lambda.
     */
    var myOnClickGiftNotificationListener: ((VoiceRoomGlobalGiftMessage) -> Unit)? = null

    /**
     * Only stores the lambda. The gift view's click handler reads it on every tap, so the call
     * order relative to view creation does not matter.
     */
    fun setOnClickGiftNotificationListener(onClick: ((VoiceRoomGlobalGiftMessage) -> Unit)) {
        myOnClickGiftNotificationListener = onClick
    }

    var myOnClickHotRankListener: ((HotDegreeRankFirstMessage) -> Unit)? = null

    fun setOnClickHotRankListener(onClick: ((HotDegreeRankFirstMessage) -> Unit)) {
        myOnClickHotRankListener = onClick
    }

    var myOnClickNobleListener: ((NobleRoomChatMsg) -> Unit)? = null

    fun setOnClickNobleListener(onClick: ((NobleRoomChatMsg) -> Unit)) {
        myOnClickNobleListener = onClick
    }

    var myOnClickBoxUnlockListener: ((BoxUnlockBroadcastMessage) -> Unit)? = null

    fun setOnClickBoxUnlockListener(onClick: ((BoxUnlockBroadcastMessage) -> Unit)) {
        myOnClickBoxUnlockListener = onClick
    }

    var myOnClickDiamondLuckGiftListener: ((VoiceRoomDiamondLuckGift) -> Unit)? = null

    fun setOnClickDiamondLuckGiftListener(onClick: ((VoiceRoomDiamondLuckGift) -> Unit)) {
        myOnClickDiamondLuckGiftListener = onClick
    }

    var myOnClickSVipChangedListener: ((SVipChangeMessage) -> Unit)? = null

    fun setOnClickSVipChangedListener(onClick: ((SVipChangeMessage) -> Unit)) {
        myOnClickSVipChangedListener = onClick
    }


    var myOnClickTurnTableListener: ((VoiceRoomTurnTableNotification) -> Unit)? = null

    fun setOnClickTurnTableListener(onClick: ((VoiceRoomTurnTableNotification) -> Unit)) {
        myOnClickTurnTableListener = onClick
    }

    /**
     * Invoked with the view's tag cast to CollectBoxMessage when the collect-box banner is tapped;
     * it stays null until setOnClickCollectBoxListener is called.
     */
    var myOnClickCollectBoxListener: ((CollectBoxMessage) -> Unit)? = null

    fun setOnClickCollectBoxListener(onClick: ((CollectBoxMessage) -> Unit)) {
        myOnClickCollectBoxListener = onClick
    }
}
