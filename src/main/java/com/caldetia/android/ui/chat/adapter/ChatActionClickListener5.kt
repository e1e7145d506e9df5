/*
 * Turns one click into the action picked by the integer clickType given at construction. The
 * untyped target is cast to the class that kind expects, so a wrong pairing fails with
 * ClassCastException on the first click. Most branches record the click with ClickTracker first
 * and then open a screen, show a dialog, or run a callback taken from the target. Kinds 3 and 9
 * hand both target and view to a static handler on the target's class. Any value with no branch of
 * its own, including 6 and negatives, falls to the else branch.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.FragmentTransactionsCoinsGroupBinding
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.noble.view.NobleCenterBottomView
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationPicker
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.WithdrawalActivity
import tracking.ClickTracker

/**
 * Both fields are fixed for the listener's life, so each clickType is tied to the target type its
 * branch casts to.
 */
class ChatActionClickListener5(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                java.util.Objects.requireNonNull(target)
                ClickTracker.trackClick(view)
                // No action handler is captured for this click, so it always fails.
                throw NullPointerException("\$actionHandler")
            }

            1 -> {
                val fragment = target as ChatHomeFragment
                ClickTracker.trackClick(view)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so a click after detach crashes instead of doing nothing.
                val context = fragment.requireContext()
                ActivityUtil.startUserDetailActivity(context, fragment.chatUser.id, "chat_page", false)
            }

            2 -> {
                val fragment = target as MiniChatHomeFragment
                ClickTracker.trackClick(view)
                val context = fragment.requireContext()
                ActivityUtil.startUserDetailActivity(context, fragment.mChatUser.id, "chat_page", false)
            }

            // This branch only casts and forwards; what happens on the click is decided in
            // PayVoiceChatActivity.handleViewClick.
            3 -> PayVoiceChatActivity.handleViewClick(target as PayVoiceChatActivity, view)

            4 -> {
                val activity = target as MomentDetailActivity
                ClickTracker.trackClick(view)
                // When momentItem is null the click is still tracked but no menu is opened.
                activity.momentItem?.let { activity.momentActionHandler.onClickMore(it) }
            }

            5 -> {
                val bottomView = target as NobleCenterBottomView
                ClickTracker.trackClick(view)
                // The callback is optional; when it is null the click is tracked and nothing else
                // happens.
                bottomView.onActionClick?.invoke()
            }

            // kind 6 removed: nothing constructs this kind and SettingsActivity has no showClearCacheDialog

            7 -> {
                val fragment = target as GuildMemberFragment
                ClickTracker.trackClick(view)
                // The view's context is used instead of the fragment's. When it is null, no
                // activity starts.
                val context = view.context
                val guildId = fragment.guildId
                if (context != null) {
                    val intent = Intent(context, RoomInComeDetailActivity::class.java)
                    intent.putExtra("type", 1)
                    // The "type" extra is always 1, but "id" is only added when the fragment has a
                    // guildId.
                    if (guildId != null) {
                        intent.putExtra("id", guildId)
                    }
                    context.startActivity(intent)
                }
            }

            8 -> {
                val activity = target as AvatarAuthenticationActivity
                ClickTracker.trackClick(view)
                val dialog = SelectPicTypeDialog()
                val fragmentManager: FragmentManager? = activity.supportFragmentManager
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(dialog, "SelectPicTypeDialog")
                    // commitAllowingStateLoss does not throw if the activity state is already
                    // saved. The commit is also scheduled, not run at once, so the listener set on
                    // the next line is in place before the dialog is shown.
                    transaction.commitAllowingStateLoss()
                    dialog.listener = AvatarAuthenticationPicker(activity)
                }
            }

            9 -> PlayerApplicationActivity.onIdentityVerificationClick(target as PlayerApplicationActivity, view)

            10 -> {
                val fragment = target as VideoRoomHorizontalFragment
                ClickTracker.trackClick(view)
                // Forces portrait on the host activity; this is a no-op when the fragment has no
                // activity.
                fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            11 -> {
                val fragment = target as FunVoiceRoomVipListFragment
                ClickTracker.trackClick(view)
                val context = fragment.requireContext()
                // Passes the room id with the "vip_seat" source label and false for the boolean
                // flag.
                NobleCenterActivity.start(context, fragment.roomId, false, null, "vip_seat")
            }

            12 -> {
                val activity = target as WithdrawalActivity
                ClickTracker.trackClick(view)
                activity.startActivity(Intent(activity, WithdrawHistoryActivity::class.java))
                // The event is reported after startActivity returns, so it follows the launch
                // request.
                androidx.media3.common.g_2.report("WITHDRAWAL_HISTORY_CHECK")
            }

            else -> {
                val binding = target as FragmentTransactionsCoinsGroupBinding
                ClickTracker.trackClick(view)
                // Sets the pager back to its first page, index 0.
                binding.viewPager.currentItem = 0
            }
        }
    }
}
