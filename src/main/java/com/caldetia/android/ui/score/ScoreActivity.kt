/*
 * Shows the weekly score screen: a header view above a list of this week's items, loaded through a
 * ViewModel. onCreate wires the views, shows progress, requests the score and observes
 * userScoreData. The companion observer fills the header and list when data arrives. A scroll
 * listener fades in the status bar space, swaps toolbar colors, and asks the ViewModel for more
 * items near the list end.
 */
package com.caldetia.android.ui.score

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ActivityScoreBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.score.adapter.ScoreListAdapter
import com.caldetia.android.ui.score.view.ScoreHeaderView
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.view.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import density.DensityUtils

@AndroidEntryPoint
class ScoreActivity : Hilt_ScoreActivity() {

    lateinit var viewModel: ScoreViewMode
    lateinit var headerView: ScoreHeaderView
    /**
     * Set when the end-of-list request fires, so later scroll events do not send it again.
     */
    var loadingMore = false
    lateinit var mViewBinding: ActivityScoreBinding

    object ScoreLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ScoreActivity::class.java))
        }
    }

    override fun getStateBarSpaceView(): View {
        return mViewBinding.topSpaceView
    }

    /**
     * Opens the score specification URL from the global configs in a web page. If the callback
     * receives null, nothing opens.
     */
    fun onIntentScoreExplain() {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) {
            if (it == null) {
                return@fetchGlobalConfigs
            }
            WebActivity.startWithTitleDefaults(this, it.lita_score_specification_url)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mViewBinding = ActivityScoreBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolBar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.activityLevelImg.setOnClickListener { onIntentScoreExplain() }
        headerView = ScoreHeaderView(this)
        headerView.setOnClickReportListener {
            // Clicks are ignored until the score has loaded. A last-week grade of 0 opens the
            // explanation page. Otherwise the wrapper goes to LastWeekScoreActivity under "data",
            // the key that activity reads.
            viewModel.userScoreData.value?.let { scoreWrapper ->
                if (scoreWrapper.lastWeek.grade == 0) {
                    onIntentScoreExplain()
                } else {
                    val intent = Intent(this, LastWeekScoreActivity::class.java)
                    intent.putExtra("data", scoreWrapper)
                    startActivity(intent)
                    LoggerUtils.logEvent("LITA_SCORE_REPORT_CLICK")
                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        mViewBinding.rankList.layoutManager = layoutManager
        val adapter = ScoreListAdapter(this)
        // The header goes in before the adapter is attached, and the scroll logic below treats
        // position 0 as the top of the list.
        adapter.addHeaderView(headerView)
        mViewBinding.rankList.adapter = adapter

        viewModel = ViewModelProvider(this).get(ScoreViewMode::class.java)
        // The progress indicator is hidden only by the observer, and only when a non-null result
        // arrives.
        showProgress()
        viewModel.fetchUserScore()
        viewModel.userScoreData.observe(this, onUserScoreLoaded(this, adapter))
        mViewBinding.rankList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val toolBarWidth = DensityUtils.dp2px(this@ScoreActivity, 60)
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val scrollDistance = layoutManager.getScollYDistance()
                // Toolbar fades in while the list scrolls through its first 60dp
                val finalScroll = Math.min(
                    toolBarWidth,
                    if (firstPosition != 0) toolBarWidth else if (scrollDistance < 0) 0 else scrollDistance
                )
                // Example: if 60dp is 180px, a header scrolled 90px gives alpha 0.5. Once the
                // first visible position is past 0, the distance counts as the full 180px, giving
                // alpha 1. A negative distance gives 0.
                var alpha = (if (finalScroll > toolBarWidth) toolBarWidth else finalScroll) * 1.0f / toolBarWidth
                // Any alpha above zero switches to the dark icon and tint, so the colors flip as
                // soon as scrolling begins rather than at full opacity.
                if (alpha > 0) {
                    mViewBinding.toolBar.setNavigationIcon(R.drawable.back_icon)
                    mViewBinding.activityLevelImg.setColorFilter(Color.parseColor("#000000"))
                } else {
                    mViewBinding.toolBar.setNavigationIcon(R.drawable.white_back_icon)
                    mViewBinding.activityLevelImg.setColorFilter(Color.parseColor("#FFFFFF"))
                }
                val textColor = if (alpha > 0) "#000000" else "#FFFFFF"
                mViewBinding.activityLevelTxt.setTextColor(Color.parseColor(textColor))
                mViewBinding.stateBarSpaceView.alpha = alpha
                val itemCount = layoutManager.findLastVisibleItemPosition()
                // This fires only when the last item is visible during a downward scroll. With 10
                // items, a last visible position of 9 gives 1 < 2, while 8 gives 2 and does not
                // fire.
                if (layoutManager.itemCount - itemCount < 2 && dy > 0 && !loadingMore) {
                    loadingMore = true
                    viewModel.talentFullShowEvent()
                }
            }
        })
    }

    companion object {

        /**
         * Null emissions are skipped. Each non-null value fills the header, appends this week's
         * items, observes the assignment data with an empty callback tied to the activity, and
         * logs last week's points and level.
         */
        fun onUserScoreLoaded(activity: ScoreActivity, adapter: ScoreListAdapter) = Observer<UserScoreWrapper?> {
            it?.let {
                activity.hideProgress()
                val headerView = activity.headerView
                headerView.setUserScoreWrapper(it)
                adapter.addData(it.thisWeek.items)
                val viewModel = activity.viewModel
                viewModel.fetchAssignmentData().observe(activity) { }
                LoggerUtils.logEvent("LITA_SCORE_CLICK", "lita_score", "${it.lastWeek.points}",
                    "lita_level", "${it.lastWeek.level}")
            }
        }
    }
}
