/*
 * Shows the first stage of a new-player task center. It observes the activity-scoped view model's
 * nptTasks and fills the title, withdraw and end-time text views. Values inside those texts are
 * wrapped in font tags, and each string is rendered as HTML with HtmlCompat from API N onward, or
 * through HtmlTextFormatter below it. Each emission also builds a fresh once-time item list.
 */
package com.caldetia.android.ui.userCenter.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.databinding.FragmentNewPlayerState1CenterBinding
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.ui.messageCenter.SwitchObserver
import com.caldetia.android.ui.userCenter.apply.GetRewardDesDialog
import com.caldetia.android.ui.userCenter.apply.GetRewardGemsDialog
import com.caldetia.android.ui.userCenter.apply.NewGuidePlayWithDialog
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterViewModel
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerOnceTimeAdapter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseFragment
import textformat.HtmlTextFormatter

class NewPlayerCenterStage1Fragment : BaseFragment() {
    /**
     * Replaced by a new adapter on every task emission, so it always holds the one currently
     * attached to rvOnceTime.
     */
    private var onceTimeAdapter: NewPlayerOnceTimeAdapter? = null
    var guidePlayWithDialog: NewGuidePlayWithDialog? = null
    private var rewardDesDialog: GetRewardDesDialog? = null
    private var rewardGemsDialog: GetRewardGemsDialog? = null
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the observer registered there
     * can rely on it being set.
     */
    lateinit var mViewBinding: FragmentNewPlayerState1CenterBinding

    /**
     * Scoped to the host activity, so the same instance and its task data are shared with other
     * fragments of that activity.
     */
    val viewModel: NewPlayerCenterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentNewPlayerState1CenterBinding.inflate(layoutInflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        // A null task skips the run block and leaves the views as they were.
        viewModel.nptTasks.observe(viewLifecycleOwner, SwitchObserver(2, { task: NPTTask? ->
            task?.run {

                // The flag is nullable, so null counts as not completed and leads to the plain
                // title branch.
                if (this.onceTimeItemsCompleted == true) {
                    // For example, exposureRequiredTaskNum 5 gives <font color='#FF6800'>5</font>,
                    // which is placed into the string resource and then parsed, so only the number
                    // takes that color.
                    val req =
                        "<font color='#FF6800'>${this.exposureRequiredTaskNum}</font>"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mViewBinding.tvTitle.text = HtmlCompat.fromHtml(
                            ResourceUtil.getString(R.string.oa_a_s1_title1_completed, req),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    } else {
                        // Older devices go through the shared HTML text helper
                        HtmlTextFormatter.setHtmlText(R.string.oa_a_s1_title1_completed, arrayOf<Any>(req), mViewBinding.tvTitle)
                    }

                } else {
                    // Uses a plain formatted string, with no HTML coloring of the count.
                    mViewBinding.tvTitle.text =
                        getLitaString(R.string.oa_a_s1_title1, this.exposureRequiredTaskNum)
                }

                val coins = "<font color='#FF6800'>${this.withdrawThreshold}</font>"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvWithdraw.text = HtmlCompat.fromHtml(
                        ResourceUtil.getString(R.string.oa_a_s1_title2, coins),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                } else {
                    HtmlTextFormatter.setHtmlText(R.string.oa_a_s1_title2, arrayOf<Any>(coins), mViewBinding.tvWithdraw)
                }


                // The end time is shown bold in a dark color, with a trailing space inside the
                // font tag.
                val time = "<font color='#242633'><b>${this.stateOneEndTime}</b> </font>"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvEndTime.text = HtmlCompat.fromHtml(
                        ResourceUtil.getString(R.string.oa_a_s1_title3, time),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                } else {
                    HtmlTextFormatter.setHtmlText(R.string.oa_a_s1_title3, arrayOf<Any>(time), mViewBinding.tvEndTime)

                }

                // The layout manager and adapter are recreated on every emission instead of
                // reusing the existing ones.
                mViewBinding.rvOnceTime.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                onceTimeAdapter = NewPlayerOnceTimeAdapter().also {
                    // The data is set before the adapter is attached to the RecyclerView.
                    it.setDataSilently(onceTimeItems)
                }
                mViewBinding.rvOnceTime.adapter = onceTimeAdapter
                // The listener is set after attaching and receives this fragment as its argument.
                onceTimeAdapter?.listener = StageOneItemListener(this@NewPlayerCenterStage1Fragment)
            }

        }))

        // The detail icon's click goes through ClickRouterExtra, built from this fragment and 13.
        mViewBinding.ivDetail.setOnClickListener(
            ClickRouterExtra(
                this,
                13
            )
        )
    }

    companion object {
        const val defaultStage = 0
    }
}
