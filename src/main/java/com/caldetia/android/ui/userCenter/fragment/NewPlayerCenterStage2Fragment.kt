/*
 * Builds a second-stage new-player screen from the activity-scoped view model's task: a horizontal
 * tab strip above a ViewPager2 with one page fragment per weekly item. The first emission that
 * carries weekly items creates the pages, both adapters and the page-change callback, then opens
 * the running week. Later emissions only push fresh data into the existing tab adapter and page
 * fragments. Tabs and pages stay in step both ways: a page change scrolls and selects its tab, and
 * a tab click moves the pager through StageTabClickListener.
 */
package com.caldetia.android.ui.userCenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.databinding.FragmentNewPlayerState2CenterBinding
import com.caldetia.android.ui.user.UserDetailTaggedObserver
import com.caldetia.android.ui.userCenter.apply.GetRewardGemsDialog
import com.caldetia.android.ui.userCenter.apply.NewGuidePlayWithDialog
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerBCenterFragment
import kotlin.jvm.internal.Ref
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerBTabLayoutAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterBFragmentAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterViewModel
import com.caldetia.android.ui.view.BaseFragment

class NewPlayerCenterStage2Fragment : BaseFragment() {
    companion object {
        /**
         * Page opened when no weekly item reports itself as running.
         */
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView, so StageTabClickListener must not reach the pager through it
     * before the view exists.
     */
    lateinit var mViewBinding: FragmentNewPlayerState2CenterBinding
    val viewModel by activityViewModels<NewPlayerCenterViewModel>()

    /**
     * Page fragments in weekly-item order, so index i is both page i and tab i; the update branch
     * relies on this.
     */
    private val fragments = ArrayList<NewPlayerBCenterFragment>()

    private var tabAdapter: NewPlayerBTabLayoutAdapter? = null
    private var pagerAdapter: NewPlayerCenterBFragmentAdapter? = null

    var guideDialog: NewGuidePlayWithDialog? = null
    var rewardDialog: GetRewardGemsDialog? = null

    /**
     * Last value received from nptTasks, null included; the update branch reads
     * isOnceTimeItemsFinish from it.
     */
    var task: NPTTask? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentNewPlayerState2CenterBinding.inflate(layoutInflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so clearing the pages and pager adapter makes the
        // next emission rebuild everything for the new view instead of updating adapters bound to
        // the old one.
        pagerAdapter = null
        fragments.clear()

        viewModel.nptTasks.observe(viewLifecycleOwner, UserDetailTaggedObserver(1) { value ->
            val data = value as NPTTask?
            task = data

            val weeklyItems = data?.weeklyItems
            // A null task or missing weekly items leave the current pages untouched, though task
            // has already been replaced.
            if (data == null || weeklyItems == null) {
                return@UserDetailTaggedObserver
            }

            // A null pager adapter means this is the first usable emission since the view was
            // created.
            if (pagerAdapter == null) {
                var index = defaultIndex

                for (i in weeklyItems.indices) {
                    val item = weeklyItems[i]
                    var fragment: NewPlayerBCenterFragment

                    val isFinishStateOne: Boolean = data.isOnceTimeItemsFinish
                    fragment = NewPlayerBCenterFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("data", item)
                            putBoolean("is_finish_stateone", isFinishStateOne)
                        }
                    }
                    fragments.add(fragment)

                    // If several items are running, the last one wins: with items 1 and 3 running,
                    // index ends as 3. With none, it stays at defaultIndex.
                    if (item?.isCurrentRunning() == true) {
                        index = i
                    }
                    // Task and weekly-reward clicks of this page; after a claimed reward the page is
                    // refreshed with the item and the current task.
                    fragment.listener = NewPlayerStage2TaskListener(
                        this, Ref.ObjectRef<NewPlayerBCenterFragment>().also { it.element = fragment }
                    )
                }

                tabAdapter = NewPlayerBTabLayoutAdapter().apply {
                    this.showWeekTime = data.isOnceTimeItemsFinish
                }
                mViewBinding.listRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                tabAdapter?.setDataSilently(weeklyItems)
                mViewBinding.listRecycler.adapter = tabAdapter

                pagerAdapter = NewPlayerCenterBFragmentAdapter(this)
                pagerAdapter?.fragments = fragments
                mViewBinding.viewPager.adapter = pagerAdapter

                tabAdapter?.setOnItemClickListener(StageTabClickListener(this))
                // Registered before setCurrentItem, so the initial move can reach the tab strip
                // through onPageSelected.
                mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mViewBinding.listRecycler.scrollToPosition(position)
                        selectItem(position)
                    }
                })
                // Keeping every page alive lets the update branch write into all page fragments.
                // The size check avoids passing 0, which ViewPager2 rejects.
                if (fragments.isNotEmpty()) {
                    mViewBinding.viewPager.offscreenPageLimit = fragments.size
                }
                mViewBinding.viewPager.setCurrentItem(index)
            } else {
                tabAdapter?.showWeekTime = data.isOnceTimeItemsFinish
                tabAdapter?.setData(weeklyItems)
                // Items are matched to pages by position: page i receives item i.
                for (i in weeklyItems.indices) {
                    val item = weeklyItems[i]
                    (fragments[i] as NewPlayerBCenterFragment?)?.apply {
                        this.weeklyItem = item
                        // task was set to this same data at the top of the callback, so this
                        // equals data.isOnceTimeItemsFinish.
                        this.isFinishStateOne = task?.isOnceTimeItemsFinish ?: false
                    }
                }
            }
        })
    }

    /**
     * Marks exactly one tab item selected and clears the rest, then redraws the whole strip. With
     * 4 items, index 2 selects item 2 and clears 0, 1 and 3. Index 4, or an empty list, changes
     * nothing.
     */
    fun selectItem(index: Int) {
        val data = tabAdapter?.data
        if (data.isNullOrEmpty() || data.size <= 0 || data.size <= index) return
        for ((key, value) in data.withIndex()) {
            (value as NPTWeeklyItem).isSelect = (key == index)
        }
        tabAdapter?.notifyDataSetChanged()
    }
}
