/*
 * Binds a peer's loaded profile into the chat screen. It runs as an extension of ChatHomeFragment
 * and reads and writes that fragment's binding, adapter and view-model state. A peer in a
 * different region closes the screen unless the official view is visible. Otherwise it sets the
 * friend or non-friend header, the quick-message controls and the chat type, and logs a page-show
 * event once. It then refreshes the shared widgets: name, lock state, emoji button, VIP frame and
 * badge, and the first-recharge tag.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.binding.loadAvatarWithSize
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.view.InfoCardView
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.VersionUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import config.ConfigValues

internal fun ChatHomeFragment.refreshUserDetail(playerDetail: PlayerDetail) {
    // A user in a different region can only be chatted with from the official account
    if (playerDetail.isInDifferentLocal && !binding.official.isVisible) {
        AppToast.showOnAnyThread(getLitaString(R.string.lita_sorry_there))
        // Returning right after finish keeps the rest of the method from binding views of a
        // closing screen.
        activity?.finish()
        return
    }
    // The fragment's own playerDetail property, not the parameter, drives the info card, the
    // reply-layout gate and the first-recharge tag, so those parts follow whatever the property
    // holds at call time.
    val detail = this.playerDetail

    val player = CurrentUserHelper.isPlayer()
    if (chatUser.isFriendRelation()) {
        chatMessageViewModel.updateChatType("friend")
        binding.llGameChatTitleAll.setVisible(false)
        binding.llFriendChatTitleAll.setVisible(true)
        binding.vsHandyMessages.setVisible(false)
        binding.ivSelectHandMessage.setVisible(!isMessageLocked && player)
        binding.civFriendUserAvatar.loadAvatarWithSize(chatUser.avatarUrl, R.drawable.logo, 4)
        binding.civFriendMyAvatar.loadAvatarWithSize(currentUser?.getAvatarUrl(), R.drawable.logo, 4)
        binding.ongoingOrderCards.setVisible(false)
        refreshFriendViews()

        // Listeners are set again on each call, replacing the previous ones rather than stacking.
        binding.civFriendUserAvatar.setOnClickListener {
            startActivity(userProfileIntent(chatUser.id))
        }
        binding.replyLayout.setOnClickListener {
            if (VersionUtils.isSupportInfoCard(detail)) {
                ActivityUtil.startUserDetailActivity(requireContext(), chatUser.id, "chat_page", true)
            } else {
                AppToast.show(getString(R.string.chat_info_card_version_tip))
            }
        }
        if (detail != null && detail.isPlayer) {
            // The card is created once and reused; later calls only refresh its data with setData.
            if (infoCardView == null) {
                infoCardView = InfoCardView(binding.root.context, null).apply {
                    setOnClickListener {
                        ActivityUtil.startUserDetailActivity(requireContext(), chatUser.id, "chat_page", true)
                    }
                }
            }
            infoCardView?.setData(detail)
        }
        // The intimacy passed to the logger is null when the property detail is null.
        LoggerUtils.logChatpageCoupleShow(chatUser.id, detail?.intimacy)
    } else {
        chatMessageViewModel.updateChatType("lita")
        binding.llFriendChatTitleAll.setVisible(false)
        binding.llGameChatTitleAll.setVisible(true)

        // Quick messages for non-players are switched by the "new_quick_msg" config value
        if (!player && (ConfigValues.getValue(0, "new_quick_msg") as Int?) == 1) {
            if (binding.official.visibility != View.VISIBLE) {
                chatMessageViewModel.getFastMsg()
            }
            binding.vsHandyMessages.setVisible(false)
        } else {
            // The handy-messages stub is shown only for non-players while the official view is not
            // visible.
            binding.vsHandyMessages.setVisible(!player && binding.official.visibility != View.VISIBLE)
        }
        if (player) {
            binding.ivSelectHandMessage.setVisible(!isMessageLocked)
        } else {
            binding.ivSelectHandMessage.setVisible(false)
        }
    }

    val isKol = playerDetail.isKOL
    val shouldShowRecharge = isMessageLocked
    // The flag limits this event to one per fragment instance. The follow, KOL and team-entry
    // states are read before bindPlayerDetail runs below.
    if (!hasLoggedChatShow) {
        hasLoggedChatShow = true
        LoggerUtils.logChatPageShow(
            chatPageSource,
            chatUser.id.toString(),
            isKol,
            shouldShowRecharge,
            binding.chatFollowTv.isVisible,
            binding.flKolEnter.isVisible,
            binding.playTeamEnter.isVisible
        )
    }
    chatAdapter.chatUser = chatUser
    chatAdapter.notifyDataSetChanged()
    binding.nameText.text = chatUser.nick
    binding.ivKolTag.setVisible(playerDetail.isKOL)
    binding.inputEmptyView.setVisible(isMessageLocked)
    binding.ivMessageLock.setVisible(isMessageLocked)
    // This final assignment decides the quick-message button for both branches: players see it
    // only while messages are unlocked, and non-players never see it.
    binding.ivSelectHandMessage.setVisible(!isMessageLocked && CurrentUserHelper.isPlayer())
    bindPlayerDetail(playerDetail)

    val appVersion = playerDetail.appVersion
    val appPlat = playerDetail.appPlat
    // For iOS and Android peers the emoji button is hidden whenever isBeyondVersion returns true
    // for their version against the platform minimum. The platform match is exact and
    // case-sensitive, so any other value shows the button.
    if (FirebaseRemoteConfigHelper.getInstance().isChatEmojiOpen) {
        if (("IOS" == appPlat)){
            val isBeyond = VersionUtils.isBeyondVersion(appVersion, iosEmojiMinVersion)
            binding.ivKeyboardEmoji.setVisible(!isBeyond)
        }else if (("Android" == appPlat)){
            val isBeyond = VersionUtils.isBeyondVersion(appVersion, androidEmojiMinVersion)
            binding.ivKeyboardEmoji.setVisible(!isBeyond)
        }else{
            binding.ivKeyboardEmoji.setVisible(true)
        }
    } else {
        binding.ivKeyboardEmoji.setVisible(false)
    }
    // The frame and name colour are applied only when the binding has an avatarBorder view; the
    // badge below is applied regardless.
    if (binding.avatarBorder != null) {
        VipLevelHelper
            .setDefaultVipAvatarFrame(chatUser.vipLevel, binding.avatarBorder)
        VipLevelHelper.getInstance()
            .setNameColor(chatUser.svipLevel, chatUser.vipLevel, binding.nameText, "#000000")
    }
    VipLevelHelper
        .showBadgeWithoutClick(VipLevelHelper.getInstance(), chatUser.svipLevel, binding.settingsButton)

    // The safe-call chain yields false when the property detail or its earthFirstRecharge is null.
    // If the tag is not shown, it is set to GONE so it takes no layout space.
    val show = if (this.playerDetail?.earthFirstRecharge?.success == true &&
        v_2.e(this.playerDetail!!.earthFirstRecharge!!.icon)
    ) {
        true
    } else {
        false
    }
    if (show) {
        binding.imgFirstRechargeTag.visibility = View.VISIBLE
        binding.imgFirstRechargeTag.loadImageWithPlaceholder(
            this.playerDetail!!.earthFirstRecharge!!.icon,
            0
        )
    } else {
        binding.imgFirstRechargeTag.visibility = View.GONE
    }
}
