/*
 * Runs the flash order flow: it loads the entry data, shows a closed notice outside service hours,
 * and otherwise fetches the match config and shows the request form. The screen's state is driven
 * by a FlashOrderMatchType. NOT_START shows the form, RESULT shows PickPlayersFragment, and any
 * other type hides both. The view model holds the shared state: the config LiveData, the chosen
 * request item, the match type and the match id. The companion's static handlers take the activity
 * as a parameter and may only run after onCreate has set binding and viewModel.
 */
package com.caldetia.android.ui.flashOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.databinding.ActivityFlashOrderBinding
import com.caldetia.android.DispatchObserver
import com.caldetia.android.test.developer.ClickRouter
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.test.developer.DeveloperClickListener
import com.caldetia.android.ui.dashboard.DashboardActivityObserver
import com.caldetia.android.ui.editProfile.ActionClickListener
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderCancelDialog
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.flashOrder.viewmodel.FlashOrderViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import dagger.hilt.android.AndroidEntryPoint
import tracking.ClickTracker

/**
 * The flash order screen: the user describes what kind of player is wanted (skill, gender,
 * levels, voice, remark), starts a match, waits while players grab it, and then picks one of them
 * in [PickPlayersFragment]. Outside the service hours it only shows when flash orders open.
 */
@AndroidEntryPoint
class FlashOrderActivity : Hilt_FlashOrderActivity() {

    lateinit var binding: ActivityFlashOrderBinding
    lateinit var viewModel: FlashOrderViewModel
    /**
     * Empty when the start intent has no source extra; it is sent with the start-matching request.
     */
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashOrderBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        // Scoped to this activity, so the view model and its LiveData values outlive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(FlashOrderViewModel::class.java)
        source = intent.getStringExtra(EXTRA_SOURCE) ?: ""

        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))
        binding.actionView.setOnClickListener(ClickRouterExtra(this, 4))
        binding.infoView.setOnClickListener(DeveloperClickListener(this, 3))
        binding.infoView.setOnClickEditListener { openOrderRequest() }
        binding.guideView.onClickSubmitListener = ClickRouter(this, 4)
        binding.loadingView.setOnClickCancelListener { confirmCancelMatch() }

        viewModel.flashOrderMatchConfig.observe(this, FlashOrderInfoObserver(this, 0))
        viewModel.createMatchTime.observe(this, RankDataObserver(this, 0))
        viewModel.matchAvatars.observe(this, DashboardActivityObserver(this, 1))
        val onEnter: (Any?) -> Unit = { onFlashOrderEnter(it as FlashOrderEnter?) }
        viewModel.flashOrderEnter.observe(this, DispatchingObserver(onEnter, 0))

        val enter: FlashOrderEnter? = intent.getParcelableExtra(EXTRA_DATA)
        // Entry data handed over in the intent skips the network fetch; otherwise
        // fetchFlashOrderEnter loads it.
        if (enter != null) viewModel.flashOrderEnter.value = enter else viewModel.fetchFlashOrderEnter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request screen saves the edited request; show it when it comes back.
        if (requestCode == REQUEST_ORDER_REQUEST && resultCode == RESULT_OK) {
            // The config can still be null here; then getLastFlashOrderItem gets null and nothing
            // is shown unless it returns an item.
            val config = viewModel.flashOrderMatchConfig.value
            viewModel.getLastFlashOrderItem(config)?.let { showItem(it) }
        }
    }

    override fun onDestroy() {
        // Frees the loading view's resources before the activity is torn down.
        binding.loadingView.onDestroyResource()
        super.onDestroy()
    }

    private fun onFlashOrderEnter(enter: FlashOrderEnter?) {
        // A missing entry leaves nothing to show, so the screen closes.
        if (enter == null) {
            finish()
            return
        }
        // Outside the opening hours only the closed notice shows.
        if (enter.show == false && enter.startTime != null && enter.endTime != null) {
            binding.closedView.showFlashOrderClosedView(enter) { finish() }
            return
        }
        // A false show flag with either time missing counts as open. For example, show=false,
        // startTime=null goes on past the check above.
        binding.closedView.setVisible(false)
        binding.guideView.updateFlashOrderGuideVisible()
        // The match config is only requested once the screen is known to be open.
        viewModel.fetchFlashOrderMatchConfig()
    }

    private fun showItem(item: com.caldetia.android.data.model.FlashOrderItem?) {
        // Stored in the view model so that openOrderRequest and startMatching use the item on
        // display.
        viewModel.currentFlashOrderItem = item
        binding.infoView.setFlashOrderItem(item)
    }

    private fun showMatchType(type: FlashOrderMatchType) {
        viewModel.currentMatchType = type
        binding.loadingView.updateMatchState(type)
        val notStarted = type == FlashOrderMatchType.NOT_START
        binding.infoView.setVisible(notStarted)
        binding.actionView.setVisible(notStarted)
        binding.priceView.setVisible(notStarted)
        binding.timeView.setVisible(notStarted)
        binding.divider.setVisible(notStarted)
        // The result frame shows only in RESULT; MATCHING hides both the form views and the result
        // frame.
        binding.contentFrame.setVisible(type == FlashOrderMatchType.RESULT)
        val fm = supportFragmentManager
        // Looking the fragment up by tag means repeated RESULT states show the same instance
        // instead of adding another.
        val fragment = fm.findFragmentByTag(PickPlayersFragment.TAG)
        if (type == FlashOrderMatchType.RESULT) {
            if (fragment == null) {
                fm.beginTransaction()
                    .add(binding.contentFrame.id, PickPlayersFragment(), PickPlayersFragment.TAG)
                    .commitAllowingStateLoss()
            } else {
                fm.beginTransaction().show(fragment).commitAllowingStateLoss()
            }
        } else if (fragment != null) {
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

    private fun openOrderRequest() {
        // This does nothing until the match config has loaded.
        val config = viewModel.flashOrderMatchConfig.value ?: return
        OrderRequestActivity.start(this, config, viewModel.currentFlashOrderItem, REQUEST_ORDER_REQUEST)
    }

    private fun confirmCancelMatch() {
        val config = viewModel.flashOrderMatchConfig.value
        // A missing config counts as zero cancels left. For example, getCancelUse() = 2 gives
        // CANCEL, and 0 or a null config gives MAXIMUM.
        val left = config?.getCancelUse() ?: 0
        // With no cancels left the user is told so, and the match goes on.
        val type = if (left <= 0) FlashOrderCancelDialog.CancelType.MAXIMUM else FlashOrderCancelDialog.CancelType.CANCEL
        FlashOrderCancelDialog.show(supportFragmentManager, type, onClickPositive = {
            if (type == FlashOrderCancelDialog.CancelType.CANCEL) {
                viewModel.postFlashOrderCancelMatch().observe(this, ObserverDispatcher(this, 0))
            }
        })
    }

    private fun startMatching() {
        // The checks run in this order: a loaded config, a chosen request (the editor opens when
        // there is none), permission to match, enough balance, and only then the request.
        val config = viewModel.flashOrderMatchConfig.value ?: return
        if (viewModel.currentFlashOrderItem == null) {
            openOrderRequest()
            return
        }
        if (!config.allowMatch) {
            FlashOrderCancelDialog.show(supportFragmentManager, FlashOrderCancelDialog.CancelType.MAXIMUM)
            return
        }
        // A balance below the match's coin limit asks for a top-up first.
        if (config.isShowTopUpDialog()) {
            FlashOrderTopUpDialog.show(supportFragmentManager, (config.coinLimit ?: 0.0).toString())
            return
        }
        // The button stays disabled until onStartMatchingResult turns it back on, so a double tap
        // cannot send two requests.
        binding.actionView.isEnabled = false
        viewModel.postFlashOrderStartMatching(source).observe(this, DispatchObserver(this, 4))
    }

    companion object {
        private const val EXTRA_DATA = "data"
        private const val EXTRA_SOURCE = "source"
        private const val REQUEST_ORDER_REQUEST = 1001

        @JvmStatic
        fun start(context: Context, data: FlashOrderEnter? = null, source: String) {
            val intent = Intent(context, FlashOrderActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_SOURCE, source)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onBackClick(activity: FlashOrderActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            activity.finish()
        }

        @JvmStatic
        fun onTryItNowClick(activity: FlashOrderActivity, v: View?) {
            activity.binding.guideView.setVisible(false)
        }

        @JvmStatic
        fun onStartMatchingClick(activity: FlashOrderActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            activity.startMatching()
        }

        @JvmStatic
        fun onFlashOrderClick(activity: FlashOrderActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            activity.openOrderRequest()
        }

        @JvmStatic
        fun onFlashOrderInfoChanged(activity: FlashOrderActivity, info: FlashOrderInfo?) {
            if (info == null) {
                activity.finish()
                return
            }
            // The last saved request wins, then the first game. With no saved item and no
            // skillInfos, the item is null.
            val item = activity.viewModel.getLastFlashOrderItem(info) ?: info.skillInfos?.firstOrNull()
            activity.showItem(item)
            // This shows the Double's text. For example, a coinLimit of 12.5 shows "12.5", and a
            // null coinLimit shows "0.0".
            activity.binding.priceView.text = (info.coinLimit ?: 0.0).toString()
            activity.binding.timeView.text = info.getCancelUse().toString()
            activity.showMatchType(info.matchType)
        }

        @JvmStatic
        fun updateCreateMatchTime(activity: FlashOrderActivity, time: Long?) {
            activity.binding.loadingView.setCreateMatchTime(time)
        }

        @JvmStatic
        fun updateAvatars(activity: FlashOrderActivity, avatars: List<String?>?) {
            // Null entries are dropped, and a null list is passed on as null.
            activity.binding.loadingView.setAvatars(avatars?.filterNotNull())
        }

        @JvmStatic
        fun invokeCallback(value: Any?, callback: (Any?) -> Unit) {
            callback(value)
        }

        @JvmStatic
        fun onStartMatchingResult(activity: FlashOrderActivity, result: FlashOrderMatchResult?) {
            // The button is enabled again first, so a null result also frees it.
            activity.binding.actionView.isEnabled = true
            result ?: return
            if (!result.isSuccess) {
                // The toast text is preferred; the reason is shown when there is no toast text.
                AppToast.show(result.toast ?: result.reason)
                return
            }
            activity.showMatchType(FlashOrderMatchType.MATCHING)
        }

        @JvmStatic
        fun onCancelRequestResult(activity: FlashOrderActivity, success: Boolean?) {
            // A false or null result leaves the match running and the counts as they were.
            if (success == true) {
                activity.viewModel.reduceCancelMatchCount()
                activity.viewModel.flashOrderMatchConfig.value?.let { activity.binding.timeView.text = it.getCancelUse().toString() }
                // Clearing the match id before returning to NOT_START drops the cancelled match.
                activity.viewModel.matchId = null
                activity.showMatchType(FlashOrderMatchType.NOT_START)
            }
        }
    }
}
