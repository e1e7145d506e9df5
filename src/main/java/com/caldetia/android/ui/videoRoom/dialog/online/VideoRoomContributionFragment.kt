/*
 * Shows a video room's daily and weekly contribution rankings as two pager tabs with a pill-style
 * tab indicator, plus a bottom bar with the current user's own rank, score and a countdown. Each
 * tab is a VideoRoomContributionListFragment built by ContributionPagerAdapter, which hands it a
 * rank callback and a dismiss callback. When a list reports its rank info, the fragment stores it
 * as dailyRank or weeklyRank and calls updateRankViews. That method also runs on every page change
 * and redraws the bottom bar from the rank of the visible tab. The binding and formatters are set
 * in onCreateView and onViewCreated, so updateRankViews must not run before the view exists.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.VideoRoomRank
import com.caldetia.android.databinding.FragmentVideoRoomContributionBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.editProfile.ActionClickListener
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.MyClipPagerTitleView
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import countdown.TimeFormatter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class VideoRoomContributionFragment : BaseFragment() {

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Declared as an extension on the fragment inside the companion, so it reads and writes
         * the fragment's public fields through the receiver. It first resets the bar to a neutral
         * state: no badge, "--", hint text shown and score hidden. It also fills in the user's
         * avatar, frame and tinted name. It overrides those defaults only when the visible tab's
         * rank and its userRank are both present; otherwise the neutral state stays.
         */
        fun VideoRoomContributionFragment.updateRankViews() {
            with(binding) {
                rankIv.setVisible(false)
                rankTv.setVisible(true)
                rankTv.text = "--"
                CurrentUserHelper.currentUser.run {
                    imgAvatar.loadCircleImage(this?.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
                    avatarView.setAvatarFrameUrl(VipLevelHelper.getAvatarFrameUrl(this?.boxId))
                    tvContributionMeName.text = this?.nick
                    VipLevelHelper.getInstance().setNameColor(this?.svipLevel, this?.vipLevel, tvContributionMeName, "#D3D3D3")
                }
                bottomHintTv.setVisible(true)
                scoreLayout.setVisible(false)
                // Tab 0 (DEFAULT_TAB) is daily, and any other index reads the weekly rank. Either
                // may still be null if that list has not reported yet.
                val position = vpContribution.currentItem
                val rank = if (position == DEFAULT_TAB) {
                    dailyRank
                } else {
                    weeklyRank
                }

                rank?.let { rankInfo ->
                    infoUrl = rankInfo.infoUrl
                    rankInfo.userRank?.let { userRank ->
                        if (viewModel.isHost()) {
                            bottomLayout.setVisible(false)
                        } else {
                            bottomLayout.setVisible(true)
                            scoreLayout.setVisible(false)
                            // A missing score counts as 0, so a user with no score sees the hint
                            // text instead of a gold amount.
                            val sender = (userRank.score ?: 0L)
                            if (sender > 0) {
                                tvContributionMeGold.text = CommonUtils.transformTimes((userRank.score ?: 0L).toDouble())
                                scoreLayout.setVisible(true)
                                bottomHintTv.setVisible(false)
                            } else {
                                scoreLayout.setVisible(false)
                                bottomHintTv.setVisible(true)
                            }
                            // Ranks 1 to 3 get a medal image: rank 2 shows ic_rank_2 and hides the
                            // text, while rank 7 hides the image and shows "7".
                            when (userRank.rank) {
                                1 -> {
                                    rankIv.setVisible(true)
                                    rankIv.setImageResource(R.drawable.ic_rank_1)
                                    rankTv.setVisible(false)
                                }

                                2 -> {
                                    rankIv.setVisible(true)
                                    rankIv.setImageResource(R.drawable.ic_rank_2)
                                    rankTv.setVisible(false)
                                }

                                3 -> {
                                    rankIv.setVisible(true)
                                    rankIv.setImageResource(R.drawable.ic_rank_3)
                                    rankTv.setVisible(false)
                                }

                                // Rank 0 means the user is off the list; "50+" only when they have a score
                                0 -> {
                                    rankIv.setVisible(false)
                                    rankTv.setVisible(true)
                                    rankTv.text = if (sender > 0) "50+" else "--"
                                }

                                null -> {
                                    rankIv.setVisible(false)
                                    rankTv.setVisible(true)
                                    rankTv.text = "--"
                                }

                                else -> {
                                    rankIv.setVisible(false)
                                    rankTv.setVisible(true)
                                    rankTv.text = userRank.rank.toString()
                                }
                            }
                        }
                        // Because this check sits inside the userRank block, dateLayout is not
                        // touched when userRank is null and keeps its previous visibility.
                        if ((rankInfo.deadlineTimeLoacl ?: 0L) > 0) {
                            dateLayout.setVisible(true)
                            // Index 1 is the weekly tab and uses the formatter built from
                            // dhmsFormat; the daily tab uses the one built from hmsFormat.
                            val dateFormatter = if (position == 1) {
                                weeklyDateFormatter
                            } else {
                                dailyDateFormatter
                            }
                            with(tvDeadline) {
                                endTime = rankInfo.deadlineTimeLoacl ?: 0
                                formatter = dateFormatter
                                // A new listener is attached on each call, carrying this fragment
                                // and the tab position. The ticker is posted to the view's queue,
                                // and onTick is also invoked once right away rather than waiting
                                // for the posted ticker.
                                listener = ContributionPageRefresher(this@updateRankViews, position)
                                post(ticker)
                                listener?.onTick()
                            }
                        } else {
                            dateLayout.setVisible(false)
                        }
                    }
                }
            }
        }
    }


    lateinit var binding: FragmentVideoRoomContributionBinding
    lateinit var dailyDateFormatter: TimeFormatter
    lateinit var weeklyDateFormatter: TimeFormatter
    lateinit var adapter: ContributionPagerAdapter

    val viewModel by activityViewModels<VideoRoomViewModel>()

    /**
     * Read each time the adapter's dismiss lambda fires, so it can be assigned after the view is
     * built.
     */
    var dismissCallback: (() -> Unit)? = null
    var infoUrl: String? = null
    /**
     * Last rank info reported by the daily list; null until that list reports.
     */
    var dailyRank: VideoRoomRank? = null
    var weeklyRank: VideoRoomRank? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoRoomContributionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dailyDateFormatter = TimeFormatter(TimeFormatter.hmsFormat)
        weeklyDateFormatter = TimeFormatter(TimeFormatter.dhmsFormat)
        // The first lambda forwards dismissal to dismissCallback. The second stores the reported
        // rank by its type; a null type stores nothing but still refreshes the bar.
        adapter = ContributionPagerAdapter(childFragmentManager, {
            dismissCallback?.invoke()
        }, { rankInfo, type ->
            if (type == ContributionListType.DAILY) {
                dailyRank = rankInfo
            } else if (type == ContributionListType.WEEKLY) {
                weeklyRank = rankInfo
            }
            updateRankViews()
        })
        binding.vpContribution.adapter = adapter
        binding.vpContribution.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Switching tabs, by swipe or by title click, redraws the bar from the other tab's
            // stored rank.
            override fun onPageSelected(position: Int) {
                updateRankViews()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        val indicatorNavigator = CommonNavigator(requireContext())
        indicatorNavigator.adapter = object : CommonNavigatorAdapter() {
            // Must match ContributionPagerAdapter.getCount so that each title has a page.
            override fun getCount() = 2

            override fun getIndicator(context: Context): IPagerIndicator {
                // A 20dp tall line with a 100dp corner radius acts as a rounded highlight behind
                // the selected title rather than a thin underline.
                return LinePagerIndicator(context).apply {
                    setLineHeight(DimenUtils.dip2px(20F).toFloat())
                    setYOffset(DimenUtils.dip2px(2F).toFloat())
                    setRoundRadius(DimenUtils.dip2px(100F).toFloat())
                    setColors((Color.parseColor("#33ffffff")))
                }
            }

            override fun getTitleView(context: Context, index: Int) =
                MyClipPagerTitleView(context).apply {

                    text =
                        if (index == 0) getString(R.string.daily_contribution) else getString(R.string.weekly_contribution)
                    setTextColor(Color.parseColor("#8A8C99"))
                    setClipColor(Color.parseColor("#FFFFFF"))
                    setPadding(
                        DimenUtils.dip2px(15F), 0, DimenUtils.dip2px(15F), 0
                    )
                    // Setting currentItem fires onPageSelected, which refreshes the bottom bar.
                    setOnClickListener {
                        binding.vpContribution.currentItem = index
                    }
                }

        }
        binding.magicIndicator.navigator = indicatorNavigator
        indicatorNavigator.titleContainer.apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_rank_custom_tab)
            DimenUtils.dip2px(2F).let {
                setPadding(
                    it, it, it, it
                )
            }
        }
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContribution)

        // The rule button's click is handled by ActionClickListener, given this fragment and the
        // code 11.
        binding.tvRule.setOnClickListener(
            ActionClickListener(
                this,
                11
            )
        )
    }


    /**
     * Builds the two list pages and passes both callbacks to each. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state,
     * while the other page stays at most started.
     */
    class ContributionPagerAdapter(
        fm: FragmentManager,
        private val dismissListener: () -> Unit,
        private val rankChangeListener: (VideoRoomRank?, ContributionListType?) -> Unit
    ) : FragmentPagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        val fragmentCache = SparseArray<VideoRoomContributionListFragment>()
        override fun getCount() = 2

        /**
         * FragmentPagerAdapter calls getItem only when no fragment for that position is already in
         * the FragmentManager. As a result, fragmentCache holds only the pages created by this
         * adapter instance.
         */
        override fun getItem(position: Int) = if (position == DEFAULT_TAB) {
            VideoRoomContributionListFragment.newInstance(ContributionListType.DAILY,
                rankChangeListener,
                dismissListener)
        } else {
            VideoRoomContributionListFragment.newInstance(ContributionListType.WEEKLY,
                rankChangeListener,
                dismissListener)
        }.also {
            fragmentCache.put(position, it)
        }
    }

    /**
     * Passed to each list and echoed back in the rank callback, where it decides which field the
     * reported rank fills.
     */
    enum class ContributionListType {
        DAILY, WEEKLY
    }

}
