/*
 * Shows a room dashboard screen with a two-page pager, a round picker, and commission and reward
 * panels filled from the view model's round info. onCreate wires the binding, tabs and pager, then
 * observes roundInfoLiveData. Every fetch goes through refreshData, which first shows either the
 * full-page loader or the dialog loader, then calls fetchDashboardData. The round popup writes the
 * chosen round into the view model before refreshing. An EventBus subscription, registered in
 * onCreate and removed in onDestroy, refreshes the screen on update events.
 */
package com.caldetia.android.ui.roomDashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ActivityRoomDashboardBinding
import com.caldetia.android.event.RoomDashboardUpdateEvent
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.chat.adapter.ChatShareClickDispatcher
import com.caldetia.android.ui.dashboard.IndexedCallbackObserver
import com.caldetia.android.ui.roomDashboard.fragment.DashboardRoomListGroupFragment
import com.caldetia.android.ui.roomDashboard.fragment.RoomDailyDataGroupFragment
import com.caldetia.android.ui.roomDashboard.viewmodel.RoomDashboardViewModel
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.listeners.RoomFilterPopup
import tracking.ViewClickTracker

class RoomDashboardActivity : BaseActivity() {
    object Launcher {
        @JvmStatic
        fun start(context: Context, guildId: Long?) {
            val intent = Intent(context, RoomDashboardActivity::class.java)
            // The guild id is nullable and is stored under the "id" extra.
            intent.putExtra("id", guildId)
            context.startActivity(intent)
        }
    }

    class DashboardPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // getCount fixes two pages, so position 0 is the daily data page and any other
            // position is the room list.
            return if (position == 0) RoomDailyDataGroupFragment() else DashboardRoomListGroupFragment()
        }
    }

    lateinit var binding: ActivityRoomDashboardBinding
    val viewModel: RoomDashboardViewModel by viewModels()

    companion object {
        @JvmStatic
        fun showChooseDateWindow(activity: RoomDashboardActivity, v: View) {
            ViewClickTracker.onViewClick(v)
            val roundInfo = activity.viewModel.roundInfoLiveData.value
            // Returns without showing a popup while there is no round info or it has no round
            // list.
            val roundList = roundInfo?.roundList ?: return
            val popup = RoomFilterPopup(activity)
            popup.adapter.addData(roundList)
            // The list is capped at 260dp once there are more than seven rounds; for example, 8
            // rounds give 260dp and 7 rounds wrap their content.
            popup.binding.list.layoutParams.height = if (roundList.size > 7) {
                dip(260)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            popup.showAsDropDown(activity.binding.dateView)
            // Refreshes only when the round id, start time or end time differs, so picking the
            // current round again does nothing. A null selection that differs still clears every
            // flag and refreshes with the old fields.
            popup.onRoundSelected = { selectedItem ->
                val viewModel = activity.viewModel
                if (viewModel.roundId != selectedItem?.roundId
                    || viewModel.startTime != selectedItem?.startTime
                    || viewModel.endTime != selectedItem?.endTime
                ) {
                    roundList.forEach {
                        // Only rounds whose id equals the selected id keep the selected flag.
                        it.isSelected = it.roundId == selectedItem?.roundId
                    }
                    selectedItem?.run {
                        viewModel.roundId = selectedItem?.roundId
                        viewModel.startTime = selectedItem?.startTime
                        viewModel.endTime = selectedItem?.endTime
                        viewModel.roundDateShow = selectedItem?.roundDateShow
                    }
                    activity.binding.roundDateView.text = viewModel.roundDateShow
                    // Passes false so the dialog loader is used and no network check is made.
                    activity.refreshData(false)
                }
            }
        }
    }

    override fun getStateBarSpaceView(): View = binding.spaceView

    override fun hideDialogLoading() {
        super.hideDialogLoading()
        // Also hides the empty view, so the observer's call clears the full-page loader too.
        binding.emptyView.setVisible(false)
    }

    fun refreshData(isTop: Boolean) {
        // With isTop, the empty view's network check can stop the fetch before any loader shows.
        // Without it, the dialog loader is shown and the fetch always runs.
        if (isTop) {
            if (!binding.emptyView.checkNetwork()) {
                return
            }
            binding.emptyView.showLoading()
        } else {
            showDialogLoading()
        }
        viewModel.fetchDashboardData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first and unregistered in onDestroy, so update events reach only a live
        // activity.
        EventBus.getDefault().register(this)
        binding = ActivityRoomDashboardBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.titleView.text = getLitaString(R.string.room_dashboard_title, "")
        binding.subtitleView.text = getLitaString(R.string.room_dashboard_subtitle, "")
        binding.helpView.setOnClickListener(ActionClickListener3(this, 7))
        binding.infoView.setOnClickListener(ClickDispatchListener(this, 9))

        binding.tabLayout.populateTabs { position, isShowAnim ->
            binding.viewPager.setCurrentItem(position, !isShowAnim)
        }
        // A limit of 2 covers both pages, so neither page's fragment is torn down while the other
        // is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the user swipes between pages.
                binding.tabLayout.setSelectTab(position)
            }
        })
        val manage = supportFragmentManager
        val adapter = DashboardPagerAdapter(manage)
        binding.viewPager.adapter = adapter

        binding.dateView.setOnClickListener(DispatchingClickListener(this, 8))
        viewModel.roundInfoLiveData.observe(this, IndexedCallbackObserver(1) { data ->
            data as RoomDashboard.Group?
            hideDialogLoading()
            // Null data means the fetch failed. The loaders are already hidden, so the network
            // error view replaces them.
            if (data == null) {
                binding.emptyView.showNetworkError()
                return@IndexedCallbackObserver
            }
            binding.roundDateView.text = viewModel.roundDateShow
            // The explain icon is only made visible when a link exists; nothing here hides it
            // again.
            data.commissionDetailLink?.run {
                binding.toolbarExplainIv.setVisible(true)
                binding.toolbarExplainIv.setOnClickListener(
                    ChatShareClickDispatcher(
                        1,
                        this@RoomDashboardActivity,
                        this
                    )
                )
            }
            // There are three layouts. A fun voice room with empty current data shows last-period
            // level and commission. A fun voice room with current data shows only the current
            // commission view. Any other room shows last commission without the level view.
            if (data.ownerData?.isFunVoiceRoom == true) {
                if (data.checkCurrentDataEmpty()) {
                    binding.currentCommissionView.setVisible(false)
                    binding.lastRoomLevelView.setData(data)
                    binding.lastCommissionLayout.setVisible(true)
                    data.ownerData.run {
                        binding.roomCoinsView.text = roomCoins
                        binding.selfHostingView.text = selfHostingShow
                        binding.validDaysView.text = validDays
                    }
                } else {
                    binding.lastRoomLevelView.setVisible(false)
                    binding.lastCommissionLayout.setVisible(false)
                    binding.currentCommissionView.setVisible(true)
                    binding.currentCommissionView.onClickExplainListener = { v ->
                        val uri = UrlUtils.getAppendUriWidthParams(v, "scroll=true")
                        WebActivity.start(this@RoomDashboardActivity, uri, false)
                    }
                    binding.currentCommissionView.setRoomDashboard(data)
                }
            } else {
                binding.currentCommissionView.setVisible(false)
                binding.lastRoomLevelView.setVisible(false)
                binding.lastCommissionLayout.setVisible(true)
                data.ownerData?.run {
                    binding.roomCoinsView.text = roomCoins
                    binding.selfHostingView.text = selfHostingShow
                    binding.validDaysView.text = validDays
                }
            }
            data.rewardInfo?.run {
                binding.rewardDetailView.text = detail
                binding.rewardEstimateView.text = estimateTimeShow
                // The error layout shows only for a dashboard without a guild id, and only when
                // v_2.e accepts the tips text.
                binding.cycleRewardsErrorLayout.setVisible(
                    viewModel.guildId == null && v_2.e(tips)
                )
                binding.tipsView.text = tips
            }

            // Posted so that RoomDashboardRunnable runs after the content view has handled its
            // pending layout.
            binding.contentView.post(RoomDashboardRunnable(this, 0))
        })

        binding.emptyView.setOnClickReloadListener {
            // Retrying from the error view takes the full-page path, which checks the network
            // again.
            refreshData(true)
        }
        this.setEmptyBehavior(binding.emptyView)
        refreshData(true)
        // Hides the reward layouts when a guild id is set. The observer never makes rewardsLayout
        // visible again, so this holds after each refresh.
        if (viewModel.guildId != null) {
            binding.rewardsLayout.visibility = View.GONE
            binding.cycleRewardsErrorLayout.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener(ViewClickListener(this, 10))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomDashboardUpdateEvent(event: RoomDashboardUpdateEvent) {
        refreshData(false)
    }
}
