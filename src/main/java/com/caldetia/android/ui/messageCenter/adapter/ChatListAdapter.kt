/*
 * Lays out one RecyclerView list in up to three parts: message-center conversation rows first,
 * then one header row, then recommended player cards. getItemViewType maps each position to one of
 * these parts by comparing it with messages.size. getItemCount decides whether the header and
 * cards exist at all: select mode hides them, a non-empty recommendPlayers adds the header plus
 * one card per player, and showFooter alone adds only the header as a bottom placeholder.
 * onBindViewHolder fills each holder type and sends every click to the shared selection listener.
 * setData replaces messages and refreshes the whole list, while the other properties take effect
 * on the next bind or refresh.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.NobleSimpleInfo
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.databinding.ItemConversationRecommendPlayerBinding
import com.caldetia.android.databinding.ItemConversationRecommendPlayerHeaderBinding
import com.caldetia.android.databinding.ItemMessageBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.binding.loadSizedImage
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.chat.adapter.ChatRowClickListener
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2
import com.caldetia.android.ui.chat.adapter.ClickDispatcher
import com.caldetia.android.ui.dashboard.ViewClickDispatcher
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import kotlin.jvm.internal.Ref

class ChatListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When false, both user tag icons are forced GONE in every message row; when true, each icon
     * follows the item's own flags.
     */
    var showUserTags = false

    /**
     * Positions 0 until messages.size map straight onto this list, so it must already be in
     * display order.
     */
    var messages: List<MessageCenterItem> = ArrayList()
    /**
     * Receives clicks from all three row kinds and also answers isSelectMode and canSelectItem;
     * while it is null the adapter is never in select mode and listeners get null.
     */
    var selection: MessageActionListener? = null
    /**
     * Message rows use view type 0, so these two values must stay different from 0 and from each
     * other.
     */
    val headerViewType = 1
    val recommendPlayerViewType = 2
    /**
     * The card at position p reads index p - 1 - messages.size; with 3 messages, position 4 shows
     * the first player.
     */
    var recommendPlayers: ArrayList<RecommendPlayerDetail>? = null

    // 是否显示底部占位
    var showFooter: Boolean = false

    /**
     * With 3 messages, positions 0..2 are message rows, 3 is the header, and 4 onward are player
     * cards; positions past msgCount only occur when getItemCount counted them.
     */
    override fun getItemViewType(position: Int): Int {
        val msgCount = messages.size
        return when {
            position < msgCount -> 0
            position == msgCount -> headerViewType
            else -> recommendPlayerViewType
        }
    }

    /**
     * Select mode is checked first, so it drops the header and cards even when players exist. With
     * 3 messages and 2 players the count is 6; with 3 messages, no players and showFooter it is 4,
     * the header standing in as the footer.
     */
    override fun getItemCount(): Int {
        val msgCount = messages.size
        val recommendPlayersSize = recommendPlayers?.size ?: 0
        return when {
            selection?.isSelectMode() == true -> msgCount
            recommendPlayersSize > 0 -> msgCount + 1 + recommendPlayersSize
            showFooter -> msgCount + 1 // 多一个底部占位
            else -> msgCount
        }
    }

    /**
     * Rows are recycled, so each branch sets every view's visibility and listener again instead of
     * relying on what the layout started with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = messages[position]
                holder.binding.apply {
                    setItem(item)
                    loadCircleImage(avatar, item.userAvatarURL, R.drawable.ic_default_avatar)
                    // A live room id takes priority over a room id. Only the room case gives
                    // contentView a listener; the other two clear it and make it non-clickable, so
                    // a recycled row does not keep a listener from an earlier item.
                    when {
                        (item.liveRoomId ?: 0L) > 0 -> {
                            playerActiveIv.setVisible(false)
                            hostOrderServiceIv.setVisible(false)
                            liveRoomEntryView.setVisible(true)
                            contentView.setOnClickListener(null)
                            contentView.isClickable = false
                        }
                        (item.roomId ?: 0L) > 0 -> {
                            playerActiveIv.setVisible(false)
                            hostOrderServiceIv.setVisible(true)
                            liveRoomEntryView.setVisible(false)
                            contentView.setOnClickListener(ChatRowClickListener(2, selection, item))
                        }
                        else -> {
                            playerActiveIv.setVisible(item.isActive ?: false)
                            hostOrderServiceIv.setVisible(false)
                            liveRoomEntryView.setVisible(false)
                            contentView.setOnClickListener(null)
                            contentView.isClickable = false
                        }
                    }
                    messageContent.text = item.messageContent
                    val unreadCount = item.unreadMessageCount
                    // A count of zero or less hides the badge; counts above 99 show as "99+", so
                    // 150 reads "99+" and 7 reads "7".
                    if (unreadCount <= 0) {
                        unreadMessageCount.setVisible(false)
                    } else {
                        val count = if (unreadCount > 99) "99+" else unreadCount.toString()
                        unreadCountText.text = count
                        unreadMessageCount.setVisible(true)
                    }
                    // Applies the values bound by setItem at once, rather than on the next frame,
                    // before the manual view changes below.
                    executePendingBindings()

                    val globalConfigs = GlobalConfigsHelper.instance.getGlobalConfigs()
                    // 官方图标
                    if (globalConfigs?.isSystemNotify(item.userID) == true) {
                        official.setVisible(true)
                    } else if (globalConfigs?.isLitaTeam(item.userID) == true) {
                        official.setVisible(true)
                    } else {
                        CustomerServiceHelper.instance.fetchCustomerSupportUser { customerServiceIds ->
                            holder.binding.official.setVisible(customerServiceIds?.id == item.userID)
                        }
                    }

                    // KOL标签
                    ivKolTag.setVisible(item.isKOL)

                    // In select mode the check icon's selected state comes from canSelectItem;
                    // without a selection listener it is unselected.
                    val isSelectMode = selection?.let { it.isSelectMode() } ?: false
                    if (isSelectMode) {
                        ivSelect.apply { isSelected = selection?.canSelectItem(item) ?: false }.setVisible(true)
                    } else {
                        ivSelect.setVisible(false)
                    }

                    val receiveOrderTime = item.receiveOrderTime
                    val pinTime = item.pinTime
                    // A row has three looks. New order: pink background, and the order banner
                    // replaces the content and timestamp, while the pin icon still follows
                    // pinTime. Pinned: normal content with the pin icon. Plain: the same as pinned
                    // but without the pin.
                    if (receiveOrderTime != null && receiveOrderTime > 0) {
                        background.setBackgroundColor(ResourceUtil.getColor(R.color.color_FEE7F8))
                        ivNewOrder.setVisible(true)
                        tvNewOrderDes.setVisible(true)
                        llChatContent.setVisible(false)
                        timeStamp.setVisible(false)
                        timeStamp.setVisible(false)
                        if (pinTime != null && pinTime > 0) {
                            ivPin.setVisible(true)
                        } else {
                            ivPin.setVisible(false)
                        }
                    } else if (pinTime != null && pinTime > 0) {
                        background.setBackgroundColor(ResourceUtil.getColor(R.color.common_FFF5FA))
                        ivNewOrder.setVisible(false)
                        tvNewOrderDes.setVisible(false)
                        llChatContent.setVisible(true)
                        timeStamp.setVisible(true)
                        ivPin.setVisible(true)
                    } else {
                        background.setBackgroundColor(ResourceUtil.getColor(R.color.common_FFF5FA))
                        ivNewOrder.setVisible(false)
                        tvNewOrderDes.setVisible(false)
                        llChatContent.setVisible(true)
                        timeStamp.setVisible(true)
                        ivPin.setVisible(false)
                    }

                    // System, team, new-order and pinned rows get the no-delete select icon; only
                    // a row with none of these and a pinTime that is null or not above 0 gets the
                    // normal one.
                    if (globalConfigs?.isSystemNotify(item.userID) == true || globalConfigs?.isLitaTeam(item.userID) == true) {
                        ivSelect.setImageResource(R.drawable.icon_chat_select_no_delete)
                    } else if (receiveOrderTime != null && receiveOrderTime > 0) {
                        ivSelect.setImageResource(R.drawable.icon_chat_select_no_delete)
                    } else if ((pinTime ?: 0L) <= 0) {
                        ivSelect.setImageResource(R.drawable.icon_chat_select)
                    } else {
                        ivSelect.setImageResource(R.drawable.icon_chat_select_no_delete)
                    }
                    // The click listeners share one holder for the order time
                    val receiveOrderTimeRef = Ref.ObjectRef<Long?>().apply { element = receiveOrderTime }
                    // The click and long-click listeners receive the same ref object, so a change
                    // to the order time made through one is seen by the other.
                    background.setOnClickListener(MessageClickListener(item, selection, holder, receiveOrderTimeRef))
                    background.setOnLongClickListener(MessageLongClickListener(item, selection, holder, receiveOrderTimeRef))

                    // 设置会员样式
                    VipLevelHelper.instance.applyVipStyle(
                        item.svipLevel, item.vipLevel, item.boxId,
                        avatarFrame, secondaryAvatarFrame, nameText, vipBadge, "#222222"
                    )

                    // The noble field is parsed from JSON; the badge shows only when width and
                    // height are both positive. Its width keeps the aspect ratio at a 14dp height,
                    // so a 60x20 badge gets 60 / 20 * dip(14) = 3 * dip(14) pixels.
                    val nobleBadgeInfo = GsonConverter.fromJson(item.noble, NobleSimpleInfo::class.java)?.nobleBadgeInfo
                    if (nobleBadgeInfo == null) {
                        nobleIV.setVisible(false)
                    } else {
                        val w = nobleBadgeInfo.width
                        val h = nobleBadgeInfo.height
                        if (w != null && w > 0 && h != null && h > 0) {
                            nobleIV.layoutParams.width = (w * 1f / h * dip(14)).toInt()
                            loadCroppedImage(nobleIV, nobleBadgeInfo.url, -1, false)
                            nobleIV.setVisible(true)
                        } else {
                            nobleIV.setVisible(false)
                        }
                    }

                    // 角标
                    if (showUserTags) {
                        ivNewUserTag.setVisible(item.isNewToGiftPack == true)
                        ivValuableUserTag.setVisible(item.newForUpgradePack == true)
                    } else {
                        ivNewUserTag.visibility = View.GONE
                        ivValuableUserTag.visibility = View.GONE
                    }
                }
            }

            is RecommendPlayerHeaderViewHolder -> {
                // Both header listeners send their click to selection with fixed codes, 8 for the
                // avatar and 6 for the empty view's link.
                holder.binding.run {
                    avatarImage.setOnClickListener(ActivityClickListener(selection, 8))
                    emptyView.setOnLinkClickListener(DispatchingClickListener2(selection, 6))
                    // The empty state shows only when the header stands in as the footer, that is
                    // showFooter is on and there are no recommended players.
                    if (showFooter && recommendPlayers.isNullOrEmpty()) {
                        emptyView.showEmptyState()
                    } else {
                        emptyView.hideAll()
                    }
                }
            }

            is RecommendPlayerViewHolder -> {
                // Undoes the message rows and the header: with 3 messages, position 5 reads player
                // index 1; an index out of range gives null and the bind stops here.
                val player = recommendPlayers?.getOrNull(position - 1 - messages.size)
                val listener = selection
                player ?: return
                holder.binding.apply {
                    cardLayout.setOnClickListener(ViewClickDispatcher(1, listener, player))
                    rootLayout.setOnClickListener(ClickDispatcher(1, listener, player))
                    imgAvatar.loadSizedImage(player.avatarUrl, R.drawable.ic_default_avatar)
                    nickText.text = player.nick
                    val skillOrderCount = player.skillOrderCount ?: 0
                    val skillAvgStar = player.skillAvgStar
                    // A rating and order count show only when both the count and the average star
                    // are positive; otherwise a no-orders text replaces the rating.
                    if (skillOrderCount > 0 && skillAvgStar != null && skillAvgStar > 0.0) {
                        tvOrderNum.isVisible = true
                        ratingText.text = skillAvgStar.toString()
                        tvOrderNum.text = "($skillOrderCount)"
                    } else {
                        ratingText.setText(R.string.no_orders_yet)
                        tvOrderNum.isVisible = false
                    }
                    val skills = player.skills
                    if (!skills.isNullOrEmpty()) {
                        llSkill.isVisible = true
                        introText.setText(R.string.player_skills)
                        // Child 0 of llSkill stays, and children from index 1 on are skill icons.
                        // Surplus icons are removed first: 5 children and 2 skills gives 5 - 2 - 1
                        // = 2, removed from index 3. Missing icons are then created, so recycled
                        // rows reuse existing ImageViews.
                        val viewsSize = llSkill.childCount - skills.size - 1
                        if (viewsSize > 0) llSkill.run {
                            removeViews(skills.size + 1, viewsSize)
                        }
                        for (index in 0 until skills.size) {
                            var view = llSkill.getChildAt(index + 1)
                            if (view == null) {
                                view = ImageView(llSkill.context).also {
                                    val size = MessageSpacing.LARGE_SPACING
                                    it.layoutParams =
                                        ViewGroup.MarginLayoutParams(size, size).apply {
                                            marginStart = MessageSpacing.SMALL_SPACING
                                        }
                                    llSkill.addView(it)
                                }
                            }
                            if (view is ImageView) {
                                view.loadSizedImage(skills[index].brickMini)
                            }
                        }
                    } else {
                        // When the intro is shown instead of skills, every icon after child 0 is
                        // removed so none is left from an earlier player.
                        if (v_2.e(player.intro)) {
                            llSkill.isVisible = true
                            introText.text = player.intro
                            if (llSkill.childCount > 1) {
                                llSkill.removeViews(1, llSkill.childCount - 1)
                            }
                        } else {
                            llSkill.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Any view type other than the header and player types, including the 0 used for messages,
     * inflates a message row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> {
                RecommendPlayerHeaderViewHolder(ItemConversationRecommendPlayerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            recommendPlayerViewType -> {
                RecommendPlayerViewHolder(ItemConversationRecommendPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Replaces the whole list and refreshes every row, since no per-item change is worked out.
     */
    fun setData(value: List<MessageCenterItem>) {
        this.messages = value
        notifyDataSetChanged()
    }

    /**
     * Holds the header binding so onBindViewHolder can attach the header's click listeners and
     * empty state.
     */
    inner class RecommendPlayerHeaderViewHolder(val binding: ItemConversationRecommendPlayerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
