/*
 * Routes a view click to one of twelve screen-specific actions picked by an integer fixed at
 * construction, using the same scheme as MultiClickListener2 but with its own id table. onClick
 * casts target to the type its id expects, so a mismatched pair throws ClassCastException on
 * click. Ids 3 and 4 pass the view to static handlers without tracking it here, and the other
 * listed ids record the click with ClickTracker first. Unlike MultiClickListener2, an unknown id
 * does nothing at all.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.chat.adapter.ActionHandler2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.coupon.dialog.ChooseCouponDialog
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.login.fragment.BindMobileFragment
import com.caldetia.android.ui.lottery.LotteryGuideNewActivity
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.skillCenter.SkillCenterActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import kotlin.jvm.functions.Function0
import tracking.ClickTracker

/**
 * Shared click listener; [switchingId] selects which screen's click action runs on [target].
 */
class SwitchClickListener2(@JvmField val target: Any, switchingId: Int) :
    View.OnClickListener {
    /**
     * Set once in init; one instance always takes the same branch.
     */
    @JvmField
    val switchingId: Int

    init {
        this.switchingId = switchingId
    }

    override fun onClick(view: View) {
        when (switchingId) {
            0 -> {
                val fragment = target as DeveloperContentDialog
                ClickTracker.trackClick(view)
                fragment.tryHide()
                return
            }
            1 -> {
                val actionHandler = target as ActionHandler2
                ClickTracker.trackClick(view)
                actionHandler.onKaKaoTalkClick()
                return
            }
            2 -> {
                val fragment = target as ChooseCouponDialog
                ClickTracker.trackClick(view)
                fragment.dismiss()
                return
            }
            3 -> {
                OrderRequestActivity.onLevelViewClick(target as OrderRequestActivity, view)
                return
            }
            4 -> {
                BindMobileFragment.onViewCreatedClick(target as BindMobileFragment, view)
                return
            }
            5 -> {
                val activity = target as LotteryGuideNewActivity
                ClickTracker.trackClick(view)
                // The source extra is sent as the string form of LotterySource.POPUP, not as the
                // enum value itself.
                val intent = Intent(activity, LotteryNewActivity::class.java)
                intent.putExtra("source", LotterySource.POPUP.toString())
                activity.startActivity(intent)
                // Finishing the guide after starting the lottery screen removes it from the back
                // stack, so Back does not return to it.
                activity.finish()
                return
            }
            6 -> {
                val scoreLevelView = target as ScoreLevelView
                ClickTracker.trackClick(view)
                // This is the same benefit-detail call as MultiClickListener2 id 8, but with 2
                // instead of 3.
                scoreLevelView.openBenefitDetail(2)
                return
            }
            7 -> {
                val activity = target as SkillCenterActivity
                ClickTracker.trackClick(view)
                activity.finish()
                return
            }
            8 -> {
                // Any zero-argument function fits this cast; its return value is discarded.
                val onClick = target as Function0<*>
                ClickTracker.trackClick(view)
                onClick.invoke()
                return
            }
            9 -> {
                val activity = target as NewPlayerBCenterActivity
                ClickTracker.trackClick(view)
                activity.finish()
                return
            }
            10 -> {
                val dialog = target as LivePermissionDialog
                ClickTracker.trackClick(view)
                // With record-audio permission already held, the click is only tracked.
                if (!PermissionHelper.hasRecordAudioPermission()) {
                    // Here the request is built straight from PermissionUtils with a
                    // permission-group name, whereas the gallery case in MultiClickListener2 goes
                    // through PermissionHelper.
                    val utils = PermissionUtils.permission("MICROPHONE")
                    utils.rationale(androidx.media3.exoplayer.analytics.k_2(2))
                    val activity = dialog.activity
                    // The safe call makes manager null when the dialog has no activity; both
                    // values go to the callback with the dialog.
                    val manager = dialog.activity?.supportFragmentManager
                    utils.callback(com.caldetia.android.ui.videoRoom.dialog.PermissionRefreshCallbackThree(dialog, activity, manager))
                    // The rationale and callback are attached before request, so they apply to
                    // this request.
                    utils.request()
                }
                return
            }
            11 -> {
                val activity = target as RecordAudioActivity
                ClickTracker.trackClick(view)
                // The target is the same activity type as in MultiClickListener2 id 13, but here
                // it moves to RECORDED_SUSPEND instead of STAY.
                activity.applyState(RecordAudioActivity.AudioState.RECORDED_SUSPEND)
                return
            }
            else -> Unit // nothing constructs a kind outside 0 to 11 and VoiceRoomActivity has no roomSource or showOnlineUserList
        }
    }
}
