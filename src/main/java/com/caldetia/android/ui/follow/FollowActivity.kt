/*
 * Shows the current user's following and followers lists as two swipeable pages under a
 * custom-styled tab bar. onCreate restores the follow type and both counts from saved state or the
 * launching intent, builds the pager and tabs, then selects the starting tab on a later
 * main-thread pass. Follow and unfollow events received on the main thread change the following
 * count and rewrite only the first tab's label. The launcher, saved-state handling and pager share
 * the same bundle keys.
 */
package com.caldetia.android.ui.follow

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldetia.android.R
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.databinding.ActivityFollowBinding
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.follow.fragment.FollowFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.StatisticUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

class FollowActivity : Hilt_FollowActivity() {

    private lateinit var mViewBinding: ActivityFollowBinding

    /**
     * Decides which tab opens first; it stays null when the intent has no extras, and then the
     * following tab is chosen.
     */
    private var followType: FollowType? = null

    /**
     * Both counts appear only in tab labels; followingCount changes with follow events, while
     * followersCount keeps its launch or restored value.
     */
    private var followingCount: Int = 0
    private var followersCount: Int = 0

    /**
     * Loaded in onCreate and swapped onto tab labels by updateTabStyle to mark the selection.
     */
    private var selectedTypeface: Typeface? = null
    private var unselectedTypeface: Typeface? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Each tab uses the tab_drawer custom view, whose label and strip updateTabStyle restyles
     * later; the non-null assertion holds because setCustomView was just called.
     */
    private fun createTab(title: String) = mViewBinding.followTabLayout.newTab().apply {
        setCustomView(R.layout.tab_drawer)
        customView!!.findViewById<TextView>(R.id.label).text = title
    }

    /**
     * Does nothing for a tab without a custom view. Unselected strips are INVISIBLE rather than
     * GONE, so they keep their layout space and the tab height stays the same.
     */
    private fun updateTabStyle(
        tabFollowing: TabLayout.Tab,
        selected: Boolean
    ) {
        tabFollowing.customView?.let {
            val label1 = it.findViewById<View>(R.id.label) as TextView
            val strip = it.findViewById<View>(R.id.strip)
            if (selected) {
                label1.typeface = selectedTypeface
                label1.setTextColor(Color.parseColor("#242633"))
                strip.visibility = View.VISIBLE
            } else {
                label1.typeface = unselectedTypeface
                label1.setTextColor(Color.parseColor("#8a8c9a"))
                strip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Uses the same count, space and string format as the label built in onCreate, so 12 becomes
     * "12 " followed by the following string.
     */
    private fun updateFollowingCount(count: Int) {
        (mViewBinding.followTabLayout.getTabAt(0)?.customView!!.findViewById<View>(R.id.label) as TextView).text =
            count.toString() + " " + getString(R.string.following)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the tabs are built, because their labels and the starting tab read the
        // restored values.
        updateState(savedInstanceState)

        mViewBinding = ActivityFollowBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        initImmersionBar()
        // Paired with unregister in onDestroy, so the subscriber methods get events only while the
        // activity exists.
        EventBus.getDefault().register(this)

        mViewBinding.titleView.text = CurrentUserHelper.currentUser?.nick
        mViewBinding.backButton.setOnClickListener {
            finish()
        }

        selectedTypeface = ResourcesCompat.getFont(this, R.font.product_sans_bold)
        unselectedTypeface = ResourcesCompat.getFont(this, R.font.product_sans_regular)

        // With only two pages, a limit of 2 keeps both fragments attached while swiping.
        mViewBinding.viewPager.offscreenPageLimit = 2
        mViewBinding.viewPager.adapter = FollowPagerAdapter(supportFragmentManager)
        // The tabs that setupWithViewPager creates from the adapter are removed next and replaced
        // by custom-view tabs that carry counts and styling.
        mViewBinding.followTabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.followTabLayout.apply {
            removeAllTabs()
            addTab(createTab(followingCount.toString() + " " + getString(R.string.following)))
            addTab(createTab(followersCount.toString() + " " + getString(R.string.followers)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselection only reapplies the selected style and sends no statistic.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)

                    // Position 0 is reported as "following" and any other position as "follower",
                    // under tab_name in a FOLLOW_TAB_CLICK event.
                    val position = tab.position
                    val tabName = if (position == 0) {
                        "following"
                    } else {
                        "follower"
                    }
                    val visits: CopyOnWriteArrayList<TalentFullShow> =
                        LoggerUtils.talentShows
                    val statisticUtils = StatisticUtils("FOLLOW_TAB_CLICK")
                    statisticUtils.putString("tab_name", tabName)
                    statisticUtils.trackAll()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, false)
                }
            })
        }

        // FOLLOWER opens the second tab; FOLLOWING or a null type opens the first.
        val position = if (followType == FollowType.FOLLOWER) {
            1
        } else {
            0
        }
        if (position <= mViewBinding.followTabLayout.tabCount) {
            // The first added tab is already selected before the listener exists. Selecting
            // position 0 here therefore only reaches onTabReselected and restyles it, while
            // position 1 reaches onTabSelected and also records the click statistic.
            mViewBinding.followTabLayout.post {
                mViewBinding.followTabLayout.getTabAt(position)!!.select()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        // Each event moves the shown following count by one; the followers label is left as it is.
        followingCount += 1
        updateFollowingCount(followingCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        followingCount -= 1
        updateFollowingCount(followingCount)
    }

    // region saved state
    private fun updateState(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so a count changed by events before recreation is kept
        // and not reset to the launch value.
        if (savedInstanceState != null) {
            followType = savedInstanceState.getSerializable(PARAM_FOLLOW_TYPE) as FollowType
            followingCount = savedInstanceState.getInt(PARAM_FOLLOWING_COUNT)
            followersCount = savedInstanceState.getInt(PARAM_FOLLOWERS_COUNT)
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                followType = bundle.getSerializable(PARAM_FOLLOW_TYPE) as FollowType
                followingCount = bundle.getInt(PARAM_FOLLOWING_COUNT)
                followersCount = bundle.getInt(PARAM_FOLLOWERS_COUNT)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PARAM_FOLLOW_TYPE, followType!!)
        outState.putInt(PARAM_FOLLOWING_COUNT, followingCount)
        outState.putInt(PARAM_FOLLOWERS_COUNT, followersCount)
    }
    // endregion

    // region launcher
    object FollowActivityLauncher {
        /**
         * Writes the type and both counts under the same keys that updateState reads.
         */
        fun start(context: Context, followType: FollowType, followingCount: Int, followersCount: Int) {
            val intent = Intent(context, FollowActivity::class.java).apply {
                putExtra(PARAM_FOLLOW_TYPE, followType)
                putExtra(PARAM_FOLLOWING_COUNT, followingCount)
                putExtra(PARAM_FOLLOWERS_COUNT, followersCount)
            }
            context.startActivity(intent)
        }
    }
    // endregion

    private class FollowPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Fixed at two pages to match the two tabs; the adapter's behavior flag resumes only the
         * visible page's fragment.
         */
        override fun getCount(): Int {
            return 2
        }

        /**
         * Each page gets a new FollowFragment whose arguments carry its type: position 0 gets
         * FOLLOWING and any other position gets FOLLOWER, matching the tab order.
         */
        override fun getItem(position: Int): Fragment {
            val followType: FollowType
            if (position == 0) {
                followType = FollowType.FOLLOWING
            } else {
                followType = FollowType.FOLLOWER
            }

            val fragment = FollowFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_FOLLOW_TYPE, followType)
                }
            }
            return fragment
        }
    }

    /**
     * These keys are shared by the launcher intent, saved state and fragment arguments.
     */
    companion object {
        private const val PARAM_FOLLOW_TYPE = "param_follow_type"
        private const val PARAM_FOLLOWING_COUNT = "param_following_count"
        private const val PARAM_FOLLOWERS_COUNT = "param_followers_count"
    }
}
