/*
 * Fills one archived chat row from a MessageCenterItem. A row is either a bare reminder line or a
 * full chat row with avatar, unread badge, official badge, selection box, new-order or pin
 * styling, VIP style and user tags. On the full-row path, bind sets both states of its visibility
 * toggles, because recycled holders would otherwise keep a previous item's look. Taps and long
 * presses go to ArchiveClickListener and ArchiveLongClickListener. Both receive this holder and a
 * Ref holding the item's receive-order time.
 */
package com.caldetia.android.ui.messageCenter.adapter

import com.caldetia.android.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.databinding.ItemArchiveMessageBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import kotlin.jvm.internal.Ref

class ArchiveViewHolder(val binding: ItemArchiveMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MessageCenterItem, showNewUserTags: Boolean, clickListener: ArchiveActionListener) {
        // a "-100" row only shows the reminder text instead of a chat item
        if (item.msgType == "-100") {
            binding.clItem.setVisible(false)
            binding.tvLastMessageRemind.setVisible(true)
            return
        }
        // Re-showing the chat row is needed because a recycled holder may last have shown a -100
        // reminder row.
        binding.tvLastMessageRemind.setVisible(false)
        binding.clItem.setVisible(true)
        binding.setItem(item)
        loadCircleImage(binding.avatar, item.userAvatarURL, R.drawable.placeholder_new_comment_item_view_avatar_iv)
        // A null isActive hides the active marker; a null roomId counts as 0, so the order-service
        // icon shows only for ids above 0.
        binding.playerActiveIv.setVisible(item.isActive ?: false)
        binding.hostOrderServiceIv.setVisible((item.roomId ?: 0L) > 0L)
        binding.messageContent.text = item.messageContent
        val unreadMessageCount = item.unreadMessageCount
        // Zero or negative counts hide the badge. Counts above 99 are capped as text, for example
        // 150 shows "99+" and 42 shows "42".
        if (unreadMessageCount <= 0) {
            binding.unreadMessageCount.setVisible(false)
        } else {
            binding.tvUnreadCount.text = if (unreadMessageCount > 99) "99+" else unreadMessageCount.toString()
            binding.unreadMessageCount.setVisible(true)
        }
        // Flushes the data binding now, so setItem's values are applied before the manual view
        // changes below.
        binding.executePendingBindings()

        // System-notify and team ids from the global configs get the official badge directly; any
        // other id is checked against the customer support user.
        if (GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(item.userID) == true) {
            binding.official.setVisible(true)
        } else if (GlobalConfigsHelper.instance.globalConfigs?.isLitaTeam(item.userID) == true) {
            binding.official.setVisible(true)
        } else {
            // Here the badge is decided in the callback and shown only if the fetched user is
            // non-null and has this item's id.
            CustomerServiceHelper.instance.fetchCustomerSupportUser { user ->
                if (user != null && item.userID == user.id) {
                    binding.official.setVisible(true)
                } else {
                    binding.official.setVisible(false)
                }
            }
        }

        binding.ivKolTag.setVisible(item.isKOL)
        // Outside select mode the box is hidden; inside it, a null isSelected shows as unselected.
        if (clickListener.isSelectMode()) {
            binding.ivSelect.setVisible(true)
            binding.ivSelect.isSelected = item.isSelected ?: false
        } else {
            binding.ivSelect.setVisible(false)
        }

        // shared with the click listeners, which see later changes to it
        val receiveOrderTime = Ref.ObjectRef<Long?>()
        receiveOrderTime.element = item.receiveOrderTime
        val pinTime = item.pinTime
        val orderTime = receiveOrderTime.element
        // Picks one of three looks. A positive order time gives the tinted new-order row with chat
        // text and timestamp hidden, and the pin follows pinTime. Otherwise a positive pinTime
        // gives a normal row with the pin. Anything else gives a normal row without it. For
        // example, order time 0 and pinTime 5 take the middle branch.
        if (orderTime != null && orderTime > 0L) {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.archive_new_order_bg))
            binding.ivNewOrder.setVisible(true)
            binding.tvNewOrderDes.setVisible(true)
            binding.llChatContent.setVisible(false)
            binding.timeStamp.setVisible(false)
            binding.timeStamp.setVisible(false)
            if (pinTime != null && pinTime > 0L) {
                binding.ivPin.setVisible(true)
            } else {
                binding.ivPin.setVisible(false)
            }
        } else if (pinTime != null && pinTime > 0L) {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.transparent_none))
            binding.ivNewOrder.setVisible(false)
            binding.tvNewOrderDes.setVisible(false)
            binding.llChatContent.setVisible(true)
            binding.timeStamp.setVisible(true)
            binding.ivPin.setVisible(true)
        } else {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.transparent_none))
            binding.ivNewOrder.setVisible(false)
            binding.tvNewOrderDes.setVisible(false)
            binding.llChatContent.setVisible(true)
            binding.timeStamp.setVisible(true)
            binding.ivPin.setVisible(false)
        }

        // Only ordinary users (neither system notify nor team) with no positive order time get the
        // _2 select icon; all others get the plain one. For example, an ordinary user with order
        // time 3 gets the plain icon.
        if (GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(item.userID) != true) {
            if (GlobalConfigsHelper.instance.globalConfigs?.isLitaTeam(item.userID) != true) {
                val time = receiveOrderTime.element
                if (time == null || time <= 0L) {
                    binding.ivSelect.setImageResource(R.drawable.ic_archive_view_holder_iv_select_2)
                } else {
                    binding.ivSelect.setImageResource(R.drawable.ic_archive_view_holder_iv_select)
                }
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_archive_view_holder_iv_select)
            }
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_archive_view_holder_iv_select)
        }

        // New listeners replace the previous item's on every bind, so taps always act on the item
        // now shown.
        binding.clItem.setOnClickListener(ArchiveClickListener(item, clickListener, this, receiveOrderTime))
        binding.clItem.setOnLongClickListener(ArchiveLongClickListener(item, clickListener, this, receiveOrderTime))

        VipLevelHelper.instance.applyVipStyle(
            item.svipLevel,
            item.vipLevel,
            item.boxId,
            binding.layoutSvipLevel,
            binding.layoutVipLevel,
            binding.userName,
            binding.ivUserBox,
            "#222222"
        )

        // Tags appear only when the adapter allows them and the item flag is true; null counts as
        // false.
        if (showNewUserTags) {
            binding.ivNewUserTag.setVisible(item.isNewToGiftPack == true)
            binding.ivValuableUserTag.setVisible(item.newForUpgradePack == true)
        } else {
            binding.ivNewUserTag.visibility = View.GONE
            binding.ivValuableUserTag.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Equals the default view type 0, since the adapter never overrides getItemViewType.
         */
        const val VIEW_TYPE = 0
    }

}
