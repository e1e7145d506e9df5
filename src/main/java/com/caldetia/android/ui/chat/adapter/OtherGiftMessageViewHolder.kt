/*
 * Binds an incoming gift chat message to its row, parsing the body as GiftMessageV2 when
 * voiceChatType is 1004 and as GiftMessage otherwise. Each body kind is shown in one of two
 * layouts. The single-gift layout is llGiftContent. The box layout is llBoxGiftContent, which
 * holds a RecyclerView of Awards and is chosen by handleType "box" or giftMsgType "more". A tip or
 * coin-price row appears only when the message has a tip and CurrentUserHelper.isPlayer() is true.
 * Exceptions in the main body are swallowed. The finally block then binds the avatar and four
 * click listeners, which share the parsed messages through Ref.ObjectRef holders, so even early
 * returns get listeners.
 */
package com.caldetia.android.ui.chat.adapter

import kotlin.jvm.internal.Ref
import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.Awards
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageOtherGiftBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible

class OtherGiftMessageViewHolder(
    val binding: ItemChatMessageOtherGiftBinding
) : MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        preItem: ChatMessageItem?,
        related: User?,
        position: Int,
        activity: Activity?
    ) {
        val civAvatar = binding.civAvatar
        // Despite the name, this holds the avatarBorder view; it is handed to bindUserAvatar
        // together with civAvatar.
        val tvName = binding.avatarBorder
        val ivGift = binding.ivBoxGift
        val ivGift2 = binding.ivGift
        val llContent = binding.rlItemRootView
        val llContent2 = binding.llGiftContent
        val llBoxContent = binding.llBoxGiftContent
        // The RecyclerView that lists the individual awards in the box layout.
        val llContent3 = binding.rvBoxGift
        val llSend = binding.llCoinPriceAllView
        val llSend2 = binding.llBoxCoinPriceAllView
        val tvGiftName = binding.tvGiftName
        val tvCount = binding.tvGiftCount
        val tvTime = binding.tvTime
        val tvTodayTime = binding.tvTodayTime
        val tvCoinPrice = binding.tvCoinPrice
        val tvCoinPrice2 = binding.tvBoxCoinPrice
        val tvGiftName2 = binding.tvBoxGiftName
        val tvCount2 = binding.tvBoxGiftCount
        val tvGiftName3 = binding.tvBoxDes
        val llTips = binding.tvTipsLine
        val tvTips = binding.tvDes
        val llTips2 = binding.tvBoxTipsLine

        // Both are declared outside the try so the finally block can hand them to the click
        // listeners. At most one gets set, and both stay null if parsing throws.
        var giftMessage: GiftMessage? = null
        var giftMessageV2: GiftMessageV2? = null

        try {
            showTime(tvTime, item, preItem)
            item.showTodayTime(tvTodayTime)

            // Voice chat type 1004 carries a GiftMessageV2 body
            if (item.voiceChatType != 1004) {
                giftMessage = item.getBodyObject(GiftMessage::class.java)
            } else {
                giftMessageV2 = item.getBodyObject(GiftMessageV2::class.java)
            }

            // A V2 body takes priority; in that case giftMessage was never parsed and is still
            // null.
            if (giftMessageV2 != null) {
                // Box layout: every required piece is checked first, and if one is missing the
                // default gift icon is shown and the method returns; the avatar and click
                // listeners are still bound in the finally block.
                if ("box" == giftMessageV2.handleType) {
                    // Looked up by giftId further down, both for the headline gift and for each
                    // inside gift.
                    val giftInfos = giftMessageV2.giftInfos
                    if (giftInfos.isNullOrEmpty()) {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }

                    val mGiftNotifyList = giftMessageV2.giftNotifyList
                    if (mGiftNotifyList.isNullOrEmpty()) {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }
                    // Only the first notify entry is used; any further entries are ignored.
                    var mGiftNotifyBean = mGiftNotifyList[0] ?: run {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }

                    val receivers = mGiftNotifyBean.receivers
                    if (receivers.isNullOrEmpty()) {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }

                    // The headline gift whose icon and name head the box comes from the first
                    // notify entry's giftId.
                    val mGift = giftInfos[mGiftNotifyBean.giftId] ?: run {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }
                    // Only the first receiver's count feeds the box count label.
                    val mReceiverInfo = receivers[0]
                    // This reads giftInfos again, so the award icon, image and name below come
                    // from the gift collection and are looked up by each inside gift's giftId.
                    val mUserInfos = giftMessageV2.giftInfos
                    if (mUserInfos.isNullOrEmpty()) {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }

                    // The box container is made visible only once every check above has passed.
                    llContent2.visibility = View.GONE
                    llBoxContent.visibility = View.VISIBLE

                    val insideGifts = mGiftNotifyBean.insideGifts
                    // User entries looked up by receiverId, supplying the receiver's id and
                    // nickname for each award.
                    val mParties2 = giftMessageV2.userInfos
                    if (mParties2.isNullOrEmpty()) {
                        ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
                        return
                    }

                    val listBoxGift = mutableListOf<Awards>()
                    // Each inside gift found in mUserInfos becomes one Awards entry, and those not
                    // found are skipped. Receiver fields are filled only when the receiver is in
                    // mParties2. Example: {giftId A, count 3, receiverId u1} with A and u1 both
                    // present yields one award with giftCount 3 and u1's nick. The matched
                    // userInfo objects are also mutated with the count and receiverId.
                    for (insideGift in insideGifts) {
                        val userInfo = mUserInfos[insideGift.giftId]
                        if (userInfo != null) {
                            userInfo.sendGiftCount = insideGift.count
                            userInfo.receiverId = insideGift.receiverId

                            val awards = Awards().apply {
                                giftIco = userInfo.giftIco
                                giftImg = userInfo.giftImg
                                giftId = userInfo.giftId
                                giftName = userInfo.giftName
                            }

                            val party = mParties2[insideGift.receiverId]
                            if (party != null) {
                                awards.receiverId = party.userId
                                awards.receiverNickname = party.nick
                                awards.giftCount = insideGift.count
                            }
                            listBoxGift.add(awards)
                        }
                    }

                    // The adapter is only replaced when there is at least one award; with an empty
                    // list the adapter is cleared so a recycled view shows no old awards.
                    if (listBoxGift.isNotEmpty()) {
                        // A fresh adapter and vertical layout manager are built on every bind,
                        // using the application instance as context.
                        val adapter = ChatBoxGiftAdapter()
                        adapter.setDataSilently(listBoxGift)
                        val manager = LinearLayoutManager(
                            MyApplication.instance!!,
                            RecyclerView.VERTICAL,
                            false
                        )
                        llContent3.layoutManager = manager
                        llContent3.adapter = adapter
                    } else {
                        llContent3.adapter = null
                    }

                    // 使用Glide加载图片
                    Glide.with(MyApplication.instance!!)
                        .load(mGift.giftIco)
                        .apply(RequestOptions().placeholder(R.drawable.ic_def_chat_gift).fitCenter().dontAnimate())
                        .into(ivGift)

                    tvGiftName2.text = mGift.giftName

                    // A count of 3 shows "x3"; a count of 1 or less clears the label instead of
                    // showing "x1".
                    val giftCount = mReceiverInfo.count
                    if (giftCount > 1) {
                        tvCount2.text = "x$giftCount"
                    } else {
                        tvCount2.text = null
                    }

                    // With no tip, or when the current user is not a player, the whole tip row is
                    // hidden and its text cleared so a recycled row shows nothing stale. With a
                    // tip and an empty valueCoin the tip text shows; with a valueCoin the price
                    // row shows instead of the tip.
                    val tip = giftMessageV2.tip
                    if (!TextUtils.isEmpty(tip) && CurrentUserHelper.isPlayer()) {
                        llTips2.setVisible(true)
                        val coinValue = giftMessageV2.valueCoin
                        if (TextUtils.isEmpty(coinValue)) {
                            llSend2.setVisible(false)
                            tvGiftName3.text = tip
                            tvGiftName3.setVisible(true)
                        } else {
                            tvGiftName3.setVisible(false)
                            tvCoinPrice2.text = coinValue
                            llSend2.setVisible(true)
                        }
                    } else {
                        tvGiftName3.text = null
                        llTips2.setVisible(false)
                        tvGiftName3.setVisible(false)
                        llSend2.setVisible(false)
                    }
                } else {
                    val giftInfos = giftMessageV2.giftInfos
                    // Unlike the box path, nothing here is checked: a missing list, entry,
                    // receivers or giftInfos throws, and the outer catch drops the rest of the
                    // gift fields.
                    val mGiftNotifyBean = giftMessageV2.giftNotifyList!![0]!!
                    val receivers = mGiftNotifyBean.receivers
                    // mGift may be null when the giftId has no entry, so the name and icon below
                    // use safe calls and fall back to empty text and the placeholder.
                    val mGift = giftInfos!![mGiftNotifyBean.giftId]
                    val mReceiverInfo = receivers!![0]

                    llContent2.visibility = View.VISIBLE
                    llBoxContent.visibility = View.GONE

                    tvGiftName.text = mGift?.giftName
                    // The plain path shows the bare number, e.g. "3", unlike the "x3" form in the
                    // box layout.
                    tvCount.text = mReceiverInfo.count.toString()

                    val tip = giftMessageV2.tip
                    if (!TextUtils.isEmpty(tip) && CurrentUserHelper.isPlayer()) {
                        llTips.setVisible(true)
                        val coinValue = giftMessageV2.valueCoin
                        if (TextUtils.isEmpty(coinValue)) {
                            llSend.setVisible(false)
                            tvTips.text = tip
                            tvTips.setVisible(true)
                        } else {
                            tvCoinPrice.text = coinValue
                            tvTips.setVisible(false)
                            llSend.setVisible(true)
                        }
                    } else {
                        tvTips.text = null
                        llTips.setVisible(false)
                        tvTips.setVisible(false)
                        llSend.setVisible(false)
                    }

                    // Image-load errors are caught separately so that llContent still becomes
                    // visible afterwards.
                    try {
                        Glide.with(MyApplication.instance!!)
                            .load(mGift?.giftIco)
                            .apply(RequestOptions().placeholder(R.drawable.ic_def_chat_gift).fitCenter().dontAnimate())
                            .into(ivGift2)
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }
                // Reached only when the V2 branch finishes without an exception or an early
                // return.
                llContent.setVisible(true)
            } else if (giftMessage?.gift != null) {
                val gift = giftMessage.gift!!

                // "more" uses the box layout, filled from giftAttach.awards instead of the V2
                // notify data.
                if ("more" == gift.giftMsgType) {
                    llContent2.visibility = View.GONE
                    llBoxContent.visibility = View.VISIBLE

                    // The adapter is cleared first, so a message without attach awards shows an
                    // empty list rather than a recycled row's awards.
                    llContent3.adapter = null
                    val mGiftAttach = gift.giftAttach
                    if (mGiftAttach != null) {
                        val mAwards = mGiftAttach.awards
                        if (mAwards != null && mAwards.isNotEmpty()) {
                            val adapter = ChatBoxGiftAdapter()
                            adapter.setDataSilently(mAwards)
                            val manager = LinearLayoutManager(
                                MyApplication.instance!!,
                                RecyclerView.VERTICAL,
                                false
                            )
                            llContent3.layoutManager = manager
                            llContent3.adapter = adapter
                        }
                    }

                    Glide.with(MyApplication.instance!!)
                        .load(gift.giftIco)
                        .apply(RequestOptions().placeholder(R.drawable.ic_def_chat_gift).fitCenter().dontAnimate())
                        .into(ivGift)

                    tvGiftName2.text = gift.giftName

                    // giftCountPerPlayer is nullable; null, 0 or 1 clears the label, and 2 shows
                    // "x2".
                    val giftCount = gift.giftCountPerPlayer
                    if (giftCount != null && giftCount > 1) {
                        tvCount2.text = "x$giftCount"
                    } else {
                        tvCount2.text = null
                    }

                    val tip = giftMessage.tip
                    if (!TextUtils.isEmpty(tip) && CurrentUserHelper.isPlayer()) {
                        llTips2.setVisible(true)
                        val coinValue = giftMessage.valueCoin
                        if (TextUtils.isEmpty(coinValue)) {
                            llSend2.setVisible(false)
                            tvGiftName3.text = tip
                            tvGiftName3.setVisible(true)
                        } else {
                            tvGiftName3.setVisible(false)
                            tvCoinPrice2.text = coinValue
                            llSend2.setVisible(true)
                        }
                    } else {
                        tvGiftName3.text = null
                        llTips2.setVisible(false)
                        tvGiftName3.setVisible(false)
                        llSend2.setVisible(false)
                    }
                } else {
                    llContent2.visibility = View.VISIBLE
                    llBoxContent.visibility = View.GONE

                    tvGiftName.text = gift.giftName
                    // In this layout the count comes from the message itself, not from the gift
                    // object.
                    tvCount.text = giftMessage.count.toString()

                    val tip = giftMessage.tip
                    if (!TextUtils.isEmpty(tip) && CurrentUserHelper.isPlayer()) {
                        llTips.setVisible(true)
                        val coinValue = giftMessage.valueCoin
                        if (TextUtils.isEmpty(coinValue)) {
                            llSend.setVisible(false)
                            tvTips.text = tip
                            tvTips.setVisible(true)
                        } else {
                            tvCoinPrice.text = coinValue
                            tvTips.setVisible(false)
                            llSend.setVisible(true)
                        }
                    } else {
                        tvTips.text = null
                        llTips.setVisible(false)
                        tvTips.setVisible(false)
                        llSend.setVisible(false)
                    }

                    try {
                        Glide.with(MyApplication.instance!!)
                            .load(gift.giftIco)
                            .apply(RequestOptions().placeholder(R.drawable.ic_def_chat_gift).fitCenter().dontAnimate())
                            .into(ivGift2)
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }
                llContent.setVisible(true)
            } else {
                // With neither body kind usable, the whole content row is hidden and the gift icon
                // is reset to the default.
                llContent.setVisible(false)
                ivGift2.setImageResource(R.drawable.ic_def_chat_gift)
            }

        } catch (e: Exception) {
            // 忽略异常
        } finally {
            // This runs after the early returns in the box path as well, so avatar and listeners
            // are bound in every case unless they throw themselves.
            try {
                bindUserAvatar(civAvatar, tvName, item, related, actionHandler)

                // The listeners receive holders rather than the values themselves. Each listener
                // gets the same two holders, carrying whichever message was parsed, possibly
                // neither.
                val giftMessageRef = Ref.ObjectRef<GiftMessage?>().apply { element = giftMessage }
                val giftMessageV2Ref = Ref.ObjectRef<GiftMessageV2?>().apply { element = giftMessageV2 }
                // Each container gets its own listener type: the single-gift content, the box
                // content, the box price row and the single price row.
                llContent2.setOnClickListener(GiftMessageClickListener(actionHandler, item, giftMessageRef, giftMessageV2Ref))
                llBoxContent.setOnClickListener(GiftMessageDetailClickListener(actionHandler, item, giftMessageRef, giftMessageV2Ref))
                llSend2.setOnClickListener(GiftSummaryClickListener(actionHandler, item, giftMessageRef, giftMessageV2Ref))
                llSend.setOnClickListener(OtherGiftClickListener(actionHandler, item, giftMessageRef, giftMessageV2Ref))
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): OtherGiftMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageOtherGiftBinding.inflate(layoutInflater, parent, false)
            return OtherGiftMessageViewHolder(binding)
        }

        /**
         * This holds the same value as OtherImageViewHolder.VIEW_TYPE.
         */
        const val VIEW_TYPE = 0
    }
}
