/*
 * Applies a fetched player detail to the chat screen. If the peer is in another region and the
 * official marker is hidden, it shows a toast, asks the input listener to go back, and stops.
 * Otherwise it rebinds the adapter and the header from mChatUser and sets the KOL-chat controls.
 * It sets the emoji button from remote config and the peer's platform and version, then applies
 * the VIP frame, name colour and badge. Last, it shows a first-recharge icon taken from the
 * fragment's playerDetail, not from the parameter.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import android.view.View
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.binding.ImageBindings
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.VersionUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import utils.IconUtils

fun UserServerMiniChatHomeFragment.refreshUserDetail(detail: PlayerDetail) {
    if (detail.isInDifferentLocal) {
        if (!binding.official.isVisible) {
            ToastHelper.showToast(getLitaString(R.string.user_in_different_region))
            // The return stops every update below; if softInputListener is null, the screen stays
            // but is not refreshed.
            softInputListener?.onBackClicked()
            return
        }
    }

    //handleUserInfo
    chatAdapter.chatUser = mChatUser
    // notifyDataSetChanged rebinds every row so each one picks up the new chatUser.
    chatAdapter.notifyDataSetChanged()
    binding.unreadText.text = mChatUser.nick
    binding.ivKolTag.isVisible = detail.isKOL
    binding.inputEmptyView.isVisible = kolChatEnabled
    binding.ivMessageLock.isVisible = kolChatEnabled
    // With KOL chat on, the hand-message selector is hidden; otherwise only players see it.
    if (kolChatEnabled) {
        binding.ivSelectHandMessage.isVisible = false
    } else {
        binding.ivSelectHandMessage.isVisible = CurrentUserHelper.isPlayer()
    }
    updateUnblockedLayout(detail)
    val appVersion = detail.appVersion
    val appPlat = detail.appPlat
    if (FirebaseRemoteConfigHelper.getInstance().isChatEmojiOpen) {
        // The platform match is case-sensitive, so "ios" or a null platform falls to the last
        // branch and shows the button. For known platforms it shows only when isBeyondVersion
        // returns false against that platform's threshold.
        if ("IOS" == appPlat) {
            binding.ivKeyboardEmoji.isVisible =
                !VersionUtils.isBeyondVersion(appVersion, iosEmojiMinVersion)
        } else if ("Android" == appPlat) {
            binding.ivKeyboardEmoji.isVisible =
                !VersionUtils.isBeyondVersion(appVersion, androidEmojiMinVersion)
        } else {
            binding.ivKeyboardEmoji.isVisible = true
        }
    } else {
        binding.ivKeyboardEmoji.isVisible = false
    }
    // The frame and name colour need attachButton, so without it they are skipped, but the badge
    // below is still applied.
    if (binding.attachButton != null) {
        VipLevelHelper.setDefaultVipAvatarFrame(mChatUser.vipLevel, binding.attachButton)
        VipLevelHelper.instance.setNameColor(
            mChatUser.svipLevel, mChatUser.vipLevel,
            binding.unreadText, "#000000"
        )
    }

    VipLevelHelper.showBadgeWithoutClick(
        VipLevelHelper.instance, mChatUser.svipLevel,
        binding.micButton
    )

    // Any null in the chain, or a success that is not exactly true, gives false through the elvis,
    // so the !! below only runs after this check.
    val needShow =
        playerDetail?.earthFirstRecharge?.run { success == true && IconUtils.isValidUrl(icon) }
            ?: false
    if (needShow) {
        binding.imgFirstRechargeTag.visibility = View.VISIBLE
        val icon = playerDetail!!.earthFirstRecharge!!.icon
        ImageBindings.loadImage(binding.imgFirstRechargeTag, icon, 0)
    } else {
        binding.imgFirstRechargeTag.visibility = View.GONE
    }
}
