/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: each instance holds
 * a target object and an integer kind, and onClick casts target to the type that kind expects and
 * runs that screen's handler. The pairing of kind and target type is fixed only by the when
 * branches, so a listener built with a mismatched pair throws ClassCastException on click. Most
 * branches call ClickTracker.trackClick(v) before acting. Kind 4 instead hands the view to a
 * static handler, and every kind outside 0 to 12 forwards the click to the LoginButton's
 * internalListener without that call.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.net.Uri
import android.view.View
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.databinding.ItemFastMessageVoiceBinding
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.user.view.UserDetailOneselfBottomView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.userCenter.backpack.BackPackActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.view.video.VideoDetailActivity
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import com.linecorp.linesdk.widget.LoginButton
import tracking.ClickTracker

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as DeveloperActivity).run {
                ClickTracker.trackClick(v)
                val url = getTargetUrl()
                // A null or empty URL stops here with a toast, so only a non-empty string reaches
                // Uri.parse.
                if (url.isNullOrEmpty()) {
                    AppToast.showOnAnyThread("Can not null for url")
                } else {
                    // If no installed app can handle the ACTION_VIEW intent, startActivity throws
                    // ActivityNotFoundException; the empty catch absorbs any exception, so the
                    // click simply ends.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
            }
            1 -> (target as UploadSkillAudioFragment).run {
                ClickTracker.trackClick(v)
                // Sets the fragment's audio state to STAY, while ClickRouterExtra kind 1 on the
                // same fragment sets PLAYING.
                setState(UploadSkillAudioFragment.AudioState.STAY)
            }
            2 -> (target as ItemFastMessageVoiceBinding).run {
                ClickTracker.trackClick(v)
                // Redirects the click to secondIcon, so this view ends up running whatever
                // listener secondIcon has.
                secondIcon.performClick()
            }
            3 -> (target as ChatHomeFragment).run {
                ClickTracker.trackClick(v)
                LoggerUtils.logChatPageTabClick("emojo")
                // While the empty-layout card is showing, the click only hides it and leaves the
                // input panel, buttons and keyboard as they are.
                if (isShowEmptyLayoutCardView) {
                    showEmptyLayoutCardView(false)
                } else {
                    updateInputPanel(false)
                    binding.videoButton.isSelected = false
                    // The moreButton selected flag works as the toggle. When it is already
                    // selected, the message input UI is restored and the soft keyboard is shown.
                    // Otherwise the emoji view opens, the flag is set, other tools become visible,
                    // the gift guide is hidden, and the keyboard is hidden.
                    if (binding.moreButton.isSelected) {
                        restoreMessageInputModeUI()
                        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.messageInput)
                    } else {
                        binding.emojiAllView.setVisible(true)
                        binding.moreButton.isSelected = true
                        setOtherToolsVisible(true)
                        binding.newGiftGuideLayout.setVisible(false)
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.messageInput)
                    }
                }
            }
            // Delegates to a static handler that receives the view, so this branch makes no
            // ClickTracker call of its own.
            4 -> FlashOrderActivity.onTryItNowClick(target as FlashOrderActivity, v)
            5 -> {
                // Tracking runs before the cast here, so a wrong target type still records the
                // click before the cast throws.
                ClickTracker.trackClick(v)
                (target as LotteryActivity).startLottery()
            }
            6 -> (target as PickedVideo).run {
                ClickTracker.trackClick(v)
                // v is dereferenced with !!, so this kind needs a non-null view. The path comes
                // from the picked video's videoInfo, and the third argument is null.
                VideoDetailActivity.startVideoDetailActivity(v!!.context, videoInfo.path, null)
            }
            7 -> (target as UserDetailOneselfBottomView).run {
                ClickTracker.trackClick(v)
                // onClickEdit is optional; when it is null, the click is only tracked.
                onClickEdit?.invoke()
            }
            8 -> (target as UserCenterFragment).run {
                ClickTracker.trackClick(v)
                // Opens the backpack with an empty string, false and the label personal_center. It
                // uses requireContext, which throws if the fragment is not attached.
                BackPackActivity.Launcher.start(
                    requireContext(),
                    "",
                    false,
                    "personal_center"
                )
            }
            9 -> (target as IdentityVerificationActivity).run {
                ClickTracker.trackClick(v)
                val file = backImageFile
                // With no back image chosen yet, the picker dialog opens with false. Once a file
                // exists, the click shows it full size, passing the file's string form as the URL.
                if (file == null) {
                    showPicSelectDialog(false)
                } else {
                    LargerImageActivity.startWithUrl(
                        this@run,
                        file.toString(),
                    )
                }
            }
            10 -> (target as MyVoiceRoomsActivity).run {
                ClickTracker.trackClick(v)
                finish()
            }
            11 -> (target as VoiceRoomSidebarFragment).run {
                ClickTracker.trackClick(v)
                // With no sideClickListener set, nothing happens beyond tracking.
                sideClickListener?.onSetUpClick()
            }
            12 -> (target as WithdrawalAccountSetView).run {
                ClickTracker.trackClick(v)
                onClickEdit?.invoke()
            }
            else -> (target as LoginButton).internalListener.onClick(v)
        }
    }
}
