/*
 * Routes clicks from several screens through one View.OnClickListener, where the integer kind
 * picks a branch and target is cast to the type that branch expects. A kind paired with the wrong
 * target type throws ClassCastException only when the click happens. Kinds 0 to 7 are handled in
 * onClick, and any other value goes to handleSelectors. That method handles 9 to 13 and 15 and
 * sends every remaining value, 8 and 14 included, to the withdrawal-account back handler. Most
 * branches call ClickTracker.check first, but kinds 1, 4 and 6 pass the view straight to the
 * target's own handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View

import com.caldetia.android.data.body.HotDegreeRankFirstMessage
import com.caldetia.android.ui.dashboard.EditFastMessageActivity
import com.caldetia.android.ui.login.fragment.LoginBindMobileFragment
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.noble.dialog.NobleHomeDialog
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.RtcEngineHolder

import statistics.StatisticEvents
import tracking.ClickTracker

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target].
 */
class ChatClickDispatcher(
    val target: Any, // owner of the clicked view
    val kind: Int, // selects the handler to run
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                // LocalGiftRemindMessageViewHolder
                ClickTracker.check(it)
                (target as ChatActionHandler).onDismiss()
            }

            1 ->
                EditFastMessageActivity.onSaveSortClick(
                    target as EditFastMessageActivity,
                    it,
                ) // EditFastMessageActivity
            2 -> {
                // RecommendNewUserActivity
                ClickTracker.check(it)
                val activity = target as com.caldetia.android.ui.dashboard.RecommendNewUserActivity
                activity.finish()
            }

            3 -> {
                // FriendUserDetailHeaderView
                ClickTracker.check(it)
                // 复制号码
                val detail = target as com.caldetia.android.data.model.UserDetail.Detail
                // Copies the user's number from the detail to the clipboard and shows the
                // copy-success string resource.
                com.caldetia.android.ui.utils.CommonUtils.setClipData(
                    detail.user.no,
                    com.caldetia.android.R.string.text_copy_success,
                )
            }

            4 -> (target as LoginBindMobileFragment).let { fragment ->
                fragment.onSendCodeClicked(fragment, it)
            } // LoginBindMobileFragment
            5 -> {
                // NewLotteryResultActivity
                ClickTracker.check(it)
                val activity = target as com.caldetia.android.ui.lottery.NewLotteryResultActivity
                androidx.constraintlayout.core.state.f_2.reportWithTwoParams("go", "action", "NEW_ORDER_GUIDE_POP_CLICK", "action", "go")
                // The URL comes from the global configs, which may be null, so the web screen can
                // be started with a null URL.
                WebActivity.startWithTitleDefaults(
                    activity,
                    GlobalConfigsHelper.getInstance().getGlobalConfigs()?.newUerLotteryV1Url,
                )
                // Finishes only after the web screen has been launched, so the lottery result
                // screen is not left behind it.
                activity.finish()
            }

            6 -> (target as MomentFragment).onNotificationClick(
                it,
            ) // MomentFragment
            7 -> {
                // NobleHomeDialog
                ClickTracker.check(it)
                (target as NobleHomeDialog).tryHide()
            }

            // kind 8 removed: nothing constructs this kind and LocationConfigActivity has no onConfigClick
            else -> handleSelectors(it)
        }
    }

    private fun handleSelectors(it: View) {
        when (kind) {
            9 -> {
                // ApplyPlayerActivity
                ClickTracker.check(it)
                val activity = target as com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
                val limit = activity.genderLimit
                // Only an explicit modify == false blocks the selection; a missing genderLimit, or
                // modify that is true or null, lets selectFemale run.
                if (limit == null || limit.modify != false) {
                    activity.selectFemale()
                }
            }

            10 -> {
                // LiveUploadPicDialog
                ClickTracker.check(it)
                val dialog = target as LiveUploadPicDialog
                // The upload listener is optional, but the dialog hides whether or not a listener
                // is set.
                dialog.listener?.onUploadClick()
                dialog.tryHide()
            }

            11 -> {
                // EmptyView
                ClickTracker.check(it)
                // At runtime the cast only checks that target is a Function0, so a lambda with any
                // return type gets past it.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }

            12 -> {
                // PersonVoiceRoomActivity
                ClickTracker.check(it)
                val activity = target as com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
                // Leaves the room before finishing the activity, so room teardown does not depend
                // on the activity's own lifecycle.
                activity.leaveRoom()
                activity.finish()
            }

            13 -> {
                // VoiceMusicDialog
                ClickTracker.check(it)
                val helper = (target as com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog).musicHelper
                // Acts as a play/pause toggle; a null play state means nothing is loaded, and the
                // click does nothing.
                when (helper.playState.value) {
                    null -> {}
                    com.caldetia.android.ui.voiceRoom.RoomMusicHelper.PlayState.PLAYING -> {
                        // A missing position becomes -1 and fails the bounds check; for example,
                        // with 3 songs, positions 0 to 2 pause, while -1 or 3 leave playback
                        // unchanged.
                        val position = helper.position.value ?: -1
                        if (helper.songs.isNotEmpty() && position >= 0 && position < helper.songs.size) {
                            // The LiveData, the helper's own state and the RTC audio mixing are
                            // all switched to paused; if rtcEngine is null, only the first two
                            // change.
                            helper.playState
                                .setValue(com.caldetia.android.ui.voiceRoom.RoomMusicHelper.PlayState.PAUSE)
                            helper.updatePlayState(com.caldetia.android.ui.voiceRoom.RoomMusicHelper.PlayState.PAUSE)
                            RtcEngineHolder
                                .getInstance()
                                .rtcEngine
                                ?.pauseAudioMixing()
                        }
                    }

                    com.caldetia.android.ui.voiceRoom.RoomMusicHelper.PlayState.PAUSE -> {
                        helper.resume()
                    }

                    else -> {
                        // Any other non-null state restarts playback from the saved position.
                        helper.playSavedPosition()
                    }
                }
            }

            // kind 14 removed: nothing constructs this kind and FragmentFunVoiceSVip has no secondTextView/callback

            15 -> {
                // GlobalRoomNotificationView
                ClickTracker.check(it)
                val view = target as com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
                val voiceRoomGlobalMessage = view.currentMessage
                // Only hot-rank notifications react; their data is cast to
                // HotDegreeRankFirstMessage, and nothing happens if no hot-rank listener is set.
                if (voiceRoomGlobalMessage?.type == "HOT_RANK_NOTIFICATION_MSG") {
                    view.myOnClickHotRankListener
                        ?.invoke(
                            view.currentMessage?.data as HotDegreeRankFirstMessage,
                        )
                }
            }

            else -> {
                // WithdrawalAccountSetActivity
                ClickTracker.check(it)
                // Reached by every kind not matched above, so an unrecognised kind ends up calling
                // this activity's back handling.
                val activity =
                    target as com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
                activity.handleBack()
            }
        }
    }
}
