/*
 * Binds a chat row for a gift sent by the current user, in either of two message formats. The row
 * is hidden at the start and shown only when a layout branch finishes. A voiceChatType of 1004
 * decodes the body as GiftMessageV2; any other value uses GiftMessage. In each format, one branch
 * fills the multi-recipient boxView and the other fills the single-gift singleView. At the end,
 * both views get click listeners that share Ref holders for the decoded messages. Any exception
 * ends the bind without further changes.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import kotlin.jvm.internal.Ref
import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.Awards
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.GiftNotify
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageSelfGiftBinding
import com.caldetia.android.ui.utils.setVisible
import com.bumptech.glide.request.RequestOptions

class SelfGiftMessageViewHolder(val binding: ItemChatMessageSelfGiftBinding) :
    MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        mContext: Activity?
    ): Unit = with(binding) {
        // Only one of these two is filled, depending on voiceChatType; the other stays null.
        var giftMessage: com.caldetia.android.data.model.GiftMessage? = null
        var giftMessageV2: GiftMessageV2? = null
        // Hiding the row first means that every early return, and any exception, leaves it hidden
        // instead of showing a recycled row's old content.
        rlItemRootView.setVisible(false)
        try {
            tvTime.showTime(item, previousItem)
            item.showTodayTime(tvTodayTime)
            bindCurrentUserAvatar(civAvatar, targetAvatarBorder)

            //礼物逻辑处理
            with(item.voiceChatType) {
                // Only 1004 selects the V2 format; null and every other value fall through to the
                // legacy body.
                if (this != null && this == 1004) {
                    giftMessageV2 = item.getBodyObject(GiftMessageV2::class.java)
                } else {
                    giftMessage = item.getBodyObject(GiftMessage::class.java)
                }
            }

            // handleType is null whenever the body was not decoded as V2.
            val handleType = giftMessageV2?.handleType
            if (giftMessageV2 != null) {
                // Each required map or list being null or empty returns early, leaving the row
                // hidden.
                if ("box" == handleType) {
                    val giftMap = giftMessageV2!!.giftInfos
                    //礼物数据
                    if (giftMap == null || giftMap.isEmpty()) {
                        return
                    }
                    val giftNotifies = giftMessageV2!!.giftNotifyList
                    if (giftNotifies == null || giftNotifies.isEmpty()) {
                        return
                    }
                    // Only the first notify entry is used, and only its first receiver supplies
                    // the multiplier.
                    val giftNotify = giftNotifies[0]
                    if (giftNotify == null) {
                        return
                    }
                    val receivers = giftNotify.receivers
                    if (receivers == null || receivers.isEmpty()) {
                        return
                    }
                    // The main gift is looked up by the notify's giftId; if the id is missing from
                    // the map, the bind returns with the row hidden.
                    val gift = giftMap[giftNotify.giftId] ?: return
                    val receiver = receivers[0]
                    val giftInfos = giftMessageV2!!.giftInfos
                    if (giftInfos == null || giftInfos.isEmpty()) {
                        return
                    }
                    val insideGifts = giftNotify.insideGifts
                    //用户信息
                    val userInfoMap = giftMessageV2!!.userInfos
                    if (userInfoMap == null || userInfoMap.isEmpty()) {
                        return
                    }
                    val awards = ArrayList<Awards>()
                    // Each inside gift whose giftId exists in giftInfos adds one Awards entry;
                    // unknown ids are skipped. Receiver fields are filled only when the receiverId
                    // appears in userInfoMap. For example, with inside gifts (A, 2, u1) and (B, 1,
                    // u9), and only u1 among the users, two awards are added, and the second has
                    // no receiver or count.
                    for (insideGift in insideGifts) {
                        val giftInfo = giftInfos[insideGift.giftId]
                        if (giftInfo != null) {
                            //礼物送出数量+接受礼物用户
                            giftInfo.sendGiftCount = insideGift.count
                            giftInfo.receiverId = insideGift.receiverId

                            val giftUser = Awards()
                            giftUser.giftIco = giftInfo.giftIco
                            giftUser.giftImg = giftInfo.giftImg
                            giftUser.giftId = giftInfo.giftId
                            giftUser.giftName = giftInfo.giftName

                            val userInfo = userInfoMap[insideGift.receiverId]
                            if (userInfo != null) {
                                giftUser.receiverId = userInfo.userId
                                giftUser.receiverNickname = userInfo.nick
                                giftUser.giftCount = insideGift.count
                            }
                            awards.add(giftUser)
                        }
                    }
                    boxView.visibility = View.VISIBLE
                    singleView.visibility = View.GONE
                    // With no awards the list adapter is cleared.
                    if (awards.size > 0) {
                        // A new adapter and layout manager are created on every bind.
                        val adapter = ChatBoxGiftAdapter()
                        adapter.setDataSilently(awards)
                        binding.awardsList.layoutManager =
                            LinearLayoutManager(MyApplication.instance!!, RecyclerView.VERTICAL, false)
                        binding.awardsList.adapter = adapter
                    } else {
                        binding.awardsList.adapter = null
                    }
                    Glide.with(MyApplication.instance!!)
                        .load(gift.giftIco).apply(RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate())
                        .into(binding.giftIcon)
                    binding.giftNameText.text = gift.giftName
                    val count = receiver.count
                    // The first receiver's count sets the multiplier: 3 shows "x3", while 1 or 0
                    // clears the text so a recycled row does not keep an old value.
                    if (count > 1) {
                        binding.multiplierText.text = "x$count"
                    } else {
                        binding.multiplierText.text = null
                    }
                } else {
                    // This single-gift branch checks nothing for empty or null. An empty notify or
                    // receiver list throws at index 0, and the outer catch leaves the row hidden.
                    val giftMap = giftMessageV2!!.giftInfos
                    val giftNotify = giftMessageV2!!.giftNotifyList[0] as GiftNotify
                    val receivers = giftNotify.receivers
                    // A missing gift leaves the name and icon source null, while the count is
                    // still shown.
                    val gift = giftMap[giftNotify.giftId]
                    val receiver = receivers[0]
                    boxView.visibility = View.GONE
                    singleView.visibility = View.VISIBLE
                    binding.nameText.text = gift?.giftName
                    binding.countText.text = receiver.count.toString()
                    // A failure to load the icon is caught here, so the row is still made visible.
                    try {
                        Glide.with(MyApplication.instance!!)
                            .load(gift?.giftIco).apply(RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate())
                            .into(binding.giftIconSingle)
                    } catch (e: Exception) {
                    }
                }
                // This is reached only after one V2 branch has finished without returning.
                rlItemRootView.setVisible(true)
            } else {
                // A legacy body without a gift leaves the row hidden.
                if (giftMessage?.gift != null) {
                    val gift = giftMessage?.gift
                    gift?.let {
                        if ("more" == it.giftMsgType) {
                            boxView.visibility = View.VISIBLE
                            singleView.visibility = View.GONE
                            // The list is cleared first so that a "more" gift without awards does
                            // not show the list from an earlier binding.
                            binding.awardsList.adapter = null
                            val giftAttach = it.giftAttach  //礼物信息
                            if (giftAttach != null) {
                                val awards = giftAttach.awards
                                if (awards != null && awards.size > 0) {  //接收礼物的用户信息
                                    val adapter = ChatBoxGiftAdapter()
                                    adapter.setDataSilently(awards)
                                    binding.awardsList.layoutManager = LinearLayoutManager(
                                        MyApplication.instance!!,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                    binding.awardsList.adapter = adapter
                                }
                            }
                            Glide.with(MyApplication.instance!!)
                                .load(it.giftIco)
                                .apply(RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate())
                                .into(binding.giftIcon)
                            binding.giftNameText.text = it.giftName
                            //更新礼物实际数量
                            val piece = it.giftCountPerPlayer
                            // A per-player count above 1 shows "x" plus the count, so 5 shows
                            // "x5"; a null count or one of 1 or less clears the text.
                            if (piece != null && piece > 1) {
                                binding.multiplierText.text = "x$piece"
                            } else {
                                binding.multiplierText.text = null
                            }
                        } else {
                            // In the single layout, the count comes from the message itself, not
                            // from the gift.
                            boxView.visibility = View.GONE
                            singleView.visibility = View.VISIBLE
                            binding.nameText.text = it.giftName
                            binding.countText.text = giftMessage?.count.toString()
                            try {
                                Glide.with(MyApplication.instance!!)
                                    .load(it.giftIco)
                                    .apply(RequestOptions().placeholder(R.drawable.placeholder_self_gift_message_view_holder).fitCenter().dontAnimate())
                                    .into(binding.giftIconSingle)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    rlItemRootView.setVisible(true)
                } else {
                    // This hides the row again when the legacy body has no gift.
                    rlItemRootView.setVisible(false)
                }
            }
            // The decoded messages are wrapped in shared Ref holders, so both click listeners get
            // the same two references. Binds that return early never reach these listener
            // assignments.
            val giftMessageRef = Ref.ObjectRef<GiftMessage?>().apply { element = giftMessage }
            val giftMessageV2Ref = Ref.ObjectRef<GiftMessageV2?>().apply { element = giftMessageV2 }
            // Taps on the single layout and on the box layout go to different listener classes,
            // both given the action handler and the item.
            binding.singleView.setOnClickListener(
                GiftItemClickListener(
                    actionHandler,
                    item,
                    giftMessageRef,
                    giftMessageV2Ref
                )
            )
            binding.boxView.setOnClickListener(
                GiftMessageClickListener2(
                    actionHandler,
                    item,
                    giftMessageRef,
                    giftMessageV2Ref
                )
            )
        } catch (e: Exception) {
            return
        }

    }

    companion object {
        /**
         * The view is inflated with attachToParent false because the RecyclerView attaches item
         * views itself.
         */
        fun create(parent: ViewGroup): SelfGiftMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageSelfGiftBinding.inflate(layoutInflater, parent, false)
            return SelfGiftMessageViewHolder(binding)
        }

        const val viewType11 = 0
    }
}
