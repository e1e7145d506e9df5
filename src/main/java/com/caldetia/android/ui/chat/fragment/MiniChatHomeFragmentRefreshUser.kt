/*
 * Refreshes the chat page from a newly loaded PlayerDetail. It may first end the page when the
 * peer is in a different locale. It then switches the title bar, handy-message controls and chat
 * type between a friend layout and a non-friend layout, and logs the page view behind a one-shot
 * flag. Last it sets the name, lock views, emoji button, VIP frame, badge and first-recharge tag.
 * It reads and writes fragment state (binding, mChatUser, playerDetail, kolChatBlocked,
 * pendingRefresh, infoCardView), so these must be ready before the call.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ChatMultiActionClickListener
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener
import com.caldetia.android.ui.chat.view.InfoCardView
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.VersionUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.vipLevel.VipLevelHelper

fun MiniChatHomeFragment.applyRefreshedUser(detail: PlayerDetail) {
    val inDifferentLocal = detail.isInDifferentLocal
    // A chat across locales goes on only while the official mark is shown
    if (inDifferentLocal && !binding.official.isVisible()) {
        AppToast.showOnAnyThread(getLitaString(R.string.user_in_different_region_hint))
        // Returning here skips every UI update below, and the reset happens only if a page
        // listener is set.
        pageListener?.onPageReset()
        return
    }

    /* ===================== UI by relationship ===================== */
    val host = playerDetail
    val host_intended = CurrentUserHelper.isPlayer

    if (mChatUser.isFriendRelation()) {
        chatMessageVM.updateChatType("friend")

        binding.llGameChatTitleAll.setVisible(false)
        binding.llFriendChatTitleAll.setVisible(true)
        binding.vsHandyMessages.setVisible(false)

        // In the friend layout, the hand-message button needs both an unblocked chat and a current
        // user who is a player.
        binding.ivSelectHandMessage.setVisible(!kolChatBlocked && host_intended)

        binding.civFriendUserAvatar.loadAvatarImage(mChatUser.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
        binding.civFriendMyAvatar.loadAvatarImage(currentUser?.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)

        updateIntimacyView()

        binding.civFriendUserAvatar.setOnClickListener(
            ChatViewClickListener(this, 1)
        )
        binding.replyBar.setOnClickListener(
            MultiActionClickListener(this, 2)
        )

        /* ---------- Info card ---------- */
        if (host != null && host.isPlayer) {
            // The card is built once and kept in the fragment field, and later refreshes only push
            // new data into it.
            if (infoCardView == null) {
                infoCardView = InfoCardView(binding.root.context, null).apply {
                    setOnClickListener(ChatMultiActionClickListener(this@applyRefreshedUser, 1))
                }
            }
            infoCardView!!.setData(host)
        }

        // Intimacy is logged as null when playerDetail has not been loaded.
        LoggerUtils.logChatpageCoupleShow(mChatUser.id, host?.intimacy)
    } else {
        chatMessageVM.updateChatType("lita")
        binding.llFriendChatTitleAll.setVisible(false)
        binding.llGameChatTitleAll.setVisible(true)

        // Outside friend chats, players get the hand-message button unless blocked, and
        // non-players see the handy-messages stub instead.
        if (host_intended) {
            binding.vsHandyMessages.setVisible(false)
            binding.ivSelectHandMessage.setVisible(!kolChatBlocked)
        } else {
            binding.vsHandyMessages.setVisible(true)
            binding.ivSelectHandMessage.setVisible(false)
        }
    }

    /* ===================== Statistics / logging ===================== */
    val kol = detail.isKOL
    val blocked = kolChatBlocked

    // The page-show event is sent only while pendingRefresh is false. Setting it to true stops
    // repeat refreshes from logging again until other code clears it.
    if (!pendingRefresh) {
        pendingRefresh = true
        LoggerUtils.logChatPageShow(
            source = pageKey,
            toUid = mChatUser.id.toString(),
            isKol = kol,
            isChatLocked = blocked,
            isFollowShow = binding.chatFollowTv.isVisible(),
            isLotteryShow = binding.flKolEnter.isVisible(),
            isSquadShow = false
        )
    }

    /* ===================== Basic UI setup ===================== */
    chatAdapter.chatUser = mChatUser
    // A full rebind lets every visible row pick up the new chatUser.
    chatAdapter.notifyDataSetChanged()

    // The peer's nick is written into the view named unreadCount.
    binding.unreadCount.text = mChatUser.nick
    binding.ivKolTag.setVisible(detail.isKOL)
    binding.inputEmptyView.setVisible(kolChatBlocked)
    binding.ivMessageLock.setVisible(kolChatBlocked)
    // This overwrites the visibility set in both branches above with the same rule, so the final
    // value is always !kolChatBlocked && isPlayer.
    binding.ivSelectHandMessage.setVisible(!kolChatBlocked && CurrentUserHelper.isPlayer)

    updateUnblockLayout(detail)

    /* ===================== Emoji button visibility ===================== */
    val lata_min_version_iso = detail.appVersion
    val lata_type = detail.appPlat

    // With the remote flag off, the emoji button is hidden. An iOS peer is checked against
    // versionName and an Android peer against buildVersion, and the button hides when
    // isBeyondVersion returns true. The string match is case-sensitive, so "ios" or a null
    // platform falls through to the else branch and shows the button.
    if (FirebaseRemoteConfigHelper.getInstance().isChatEmojiOpen) {
        if ("IOS" == lata_type) {
            val latest = VersionUtils.isBeyondVersion(lata_min_version_iso, versionName)
            binding.ivKeyboardEmoji.setVisible(!latest)
        } else if ("Android" == lata_type) {
            val latest = VersionUtils.isBeyondVersion(lata_min_version_iso, buildVersion)
            binding.ivKeyboardEmoji.setVisible(!latest)
        } else {
            binding.ivKeyboardEmoji.setVisible(true)
        }
    } else {
        binding.ivKeyboardEmoji.setVisible(false)
    }

    /* ===================== Avatar handling ===================== */
    if (binding.avatarBorder != null) {
        VipLevelHelper.setDefaultVipAvatarFrame(
            mChatUser.vipLevel,
            binding.avatarBorder
        )

        VipLevelHelper.getInstance().setNameColor(
            mChatUser.svipLevel,
            mChatUser.vipLevel,
            binding.unreadCount,
            "#000000"
        )
    }

    VipLevelHelper.showBadgeWithoutClick(
        VipLevelHelper.getInstance(),
        mChatUser.svipLevel,
        binding.galleryButton
    )

    // The tag shows only when success is exactly true (null counts as false) and the v_2.e check
    // on the icon passes. Otherwise it is GONE and frees its space.
    val is_first_charge =
        playerDetail?.earthFirstRecharge?.success == true &&
                v_2.e(playerDetail!!.earthFirstRecharge!!.icon)

    if (is_first_charge) {
        binding.imgFirstRechargeTag.visibility = View.VISIBLE
        binding.imgFirstRechargeTag.loadImageWithPlaceholder(
            url = playerDetail!!.earthFirstRecharge!!.icon,
            placeholder = 0
        )
    } else {
        binding.imgFirstRechargeTag.visibility = View.GONE
    }
}
