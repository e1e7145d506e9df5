/*
 * Sends a gift through one of several backend endpoints and tracks quick repeated sends of the
 * same gift as a combo keyed by giftComboId. sendGift creates or updates a GiftRecord and its
 * ComboFinishEvent, posts a gift bubble on EventBus at once, then calls the chosen API on an IO
 * coroutine. The outcome comes back through a callback that runs on the main thread. That callback
 * counts answered requests per record, and once every click has answered it schedules a handler
 * message that calls postGiftComboFinish. postGiftComboFinish reports the end of the combo to the
 * server, logs the event and, if that succeeds, drops the record from the shared records map.
 */
package com.caldetia.android.ui.gift.data

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.caldetia.android.data.body.GiftComboFinishBody
import com.caldetia.android.data.body.SendGiftBoxBody
import com.caldetia.android.data.model.ChatGiftBubble
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.data.model.SendPackageGiftBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.SendGiftType
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The lazy instance gives one shared records map, sequence counter and handler. A helper built
 * separately keeps its own.
 */
class SendGiftHelper {
    /**
     * Bound to the main looper, so combo-finish messages, keyed by a record's taskId in what,
     * arrive on the main thread and can be cancelled with removeMessages before they fire.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every message sent to this handler is built in sendGift with a GiftRecord as obj,
            // which this cast relies on.
            val record = msg.obj as GiftRecord
            postGiftComboFinish(record)
        }
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the other send and finish coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps giftComboId to its live combo record. Entries are added in sendGift and removed only
     * after a successful finish report.
     */
    private val records = LinkedHashMap<String, GiftRecord>()

    /** Sequence number of the combo records, also used as the handler message id of a record */
    var recordSeq = 0

    /**
     * Runs the finish request off the main thread. The record is removed only when the request and
     * the log call finish without throwing. On failure it stays in records, and a later send with
     * the same combo id reuses it.
     */
    fun postGiftComboFinish(giftRecord: GiftRecord) {
        scope.launch {
            try {
                // await suspends until the call completes and throws on failure. That lands in the
                // empty catch and skips the logging and removal below.
                ApiClient.apiServiceV2.postGiftComboFinish(giftRecord.giftComboFinishBody).await()
                LoggerUtils.logGiftComboFinish(giftRecord.comboFinishEvent)
                // Removal moves to the main thread, where the response callback in sendGift also
                // reads and updates records.
                scope.launch(Dispatchers.Main) {
                    records.remove(giftRecord.giftComboId)
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * The gift bubble is posted before the network call returns. The caller's callback runs on the
     * main thread after combo bookkeeping, once per launched request, with status -1 and null
     * fields if the request threw.
     */
    fun sendGift(
        params: SendGiftParams,
        _onReceivedResponse: (status: Int?, msg: String?, amount: Double?, openBoxResponse: OpenBoxResponse?, sendGiftCount: Int?) -> Unit
    ) {
        // Wraps the caller's callback so combo accounting runs first on the main thread. It is
        // invoked for both successful and failed requests.
        val onReceivedResponse: (status: Int?, msg: String?, amount: Double?, openBoxResponse: OpenBoxResponse?, sendGiftCount: Int?) -> Job =
            { status, msg, amount, openBoxResponse, sendGiftCount ->
                scope.launch(Dispatchers.Main) {
                    val giftComboId = params.giftComboId
                    if (giftComboId != null) {
                        val record = records[giftComboId]
                        if (record != null) {
                            // Every answered request counts, whatever its status, and the finish
                            // is scheduled only when the count equals comboCount exactly. For
                            // example, with comboCount 3 the third response schedules it. If a
                            // fourth click raises comboCount to 4, the finish waits for a fourth
                            // response.
                            record.succeedCount++
                            if (record.comboCount == record.succeedCount) {
                                // Clears any finish already queued for this record, so only one
                                // message per taskId is pending.
                                handler.removeMessages(record.taskId)
                                val message = Message.obtain().apply {
                                    what = record.taskId
                                    obj = record
                                }
                                // An empty combo id finishes the combo at once, otherwise after a delay
                                if (giftComboId.isEmpty()) {
                                    handler.sendMessage(message)
                                }else {
                                    // The 4000 ms delay leaves room for another click. A new send
                                    // with the same combo id removes this message, so the finish
                                    // is reported only after the combo goes quiet.
                                    handler.sendMessageDelayed(message, 4000)
                                }
                            }
                        }
                    }
                    // Called whether or not a combo record exists, so sends without a combo id
                    // still reach the caller.
                    _onReceivedResponse(status, msg, amount, openBoxResponse, sendGiftCount)
                }
            }

        val giftComboId = params.giftComboId
        val roomId = params.roomId
        val gift = params.gift
        val currentComboCount = params.giftComboCount
        // Combo bookkeeping is skipped entirely when giftComboId is null. The request is still
        // sent.
        if (giftComboId != null) {
            val record = records[giftComboId]
            // The first send of a combo id creates a record with comboCount 1 and a new event.
            // Later sends reuse the stored event and take the branch below.
            val comboFinishEvent = record?.comboFinishEvent ?: run {
                // Incremented before use, so taskIds start at 1 and differ for every record this
                // instance creates.
                recordSeq++
                val clickCount = 1
                ComboFinishEvent().also { comboFinishEvent ->
                    records[giftComboId] = GiftRecord(
                        succeedCount = 0,
                        comboCount = clickCount,
                        lastSentTime = System.currentTimeMillis(),
                        taskId = recordSeq,
                        giftComboId = giftComboId,
                        giftComboFinishBody = GiftComboFinishBody(
                            gift.giftId.toString(),
                            CurrentUserHelper.getCurrentUserId(),
                            params.receiverIds,
                            params.giftComboCount,
                            params.giftComboId,
                            params.giftComboCount,
                            clickCount,
                        ),
                        comboFinishEvent = comboFinishEvent,
                    )
                }
            }
            // Runs only for an existing record, whose counters are recomputed from the cumulative
            // giftComboCount the caller passes in.
            if (record != null) {
                val comboBaseNum = comboFinishEvent.comboBaseNum ?: 1
                // Turns the cumulative combo count into a number of clicks. With comboBaseNum 10
                // and currentComboCount 30, clickCount is 30 - 10 + 1 = 21, so the record waits
                // for 21 answered requests.
                val clickCount = currentComboCount - comboBaseNum + 1
                record.comboCount = clickCount
                record.lastSentTime = System.currentTimeMillis()
                record.giftComboFinishBody.apply {
                    giftCount = currentComboCount
                    combo = currentComboCount
                    this.clickCount = clickCount
                }
                // Cancels this combo's pending finish, since a new click arrived and the delay
                // restarts when its response comes in.
                handler.removeMessages(record.taskId)
            }
            comboFinishEvent.apply {
                this.giftId = gift.giftId.toString()
                // 送礼数量
                val giftNum = currentComboCount * params.receiverCount
                this.giftNum = giftNum
                // 如果 comboBaseNum 为 0，则以本次赠送的礼物个数作为基数，去计算本次的连送次数
                if ((this.comboBaseNum ?: 0) <= 0) {
                    this.comboBaseNum = params.count
                }
                // With comboBaseNum 1 and currentComboCount 5 this gives 5 combo times. A null
                // base counts as 1.
                this.comboTimes = currentComboCount - (this.comboBaseNum ?: 1) + 1
                // gift.price must be non-null here. This runs outside the try below, so a null
                // price throws to the caller before any request is sent. Example: price 10, combo
                // count 5 and 3 receivers give "150".
                this.giftTotalCoins = (gift.price!! * currentComboCount * params.receiverCount).toString()
                this.giftOrderId = giftComboId
                this.roomId = roomId
            }
        }

        // No bubble is posted when there is no current user, but the request below is sent
        // regardless.
        CurrentUserHelper.getCurrentUser()?.let { currentUser ->
            val ico = arrayListOf<String>()
            var receiverNick: String? = null
            // Adds one avatar entry per receiver, with a single space for a missing avatar. The
            // first non-null nick becomes the receiver nick.
            params.receivers?.forEach { receiver ->
                ico.add(receiver.avatar ?: " ")
                if (receiverNick == null) {
                    receiverNick = receiver.nick
                }
            }
            val giftBubble = GiftBubble(
                params.giftComboId,
                currentUser.id,
                currentUser.nick,
                currentUser.avatarUrl,
                gift.giftName,
                gift.giftIco,
                currentComboCount,
                ico,
                receiverNick,
                currentUser.svipLevel
            )
            // A positive roomId shows the bubble in the room. Otherwise it goes to the private
            // chat with the first receiver.
            if (roomId > 0) {
                EventBus.getDefault().post(giftBubble)
            } else {
                // -1 when there is no receiver
                val receiverId = when {
                    // Uses the first receiver's userId, and -1 also covers a null userId.
                    params.receivers.isNullOrEmpty() -> -1L
                    else -> params.receivers[0].userId ?: -1L
                }
                EventBus.getDefault().post(ChatGiftBubble(giftBubble, currentUser.id, receiverId, true))
            }
        }

        // The branches are checked in order, so a gift that is both package and box type takes the
        // package route. Any throw, including from await, lands in the catch and reports failure.
        scope.launch {
            try {
                when {
                    gift.isPackageGift() -> {
                        val body = SendPackageGiftBody(
                            params.count,
                            gift.giftId,
                            gift.groupKey,
                            gift.packageType,
                            params.receiverIds,
                            params.roomId,
                            params.giftComboId,
                            params.giftComboCount,
                            params.allMic,
                            VoiceRoomStateHolder.getInstance().lastRoomId
                        )
                        // Package and box gifts use the live endpoint only for VIDEO_ROOM and the
                        // general one for every other send type.
                        val response = if (params.sendGiftType == SendGiftType.VIDEO_ROOM) {
                            ApiClient.apiServiceV2.sendLivePackageGift(body).await()
                        } else {
                            ApiClient.apiServiceV2.sendPackageGift(body).await()
                        }
                        onReceivedResponse.invoke(response.status, response.msg, null, null, params.count)
                    }
                    gift.isBoxGift() -> {
                        val body = SendGiftBoxBody(
                            gift.giftId,
                            params.roomId,
                            params.receiverIds,
                            params.count,
                            params.giftComboId,
                            params.giftComboCount,
                            params.allMic,
                            VoiceRoomStateHolder.getInstance().lastRoomId
                        )
                        val response = if (params.sendGiftType == SendGiftType.VIDEO_ROOM) {
                            ApiClient.apiServiceV2.sendBoxGiftsOnLive(body).await()
                        } else {
                            ApiClient.apiServiceV2.sendBoxGifts(body).await()
                        }
                        // Only box responses pass an OpenBoxResponse to the caller, taken from
                        // response.data along with its amount.
                        onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, response.data, params.count)
                    }
                    gift.isBasicGift() -> {
                        // Basic gifts use the room endpoints for video and voice rooms. All other
                        // types use the chat endpoint with its "chat" argument and params.source.
                        when (params.sendGiftType) {
                            SendGiftType.VIDEO_ROOM -> {
                                val response = ApiClient.apiServiceV2.liveGiftSend(
                                    params.receiverIds,
                                    gift.id.toString(),
                                    params.count,
                                    params.roomId,
                                    params.giftComboId,
                                    params.giftComboCount,
                                    params.allMic,
                                    VoiceRoomStateHolder.getInstance().lastRoomId
                                ).await()
                                onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, null, params.count)
                            }
                            SendGiftType.VOICE_ROOM -> {
                                val response = ApiClient.apiServiceV2.sendGifts(
                                    params.receiverIds,
                                    gift.id.toString(),
                                    params.count,
                                    params.roomId,
                                    params.giftComboId,
                                    params.giftComboCount,
                                    params.allMic,
                                    VoiceRoomStateHolder.getInstance().lastRoomId
                                ).await()
                                onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, null, params.count)
                            }
                            else -> {
                                val response = ApiClient.apiServiceV2.sendGift(
                                    params.receiverIds,
                                    gift.giftId,
                                    gift.id,
                                    params.count,
                                    "chat",
                                    params.source,
                                    params.giftComboId,
                                    params.giftComboCount
                                ).await()
                                onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, null, params.count)
                            }
                        }
                    }
                    // Gifts of no known type use the room endpoint when roomId is non-zero and the
                    // chat endpoint otherwise. This branch tests roomId != 0, while the bubble
                    // choice above tests roomId > 0.
                    params.roomId != 0L -> {
                        val response = ApiClient.apiServiceV2.sendVoiceRoomUnknownGiftType(
                            params.receiverIds,
                            gift.id.toString(),
                            params.count,
                            params.roomId,
                            params.giftComboId,
                            params.giftComboCount,
                            params.allMic,
                            VoiceRoomStateHolder.getInstance().lastRoomId
                        ).await()
                        onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, null, params.count)
                    }
                    else -> {
                        val response = ApiClient.apiServiceV2.sendUnknownGiftType(
                            params.receiverIds,
                            gift.giftId,
                            gift.id,
                            params.count,
                            "chat",
                            params.source,
                            params.giftComboId,
                            params.giftComboCount
                        ).await()
                        onReceivedResponse.invoke(response.status, response.msg, response.data?.amount, null, params.count)
                    }
                }
            } catch (_: Throwable) {
                // -1 marks a failed request, and it still counts toward the combo's succeedCount.
                onReceivedResponse.invoke(-1, null, null, null, null)
            }
        }
    }

    companion object {
        /**
         * Created once on first access. SYNCHRONIZED makes concurrent first accesses get the same
         * instance.
         */
        val instance: SendGiftHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SendGiftHelper() }
    }
}
