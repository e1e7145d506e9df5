/*
 * Routes each LiveData value to one of several activities, chosen by kind. Kind 0 shows an order
 * notification on the dashboard, 1 shows a shared room in a new moment, 2 picks the referral step,
 * and 3 fills the user's voice room list. Every other kind treats the activity as a
 * VoiceRoomActivity. Kinds 0, 1 and 2 ignore null values, while kind 3 treats null like an empty
 * result.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import androidx.lifecycle.Observer
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.MyVoiceRoom
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.ReferralInfo
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.ui.chat.adapter.CancelClickListener
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.PlaceholderView
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.test.developer.MultiClickListener

class DashboardDataObserver(
    val activity: BaseActivity,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> (activity as MyDashboardActivity).apply {
                (it as OrderNotification?)?.let { notification ->
                    viewBinding.levelText.setVisible(true)
                    viewBinding.menuLayout.setVisible(true)
                    // The name text changes only when getSelectdItem returns an item; otherwise
                    // the old text stays while both layouts are still made visible.
                    notification.getSelectdItem()?.let { item ->
                        val pair = MyDashboardViewModel.highlightMinute(item)
                        viewBinding.nameText.text = pair
                    }
                    // The listener captures this notification, so each new emission replaces it
                    // with one bound to the newest value.
                    viewBinding.menuLayout.setOnClickListener(CancelClickListener(1, activity, notification))
                }
            }
            1 -> (activity as NewMomentActivity).apply {
                (it as ShareRoomItem?)?.let { shareRoomItem ->
                    mViewBinding.roomShareItemView.setVisible(true)
                    mViewBinding.roomShareItemView.setShareRoomItem(shareRoomItem)
                }
            }
            2 -> (activity as ReferralActivity).apply {
                val info = it as ReferralInfo?
                if (currentFragment == null && info != null) {
                    mViewBinding.referralEmptyView.hideLoading()
                    if (info.hasLinkId) {
                        // The third-step fragment is created once and reused by later emissions.
                        if (thirdStepFragment == null) {
                            thirdStepFragment = ReferralThirdSecondFragment()
                        }
                        thirdStepFragment?.let { showFragment(it) }

                    } else {
                        showFirstStepFragment()
                    }
                }
            }
            3 -> (activity as MyVoiceRoomsActivity).apply {
                val data = it as MyVoiceRoom?
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.emptyView.setVisible(false)
                // Null data clears the list, shows the placeholder, stops further loading and
                // hides the cover image.
                if (data == null) {
                    adapter?.addData(null, false)
                    PlaceholderView.showPlaceholder(mViewBinding.emptyView)
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mViewBinding.coverImage.setVisible(false)
                } else {
                    val datas = data.datas
                    val micData = data.micData
                    // A non-empty page re-enables load more. An empty or null list is handled like
                    // null data, but the cover check below still runs.
                    if (!datas.isNullOrEmpty()) {
                        adapter?.addData(datas, false)
                        mViewBinding.refreshLayout.finishLoadMore()
                        mViewBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        adapter?.addData(null, false)
                        PlaceholderView.showPlaceholder(mViewBinding.emptyView)
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // The statistics entry shows for a room dashboard or a valid mic data link
                    if (micData == null) {
                        mViewBinding.coverImage.setVisible(false)
                    } else if (micData.isRoomDashboard()) {
                        mViewBinding.coverImage.setVisible(true)
                        mViewBinding.coverImage.setImageResource(R.drawable.ic_dashboard_data_observer_cover_image)
                        mViewBinding.coverImage.setOnClickListener(MultiClickListener(activity, 16))
                    } else if (micData.show == true && v_2.e(micData.url)) {
                        mViewBinding.coverImage.setVisible(true)
                        mViewBinding.coverImage.setImageResource(R.drawable.ic_dashboard_data_observer_cover_image_2)
                        mViewBinding.coverImage.setOnClickListener(CancelClickListener(7, micData, activity))
                    } else {
                        mViewBinding.coverImage.setVisible(false)
                    }
                }
            }
            else -> (activity as VoiceRoomActivity).apply {
                // Nothing happens when loginData is null; a null value is passed on unchanged.
                loginData?.changeValuableUserTag(it as Boolean?)
            }
        }
    }
}
