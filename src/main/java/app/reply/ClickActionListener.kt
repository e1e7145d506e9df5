/*
 * Routes one click to one of five behaviours, chosen by the integer kind, with target and extra
 * cast to the types that branch expects. The caller must pair kind with matching objects, or
 * onClick throws ClassCastException. Every branch except kind 3 records the click through
 * ClickTracker before acting, and dialog branches do their own work before hiding or dismissing
 * the dialog.
 */
package app.reply

import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.PlayerRecallLoginMessage
import com.caldetia.android.databinding.DialogInstantReplyBinding
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.caldetia.android.ui.actively.InstantReplyDialog
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.view.GiftBannerStairsView
import com.caldetia.android.ui.player.PlayerRecallDialog
import com.caldetia.android.ui.svip.SVipUpgradedDialog
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * kind 0 needs a reply binding and an InstantReplyDialog, 1 a GiftBannerStairsView and a Gift, 2 a
 * PlayerRecallLoginMessage and a PlayerRecallDialog, 3 an SVipUpgradedDialog and an
 * SVipLevelUpdateEvent, and any other value a VoiceRoomActivity and a VoiceRoomGiftDialog.
 */
class ClickActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as DialogInstantReplyBinding).let {
                val dialog = extra as InstantReplyDialog
                ClickTracker.trackClick(v)
                // The selected state read here is the one ViewClickRouter kind 0 toggles, so the
                // flag is stored only when the user left that layout selected.
                if (it.replyLayout.isSelected) {
                    DataStoreUtils.putBoolean("sp_ishsow_remind", true)
                }
                // onClickConfirm runs before the dialog hides, while the dialog is still attached.
                dialog.onClickConfirm?.invoke()
                dialog.tryHide()
            }

            1 -> {
                val gift = extra as Gift
                ClickTracker.trackClick(v)
                (target as GiftBannerStairsView).onBannerClick(gift)
            }

            2 -> (target as PlayerRecallLoginMessage).let {
                val dialog = extra as PlayerRecallDialog
                ClickTracker.trackClick(v)
                val source = it.source
                val utils = StatisticUtils(
                    "PLAYER_RECALL_POP_CLICK"
                )
                utils.putString("source", source)
                utils.trackAll()

                // A null or empty link opens no page, but the dialog is still hidden.
                if (!it.link.isNullOrEmpty()) {
                    WebActivity.startWithTitleDefaults(dialog.requireContext(), it.link, null)
                }
                dialog.tryHide()
            }

            // This branch makes no ClickTracker call itself; the view is passed on to
            // onConfirmClick.
            3 -> SVipUpgradedDialog.onConfirmClick(target as SVipUpgradedDialog, extra as SVipLevelUpdateEvent, v)

            else -> {
                (target as VoiceRoomActivity).let {
                    val dialog = extra as VoiceRoomGiftDialog
                    ClickTracker.trackClick(v)
                    // The gift dialog is dismissed before the activity opens a new one with source
                    // "gift_wrap".
                    dialog.dismiss()
                    target.showGiftDialog(DefaultSelectedGiftInfo(source = "gift_wrap"))
                }
            }
        }
    }
}
