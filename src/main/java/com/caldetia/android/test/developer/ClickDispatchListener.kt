/*
 * Turns a View click into one of several screen actions. The action is picked by the integer
 * actionId fixed at construction and is applied to the target object stored with it. onClick casts
 * target to the type its branch expects, so a mismatched target and id throws ClassCastException
 * when the click arrives, not at construction. Most branches record the click with ClickTracker
 * and then call into the target; the bulk-send and order-request-back branches pass the activity
 * and view to a static handler instead. Any id without a constant, such as 13 or -1, falls to the
 * final branch, which expects a VoiceMusicDialog.
 */
package com.caldetia.android.test.developer

import android.view.View
import clock.ServerClock
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.data.model.NewPlayerLocal
import com.caldetia.android.databinding.LayoutFriendUserDetailHeaderBinding
import com.caldetia.android.ui.dashboard.NewUserBulkSendingActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.home.fragment.FriendListFragment
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.noble.dialog.NobleCardObtainedDialog
import com.caldetia.android.ui.order.dialog.AppealDialog
import com.caldetia.android.ui.preference.EditInterestActivity
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.user.dialog.NewPlayerZoneDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.PlayerLocalHolder
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * Holds no state beyond target and actionId. Because the action constants are private, callers
 * outside this class pass the raw integers 0 to 12, and any other value selects the final branch.
 */
class ClickDispatchListener(@JvmField val target: Any, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            ACTION_DEVELOPER_ROOM_SORT -> {
                val listView = target as DeveloperRoomListActivity
                ClickTracker.trackClick(view)
                // The adapter's current data list goes straight to applySortType; if roomAdapter
                // is null, applySortType receives null.
                listView.applySortType(0, listView.roomAdapter?.datas)
            }

            ACTION_USER_BULK_SEND -> {
                val activity = target as NewUserBulkSendingActivity
                // ClickTracker is not called here; the static onSendClick receives both the
                // activity and the view and handles the rest.
                NewUserBulkSendingActivity.onSendClick(activity, view)
            }

            ACTION_EDIT_FEEL -> {
                val fragment = target as EditProfileActivity
                ClickTracker.trackClick(view)
                // target is itself an activity here, so it serves directly as the Intent's
                // context.
                fragment.startActivity(android.content.Intent(fragment, EditInterestActivity::class.java))
            }

            ACTION_ORDER_REQUEST_BACK -> {
                val activity = target as OrderRequestActivity
                OrderRequestActivity.onBackClick(activity, view)
            }

            ACTION_FRIEND_USER_DETAIL_HEADER -> {
                val fragment = target as LayoutFriendUserDetailHeaderBinding
                ClickTracker.trackClick(view)
                // Re-dispatches the click to coverImage, so whatever listener coverImage has runs
                // as if it had been tapped directly.
                fragment.coverImage.performClick()
            }

            ACTION_FRIEND_LIST_REQUEST -> {
                val fragment = target as FriendListFragment
                ClickTracker.trackClick(view)
                // Ask for the microphone permission, then continue in the fragment's callback
                val utils = PermissionUtils.permission("MICROPHONE")
                utils.rationale(androidx.media3.common.i_2(0))
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val activity = fragment.requireActivity()
                // The callback receives the fragment, its activity and that activity's
                // supportFragmentManager, so the grant or denial is handled by the fragment's own
                // logic.
                utils.callback(FriendListFragment.MatchPermissionCallback(
                    fragment,
                    activity,
                    activity.supportFragmentManager
                ))
                // request() comes last, so the rationale and the callback are already registered
                // when the permission flow starts.
                utils.request()
            }

            ACTION_LOTTERY_NEW_TEST -> {
                val listView = target as LotteryNewActivity
                ClickTracker.trackClick(view)
                listView.startLottery()
            }

            ACTION_NOBLE_CARD_SAVE -> {
                val fragment = target as NobleCardObtainedDialog
                ClickTracker.trackClick(view)
                // contextListener is optional; when it is null nothing is invoked, but the dialog
                // still hides. It runs before tryHide, while the dialog is still shown.
                fragment.contextListener?.invoke(fragment.requireActivity())
                fragment.tryHide()
            }

            ACTION_ORDER_APPEAL_DETAIL -> {
                val fragment = target as AppealDialog
                ClickTracker.trackClick(view)
                fragment.dismiss()
            }

            ACTION_ROOM_DASHBOARD_WITHDRAW_HISTORY -> {
                val listView = target as RoomDashboardActivity
                ClickTracker.trackClick(view)
                listView.startActivity(android.content.Intent(listView, RoomWithdrawHistoryActivity::class.java))
            }

            ACTION_SCORE_LEVEL_VIEW_BENEFIT_DETAIL -> {
                val listView = target as ScoreLevelView
                ClickTracker.trackClick(view)
                listView.openBenefitDetail(7)
            }

            ACTION_NEW_PLAYER_ZONE_DIALOG -> {
                val dialog = target as NewPlayerZoneDialog
                ClickTracker.trackClick(view)
                // Each close is counted in a per-player record. The first close creates a
                // NewPlayerLocal stamped with the server clock's current time and stores it in the
                // holder. Each later close raises closeCount by one from getLocalCloseCount(), so
                // a stored 2 becomes 3.
                val holder = PlayerLocalHolder.getInstance()
                var playerLocal = holder.playerLocal
                if (playerLocal == null) {
                    playerLocal = NewPlayerLocal(ServerClock.getInstance().currentTime(), false, 1)
                    holder.playerLocal = playerLocal
                } else {
                    playerLocal.closeCount = playerLocal.getLocalCloseCount() + 1
                }
                // In either branch, holder.playerLocal is the object just created or updated. It
                // is written as JSON under a key ending in the current user id, so each user keeps
                // a separate record.
                DataStoreUtils.putString(
                    "NEWP_LAYER_AREA" + CurrentUserHelper.getCurrentUserId(),
                    GsonConverter.toJson(holder.playerLocal)
                )
                // A statistics event with type close is sent before the dialog hides.
                val builder = StatisticUtils("NP_DISCOUNT_POP_CLICK")
                builder.putString("type", "close")
                builder.trackAll()
                dialog.tryHide()
            }

            ACTION_USER_SERVICE_CUSTOMER -> {
                // Because of type erasure, the cast only checks that target is a zero-argument
                // function, not its return type.
                val listView = target as () -> Unit
                ClickTracker.trackClick(view)
                listView.invoke()
            }

            else -> {
                // Catches every id that has no constant above, not just one. With a null callback
                // the click is tracked and nothing else happens.
                val listView = target as VoiceMusicDialog
                ClickTracker.trackClick(view)
                listView.callback?.onEditSongRequested()
            }
        }
    }

    /**
     * Ids run contiguously from 0 to 12. A new action needs both a constant and a branch placed
     * before else, or its clicks land in the VoiceMusicDialog branch.
     */
    companion object {
        private const val ACTION_DEVELOPER_ROOM_SORT = 0
        private const val ACTION_USER_BULK_SEND = 1
        private const val ACTION_EDIT_FEEL = 2
        private const val ACTION_ORDER_REQUEST_BACK = 3
        private const val ACTION_FRIEND_USER_DETAIL_HEADER = 4
        private const val ACTION_FRIEND_LIST_REQUEST = 5
        private const val ACTION_LOTTERY_NEW_TEST = 6
        private const val ACTION_NOBLE_CARD_SAVE = 7
        private const val ACTION_ORDER_APPEAL_DETAIL = 8
        private const val ACTION_ROOM_DASHBOARD_WITHDRAW_HISTORY = 9
        private const val ACTION_SCORE_LEVEL_VIEW_BENEFIT_DETAIL = 10
        private const val ACTION_NEW_PLAYER_ZONE_DIALOG = 11
        private const val ACTION_USER_SERVICE_CUSTOMER = 12
    }
}
