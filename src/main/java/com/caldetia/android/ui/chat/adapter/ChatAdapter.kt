/*
 * Shows chat messages in a RecyclerView, with an optional header row at position 0, the messages
 * after it and an optional footer row at the end. The message list lives in an AsyncListDiffer,
 * which diffs new lists off the main thread and reports changes shifted by the header count so
 * that adapter positions stay right. getItemViewType turns each message into an int view type,
 * onCreateViewHolder turns that int back into a holder class, and onBindViewHolder binds the
 * holder with the message before it. submitList can drop the footer and delay the diff, and a
 * generation counter discards a delayed list once a newer one has been submitted. Every holder is
 * cast to MessageModelHolder in binding and in attach and detach.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.netty.MessageType
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible

/**
 * The header and the footer are not in the differ's list: the adapter adds them itself in
 * getItemCount, getItemViewType and onBindViewHolder.
 */
class ChatAdapter(private val actionHandler: ChatActionHandler, private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ's positions count only messages, so each callback adds headerCount to turn them
     * into adapter positions. headerCount is read when the differ reports, not when the list was
     * submitted.
     */
    private val messageDiffer = AsyncListDiffer<ChatMessageItem>(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            // Example: with a header, a message inserted at differ position 0 is reported as
            // adapter position 1, just below the header.
            notifyItemRangeInserted(position + headerCount, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position + headerCount, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position + headerCount, count, payload)
        }
    }, AsyncDifferConfig.Builder<ChatMessageItem>(object : DiffUtil.ItemCallback<ChatMessageItem>() {
        // Two items are treated as the same row when their messageID matches, so a changed message
        // is updated in place rather than removed and inserted again.
        override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
            return oldItem.messageID == newItem.messageID
        }

        // The == operator calls equals, so any difference that equals detects makes the row
        // rebind.
        override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
            return oldItem == newItem
        }
    }).build())

    /**
     * Holds the differ's current list, which lags behind submitList while a diff is running and
     * while a delayed submission waits.
     */
    val messages: List<ChatMessageItem> get() = messageDiffer.currentList
    /**
     * The chain below numbers view types from 1 (self text) to 34 (completeUserInfoType). 0, -1,
     * -2, 10000 and 10001 sit outside it. onCreateViewHolder takes the first branch that matches,
     * so every value must stay distinct. Moving this start value or reordering the chain shifts
     * all the numbers after it.
     */
    private var selfMessageType = 1
    private var orderMessageType = selfMessageType.inc()
    private var selfGiftMessageType = orderMessageType.inc()
    private var otherGiftMessageType = selfGiftMessageType.inc()
    private var localGiftRemindType = otherGiftMessageType.inc()
    private var vipLevelUpType = localGiftRemindType.inc()
    private var kolAwordSendType = vipLevelUpType.inc()
    private var selfShareVoiceRoomType = kolAwordSendType.inc()
    private var otherShareVoiceRoomType = selfShareVoiceRoomType.inc()
    private var kolMessageType = otherShareVoiceRoomType.inc()
    private var kolV2MessageType = kolMessageType.inc()
    /**
     * Unknown types are negative, so they can never clash with the positive chain or with 0.
     */
    private val unknownMessageType = -1
    private val selfUnknownMessageType = -2
    private var selfEmojiType = kolV2MessageType.inc()
    private var otherEmojiType = selfEmojiType.inc()

    private var selfPrivateShareType = otherEmojiType.inc()
    private var otherPrivateShareType = selfPrivateShareType.inc()
    private var selfShareLiveRoomType = otherPrivateShareType.inc()
    private var otherShareLiveRoomType = selfShareLiveRoomType.inc()
    private var selfRoomWelcomeType = otherShareLiveRoomType.inc()
    private var otherRoomWelcomeType = selfRoomWelcomeType.inc()
    private var colorTipType = otherRoomWelcomeType.inc()
    private var recommendPrivateChatType = colorTipType.inc()
    private var incentivePrivateChatType = recommendPrivateChatType.inc()
    private var giftHighlightType = incentivePrivateChatType.inc()

    private var otherShareGiftWallType = giftHighlightType.inc()
    private var selfShareGiftWallType = otherShareGiftWallType.inc()

    private var selfShareCelebrationType = selfShareGiftWallType.inc()
    private var otherShareCelebrationType = selfShareCelebrationType.inc()

    private var selfSharePuzzleType = otherShareCelebrationType.inc()
    private var otherSharePuzzleType = selfSharePuzzleType.inc()
    private var selfImageType = otherSharePuzzleType.inc()
    private var otherImageType = selfImageType.inc()
    private var selfAudioType = otherImageType.inc()
    private var otherAudioType = selfAudioType.inc()
    private var completeUserInfoType = otherAudioType.inc()

    /**
     * These are far above the message chain, so new message types can be added without reaching
     * them.
     */
    private val footerType = 10000
    private val headerType = 10001
    /**
     * Setting this does not notify the RecyclerView. A change to it also shifts every message
     * position by one, so the caller has to refresh the adapter.
     */
    var headerView: View? = null
    /**
     * This is read on every call, so the offsets depend on whether headerView is set at that
     * moment.
     */
    private val headerCount: Int
        get() = if (headerView != null) 1 else 0
    /**
     * Setting this does not notify the RecyclerView either. dataList redraws everything, and
     * submitList can clear this flag on its own.
     */
    var showFooter: Boolean = false
    /**
     * Each submitList call increments this. A delayed submission goes ahead only if no later call
     * has changed the value in the meantime.
     */
    private var submitGeneration = 0

    /**
     * This must be set before any message row is bound, because onBindViewHolder reads it. Reading
     * it before then throws.
     */
    lateinit var chatUser: User
    /**
     * Audio holders get this value when they are created. Holders created earlier keep the value
     * they were given, even after the field is reassigned.
     */
    var playVoiceHelper: PlayVoiceHelper? = null

    /**
     * Example: 5 messages with a header and a footer give 5 + 1 + 1 = 7 rows.
     */
    override fun getItemCount() = messageDiffer.currentList.size + (if (showFooter) 1 else 0) + headerCount

    override fun getItemViewType(position: Int): Int {
        // The header test comes first, so with a header and no messages position 0 is still the
        // header.
        if (headerCount > 0 && position == 0) {
            return headerType
        }
        // The footer is always the last row. With 3 messages and a header, itemCount is 5 and the
        // footer sits at position 4.
        if (showFooter && position == itemCount - 1) {
            return footerType
        }
        val messages = messageDiffer.currentList
        // A position outside the message list falls back to 0, which onCreateViewHolder maps to
        // OtherMessageViewHolder.
        val msg = messages.getOrNull(position - headerCount) ?: return 0
        // Order messages are matched by type before voiceChatType is checked, so their
        // voiceChatType is never looked at.
        if (msg.type == MessageType.OrderMessage.type) {
            return orderMessageType
        }
        val voiceChatType = msg.voiceChatType
        val other = msg.byOtherUser
        // Each voiceChatType value picks one view type, and for most of them byOtherUser then
        // decides between the other-user and self variants. Example: 1005 sent by another user
        // gives otherEmojiType, which is 13.
        return if (voiceChatType == 2 || voiceChatType == 1004) {
            if (other) otherGiftMessageType else selfGiftMessageType
        } else if (voiceChatType == 1 || voiceChatType == 0) {
            // 0 is the view type of another user's text message
            if (other) 0 else selfMessageType
        } else if (voiceChatType == 3) {
            localGiftRemindType
        } else if (voiceChatType == 1001) {
            vipLevelUpType
        } else if (voiceChatType == 1002) {
            kolAwordSendType
        } else if (voiceChatType == -101) {
            kolMessageType
        } else if (voiceChatType == -102) {
            kolV2MessageType
        } else if (voiceChatType == 1007) {
            if (other) otherPrivateShareType else selfPrivateShareType
        } else if (voiceChatType == 1003) {
            if (other) otherShareVoiceRoomType else selfShareVoiceRoomType
        } else if (voiceChatType == 1017) {
            if (other) otherShareCelebrationType else selfShareCelebrationType
        } else if (voiceChatType == 1018) {
            if (other) otherSharePuzzleType else selfSharePuzzleType
        } else if (voiceChatType == 1016) {
            if (other) otherShareGiftWallType else selfShareGiftWallType
        } else if (voiceChatType == 1005) {
            if (other) otherEmojiType else selfEmojiType
        } else if (voiceChatType == 1008) {
            if (other) otherShareLiveRoomType else selfShareLiveRoomType
        } else if (voiceChatType == 1010) {
            if (other) otherRoomWelcomeType else selfRoomWelcomeType
        } else if (voiceChatType == 1011) {
            colorTipType
        } else if (voiceChatType == 1012) {
            recommendPrivateChatType
        } else if (voiceChatType == 1013) {
            incentivePrivateChatType
        } else if (voiceChatType == 1014) {
            giftHighlightType
        } else if (voiceChatType == 1019) {
            if (other) otherImageType else selfImageType
        } else if (voiceChatType == 1020) {
            if (other) otherAudioType else selfAudioType
        } else if (voiceChatType == 1021){
            completeUserInfoType
        } else {
            // Any voiceChatType not listed above ends here. It still splits by sender, into -1 for
            // another user and -2 for the current user.
            if (other) {
                unknownMessageType
            } else {
                selfUnknownMessageType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast throws for any holder that is not a MessageModelHolder, so every holder that
        // onCreateViewHolder returns must extend it.
        val model = holder as MessageModelHolder
        if (headerCount > 0 && position == 0) {
            // the header view is shown as it was given
        } else if (showFooter && position == itemCount - 1) {
            if (model is FooterViewHolder) {
                // At most three selected URLs are shown. A list of four or more shows only the
                // first three, and an empty or null list hides all three rows.
                val data = actionHandler.getSelectedUrls()
                model.binding.apply {
                    if (data.isNullOrEmpty()) {
                        firstRow.setVisible(false)
                        secondRow.setVisible(false)
                        thirdRow.setVisible(false)
                    } else {
                        when (data.size) {
                            1 -> {
                                firstText.text = data[0]
                                firstRow.setVisible(true)
                                secondRow.setVisible(false)
                                thirdRow.setVisible(false)
                            }
                            2 -> {
                                firstText.text = data[0]
                                secondText.text = data[1]
                                firstRow.setVisible(true)
                                secondRow.setVisible(true)
                                thirdRow.setVisible(false)
                            }
                            else -> {
                                firstText.text = data[0]
                                secondText.text = data[1]
                                thirdText.text = data[2]
                                firstRow.setVisible(true)
                                secondRow.setVisible(true)
                                thirdRow.setVisible(true)
                            }
                        }
                    }
                    // The listeners are set again on every bind, so a recycled footer never keeps
                    // listeners from an earlier bind.
                    firstRow.setOnClickListener(FooterFirstClickListener(0, actionHandler, model))
                    secondRow.setOnClickListener(ChatItemClickListener3(0, actionHandler, model))
                    thirdRow.setOnClickListener(ChatActionClickListener6(0, actionHandler, model))
                }
            }
        } else {
            // Example: with a header, adapter position 3 is message index 2.
            val index = position - headerCount
            val messageList = messageDiffer.currentList
            val item = messageList[index]
            // The first message gets null as its previous item, so bind must handle null.
            val previous: ChatMessageItem? = if (index == 0) null else messageList[index - 1]
            model.bind(item, actionHandler, previous, chatUser, index, activity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: 0 creates OtherMessageViewHolder. It is matched directly rather than through a
        // named field.
        return when (viewType) {
            0 -> {
                OtherMessageViewHolder.create(parent)
            }
            selfMessageType -> {
                SelfMessageViewHolder.create(parent)
            }
            orderMessageType -> {
                OrderMessageViewHolder.create(parent)
            }
            otherGiftMessageType -> {
                OtherGiftMessageViewHolder.create(parent)
            }
            selfGiftMessageType -> {
                SelfGiftMessageViewHolder.create(parent)
            }
            localGiftRemindType -> {
                LocalGiftRemindMessageViewHolder.create(parent)
            }
            vipLevelUpType -> {
                VipLevelUpViewHolder.create(parent)
            }
            kolAwordSendType -> {
                KolAwordSendMessageViewHolder.create(parent)
            }
            selfShareVoiceRoomType -> {
                SelfShareVoiceRoomViewHolder.create(parent)
            }
            otherShareVoiceRoomType -> {
                OtherShareVoiceRoomViewHolder.create(parent)
            }
            selfShareCelebrationType -> {
                SelfShareVoiceRoomCelebrationViewHolder.create(parent)
            }
            otherShareCelebrationType -> {
                OtherShareVoiceRoomCelebrationViewHolder.create(parent)
            }
            selfSharePuzzleType -> {
                SelfShareVoiceRoomPuzzleViewHolder.create(parent)
            }
            otherSharePuzzleType -> {
                OtherShareVoiceRoomPuzzleViewHolder.create(parent)
            }
            selfShareGiftWallType -> {
                SelfShareGiftWallViewHolder.create(parent)
            }
            otherShareGiftWallType -> {
                OtherShareGiftWallViewHolder.create(parent)
            }
            kolV2MessageType -> {
                KOLV2ViewHolder.create(parent)
            }
            kolMessageType -> {
                KOLViewHolder.create(parent)
            }
            unknownMessageType -> {
                UnKnowMessageHolder.ViewHolderFactory.create(parent)
            }
            selfUnknownMessageType -> {
                SelfUnKnowMessageViewHolder.create(parent)
            }
            otherEmojiType -> {
                OtherEmojiViewHolder.create(parent)
            }
            selfEmojiType -> {
                SelfEmojiViewHolder.create(parent)
            }
            otherPrivateShareType -> {
                OtherPrivateShareViewHolder.Factory.create(parent)
            }
            selfPrivateShareType -> {
                SelfPrivateShareViewHolder.create(parent)
            }
            otherShareLiveRoomType -> {
                OtherShareLiveRoomHolder.create(parent)
            }
            selfShareLiveRoomType -> {
                SelfShareLiveRoomHolder.create(parent)
            }
            otherRoomWelcomeType -> {
                OtherRoomWelcomeViewHolder.Factory.create(parent)
            }
            selfRoomWelcomeType -> {
                SelfRoomWelcomeViewHolder.create(parent)
            }
            colorTipType -> {
                ColorTipViewHolder.create(parent)
            }
            recommendPrivateChatType -> {
                RecommendPrivateChatViewHolder.create(parent)
            }
            incentivePrivateChatType -> {
                IncentivePrivateChatViewHolder.create(parent)
            }
            giftHighlightType -> {
                GiftHighLightViewHolder.create(parent)
            }
            footerType -> {
                FooterViewHolder.create(parent)
            }
            // The header row reuses the given headerView as its own itemView. The !! throws if
            // headerView was cleared after this type was returned.
            headerType -> {
                MessageModelHolder(headerView!!)
            }
            selfImageType -> {
                SelfImageViewHolder.create(parent)
            }
            otherImageType -> {
                OtherImageViewHolder.create(parent)
            }
            selfAudioType -> {
                SelfAudioViewHolder.ViewHolderFactory.create(parent, playVoiceHelper)
            }
            otherAudioType -> {
                OtherAudioViewHolder.Factory.create(parent, playVoiceHelper)
            }
            completeUserInfoType -> {
                CompleteUserInfoViewHolder.Factory.create(parent)
            }
            else -> {
                // Any view type not listed, including one whose field was changed without a
                // matching branch, falls back to the unknown-message holder.
                UnKnowMessageHolder.ViewHolderFactory.create(parent)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // recycle is called each time a row comes onto the screen, and release is called when it
        // leaves, so the two calls happen in pairs for each holder.
        val model = holder as MessageModelHolder
        model.recycle()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val model = holder as MessageModelHolder
        model.release()
    }

    /** Redraws every row, e.g. after showFooter changed outside the differ. */
    fun dataList() {
        notifyDataSetChanged()
    }

    fun submitList(list: List<ChatMessageItem>?) {
        var isSelfMessage = false
        // The counter is bumped even when the list is submitted at once. That also cancels any
        // delayed submission still waiting from an earlier call.
        val generation = ++submitGeneration
        if (showFooter) {
            // The sender check only runs while the footer is shown. Once showFooter is false,
            // lists are always submitted straight away.
            if (!list.isNullOrEmpty()) {
                // hide the footer once the list holds a message sent by the current user
                list.forEach {
                    // The current user's id is looked up again for each item, and every match
                    // repeats the full refresh.
                    if (it.senderUserId == CurrentUserHelper.getCurrentUserId()) {
                        showFooter = false
                        notifyDataSetChanged()
                        isSelfMessage = true
                    }
                }
            }
        }
        if (isSelfMessage) {
            // After the footer is dropped the list is submitted 200 ms later, unless a newer list
            // was submitted meanwhile, so the full refresh
            // settles before the differ sends its own changes. Until then messages still shows the
            // old list.
            ThreadExecutor.runOnUIDelay(Runnable {
                // Example: list A is delayed with generation 1, then list B arrives within 200 ms
                // and makes the counter 2. A's runnable sees 1 ≠ 2 and drops A.
                if (generation == submitGeneration) messageDiffer.submitList(list)
            }, 200)
        } else {
            // AsyncListDiffer treats a null list as empty and clears all message rows.
            messageDiffer.submitList(list)
        }
    }
}
