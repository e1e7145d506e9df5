/*
 * Handles clicks for many unrelated screens with one View.OnClickListener: the integer type fixed
 * at construction picks a branch, and target is cast to the class that branch expects. Most
 * branches first report the click through ClickInstrument.onclickInstrument and then act on the
 * cast target. The casts are unchecked, so pairing a type with a target of another class throws
 * ClassCastException only when the view is clicked. Any type without its own branch, including
 * negative values, falls through to WithdrawalDLocalSetActivity.onNextClick.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.databinding.DialogFirstOrderRefundBinding
import com.caldetia.android.ui.categorizedSkill.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingRoomView
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.dashboard.ManageSkillActivity
import com.caldetia.android.ui.flashOrder.view.FlashFloatView
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.order.fragment.MyOrderFragment
import com.caldetia.android.ui.preference.ChooseInterestActivity
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.RoomSettingActivity
import com.caldetia.android.ui.voiceRoom.SetRoomWelcomeActivity
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import instrument.ClickInstrument

/** Shared click listener; [type] selects which action runs on [target]. */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * The view may be null; it is passed unchanged to the instrumentation call and to onNextClick.
     */
    override fun onClick(v: View?) {
        when(type){
            // Type 0 closes the ApplyServiceActivity that owns the clicked view.
            0 -> {
                ClickInstrument.onclickInstrument(v)
                (target as ApplyServiceActivity).finish()
            }
            // Type 1 calls setNotInterestedVisible(false) on the view holder.
            1 -> {
                ClickInstrument.onclickInstrument(v)
                (target as NewRecommendPlayerViewHolder).setNotInterestedVisible(false)
            }
            2 -> {
                ClickInstrument.onclickInstrument(v)
                (target as ManageSkillActivity).finish()
            }
            3 -> {
                // Removed: GiftViewModel has no prepareCombo and nothing builds this listener with type 3.
            }
            // Inside run, onBack resolves against the LitaUniversityVideoLearnActivity target.
            4 -> {
                (target as LitaUniversityVideoLearnActivity).run{
                    ClickInstrument.onclickInstrument(v)
                    onBack()
                }
            }
            // Type 5 selects the first of the three refund rows and clears the other two, so only
            // one row is selected, then enables the confirm button at full opacity;
            // SecondaryActionClickListener type 4 does the same for the third row.
            5 -> {
                ClickInstrument.onclickInstrument(v)
                (target as DialogFirstOrderRefundBinding).run{
                    llFirst.isSelected = true
                    llSecond.isSelected = false
                    llThird.isSelected = false
                    tvConfirm.apply{
                        isEnabled = true
                        alpha = 1f
                    }
                }
            }
            // If the fragment is no longer attached, activity is null and the click does nothing
            // beyond the instrumentation call.
            6 -> {
                (target as MyOrderFragment).run {
                    ClickInstrument.onclickInstrument(v)
                    activity?.onBackPressed()
                }
            }
            7 -> {
                // Removed: ChooseInterestActivity has no onSkipClick and nothing builds this listener with type 7.
            }

            8 -> {
                (target as UniversityVideoLearnActivity).run {
                    ClickInstrument.onclickInstrument(v)
                    onBack()
                }
            }

            // Hides the soft keyboard for the CompleteProfileActivity target.
            9 -> {
                (target as CompleteProfileActivity).run {
                    ClickInstrument.onclickInstrument(v)
                    KeyboardUtils.hideSoftInput(this)
                }
            }

            10 -> {
                // Removed: VideoPlayerInfoDialog has no onActionClick and nothing builds this listener with type 10.
            }

            // Type 11 opens SetRoomWelcomeActivity, passing the room's roomData under "data" and
            // the fixed value 1 under "type".
            11 -> {
                (target as RoomSettingActivity).run {
                    ClickInstrument.onclickInstrument(v)
                    val data = roomData
                    val intent = Intent(this, SetRoomWelcomeActivity::class.java)
                    intent.putExtra("data", data)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }

            // Type 12 checks the blocking states in a fixed order and shows the toast for the
            // first one found; live starts only if none is active and all permissions are held.
            // For example, during a voice call with no flash order, only the voice-call toast
            // appears.
            12 -> {
                (target as RoomListFragment).run {
                    ClickInstrument.onclickInstrument(v)
                    androidx.media3.common.g_2.report("LIVE_ROOM_LIVE_ENTRANCE_CLICK")
                    if (FlashFloatView.isInFlashOrder){
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.in_flash_order_cannot_start))
                    } else if (FloatChatPresenter.inCall){
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.in_voice_call_cannot_start))
                    } else if (FloatingVideoRoomView.isRoomShowing()){
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.in_video_room_cannot_start))
                    } else if (FloatingRoomView.isFloatingShowing){
                        AppToast.showOnAnyThread(getLitaString(R.string.in_voice_room_cannot_start))
                    } else if (RandomFloatView.sShowing){
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.couple_service_71))
                    } else if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission() && PermissionHelper.hasGalleryPermission()) {
                        startLive()
                    } else {
                        // The dialog is shown through the fragment's child fragment manager, so it
                        // belongs to this fragment rather than to the activity.
                        val fragmentManager = childFragmentManager
                        val livePermissionDialog = LivePermissionDialog()
                        livePermissionDialog.tryShow(fragmentManager)
                        // The callback wraps this fragment, so the result of the permission dialog
                        // is handed back to RoomListFragment.
                        livePermissionDialog.permissionListener = RoomListFragment.LivePermissionCallback(this@run)
                    }
                }
            }

            else -> {
                // The fallback for every type without its own branch, which requires the target to
                // be a WithdrawalDLocalSetActivity.
                WithdrawalDLocalSetActivity.onNextClick(target as WithdrawalDLocalSetActivity, v)
            }
        }
    }
}
