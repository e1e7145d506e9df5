/*
 * Maps a View click to one of nineteen named actions, chosen by the integer actionId given at
 * construction, on the target object stored with it. Each branch casts target to the screen,
 * dialog or view type it expects, so a mismatched pair fails with ClassCastException only when
 * clicked. Most branches record the click with ClickTracker and then finish, hide or forward to
 * the target. The skill-center switch and apply-player submit branches hand the target and view to
 * a static handler instead, and the web back branch may return early. Any unlisted id, such as 19,
 * reaches the final branch and finishes a WithdrawHistoryActivity.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.dashboard.ChatNoticeSettingActivity
import com.caldetia.android.ui.dashboard.OrderNotificationActivity
import com.caldetia.android.ui.friends.view.FriendUserDetailHeaderView
import com.caldetia.android.ui.gift.fragment.GiftGroupFragment
import com.caldetia.android.ui.order.dialog.OrderComplaintDetailDialog
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.LiveRoomStreamInfoDialog
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

/**
 * Carries only target and actionId. With the constants private, outside callers supply raw
 * integers 0 to 18, and any other value selects the final branch.
 */
class ViewClickListener(@JvmField val target: Any, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            ACTION_DEVELOPER_ENTRY_BACK -> {
                val fragment = target as DeveloperTestEntryActivity
                ClickTracker.trackClick(view)
                fragment.finish()
            }

            ACTION_QUICK_JOIN_CLOSE -> {
                val fragment = target as JoinRoomFragment
                ClickTracker.trackClick(view)
                // The listener is told to dismiss with true before the popup details are read for
                // logging.
                fragment.listener?.onDismiss(true)
                // Each missing link in popupInfo's chain falls back to a default, so logging
                // always gets strings; a null popupInfo gives roomType "unknow" and roomId "0".
                val roomType = fragment.popupInfo?.info?.roomInfo?.roomType ?: "unknow"
                val roomId = fragment.popupInfo?.info?.roomId?.toString() ?: "0"
                com.caldetia.android.ui.common.LoggerUtils.logChatRoomGuidePopupClick(
                    roomType,
                    roomId,
                    fragment.source
                )
            }

            ACTION_CHAT_NOTICE_SETUP_BACK -> {
                val fragment = target as ChatNoticeSettingActivity
                ClickTracker.trackClick(view)
                fragment.finish()
            }

            ACTION_ORDER_NOTIFICATION_BACK -> {
                val fragment = target as OrderNotificationActivity
                ClickTracker.trackClick(view)
                // Unlike the other back branches, this one calls finishWithResult rather than
                // finish.
                fragment.finishWithResult()
            }

            ACTION_FRIEND_USER_DETAIL_HEADER_RELATION -> {
                val fragment = target as FriendUserDetailHeaderView
                ClickTracker.trackClick(view)
                // onClickRelation is optional; when it is unset, only the tracking happens.
                fragment.onClickRelation?.invoke()
            }

            ACTION_GIFT_TAB_NAV -> {
                val fragment = target as GiftGroupFragment
                ClickTracker.trackClick(view)
                // First the viewModel is asked to acknowledge the backpack red point. The dot is
                // then hidden here directly, not in response to that call, and finally
                // groupSelection, if set, is notified.
                fragment.viewModel.postAckGiftPackageRedPoint()
                fragment.binding.giftBackpackRedDotView.setVisible(false)
                fragment.groupSelection?.onSendFinished()
            }

            ACTION_HOME_LOTTERY_CHAMPION -> {
                val fragment = target as com.caldetia.android.ui.home.fragment.HomeFragment
                ClickTracker.trackClick(view)
                val intent = Intent(
                    fragment.context,
                    com.caldetia.android.ui.lottery.LotteryNewActivity::class.java
                )
                // The source extra is the enum's toString() text, so the lottery screen receives a
                // string, not the enum.
                intent.putExtra(
                    "source",
                    com.caldetia.android.ui.lottery.LotterySource.TOP_BUTTON.toString()
                )
                fragment.context?.startActivity(intent)
            }

            ACTION_NOBLE_DISPLAY_DIALOG -> {
                val fragment = target as com.caldetia.android.ui.noble.dialog.NobleDisplayDialog
                ClickTracker.trackClick(view)
                fragment.tryHide()
            }

            ACTION_ORDER_COMPLAINT_DETAIL_CLOSE -> {
                val fragment = target as OrderComplaintDetailDialog
                ClickTracker.trackClick(view)
                fragment.tryHide()
            }

            ACTION_FEATURED_MOMENTS_DETAIL_BACK -> {
                val fragment = target as com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
                ClickTracker.trackClick(view)
                fragment.finish()
            }

            ACTION_ROOM_INCOME_DETAIL_ENTER -> {
                val fragment = target as RoomDashboardActivity
                ClickTracker.trackClick(view)
                fragment.startActivity(
                    Intent(
                        fragment,
                        RoomInComeDetailActivity::class.java
                    ).also {
                        // The type extra is added inside also, so the Intent handed to
                        // startActivity already carries it.
                        it.putExtra("type", 0)
                    }
                )
            }

            ACTION_SEARCH_CLEAR -> {
                val fragment = target as com.caldetia.android.ui.search.SearchActivity
                ClickTracker.trackClick(view)
                // Passing null to setText empties the search field; the history is refreshed only
                // after the field is cleared.
                fragment.mViewBinding.searchInput.setText(null)
                fragment.refreshHistory()
            }

            ACTION_SKILL_CENTER_SWITCHED -> {
                val fragment =
                    target as com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
                // No ClickTracker call here; the static onSwitchClick gets the fragment and the
                // view and does the work.
                com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment.onSwitchClick(fragment, view)
            }

            ACTION_STOP_FOLLOWING_DIALOG -> {
                val fragment =
                    target as com.caldetia.android.ui.user.dialog.StopFollowingDialog
                ClickTracker.trackClick(view)
                fragment.tryHide()
            }

            ACTION_USER_SERVICE_CONTACT -> Unit // nothing constructs this action and HeaderUserService2Binding has no contactButton

            ACTION_APPLY_PLAYER_SUBMIT -> {
                val fragment =
                    target as com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
                // Like the switch branch, submission goes through a static handler that takes the
                // activity and the view, with no tracking here.
                com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity.onSubmitClick(fragment, view)
            }

            ACTION_NEW_PLAYER_BACK -> {
                val fragment =
                    target as NewPlayerCenterActivity
                ClickTracker.trackClick(view)
                fragment.finish()
            }

            ACTION_LIVE_STREAM_INFO -> {
                val fragment =
                    target as LiveRoomStreamInfoDialog
                ClickTracker.trackClick(view)
                fragment.fetchStreamUrl()
            }

            ACTION_WEB_BACK -> {
                val fragment = target as WebActivity
                ClickTracker.trackClick(view)
                // When the page intercepts back, its script gets a "Goback" call and onClick
                // returns, so neither the WebView history nor finish is touched.
                if (fragment.isInterceptBack) {
                    fragment.doWebJs("Goback", null)
                    return
                }

                // Otherwise the WebView steps back only if web back is enabled and it has history.
                // For example, with isUseWebBack true but on the first page, canGoBack is false
                // and the activity finishes.
                if (fragment.isUseWebBack && fragment.mWebView.canGoBack()) {
                    fragment.mWebView.goBack()
                } else {
                    fragment.finish()
                }
            }

            else -> {
                val fragment =
                    target as com.caldetia.android.ui.wallet.WithdrawHistoryActivity
                ClickTracker.trackClick(view)
                fragment.finish()
            }
        }
    }

    /**
     * Ids run contiguously from 0 to 18. Adding an action needs a new constant and a branch before
     * else, or its clicks reach the withdraw-history branch.
     */
    companion object {
        private const val ACTION_DEVELOPER_ENTRY_BACK = 0
        private const val ACTION_QUICK_JOIN_CLOSE = 1
        private const val ACTION_CHAT_NOTICE_SETUP_BACK = 2
        private const val ACTION_ORDER_NOTIFICATION_BACK = 3
        private const val ACTION_FRIEND_USER_DETAIL_HEADER_RELATION = 4
        private const val ACTION_GIFT_TAB_NAV = 5
        private const val ACTION_HOME_LOTTERY_CHAMPION = 6
        private const val ACTION_NOBLE_DISPLAY_DIALOG = 7
        private const val ACTION_ORDER_COMPLAINT_DETAIL_CLOSE = 8
        private const val ACTION_FEATURED_MOMENTS_DETAIL_BACK = 9
        private const val ACTION_ROOM_INCOME_DETAIL_ENTER = 10
        private const val ACTION_SEARCH_CLEAR = 11
        private const val ACTION_SKILL_CENTER_SWITCHED = 12
        private const val ACTION_STOP_FOLLOWING_DIALOG = 13
        private const val ACTION_USER_SERVICE_CONTACT = 14
        private const val ACTION_APPLY_PLAYER_SUBMIT = 15
        private const val ACTION_NEW_PLAYER_BACK = 16
        private const val ACTION_LIVE_STREAM_INFO = 17
        private const val ACTION_WEB_BACK = 18
    }
}
