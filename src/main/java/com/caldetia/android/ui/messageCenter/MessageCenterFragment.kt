package com.caldetia.android.ui.messageCenter

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.caldetia.android.event.UnreadNotifyNumUpdateEvent
import com.caldetia.android.ui.moment.UnreadNotifyNum
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.binding.loadImage
import utils.framework.aop.track.ClickTrackingAspect

/**
 * Hosts the chats and moments pages in a ViewPager whose TabLayout uses custom tab views, plus a
 * notification bell with an unread badge.
 */
class MessageCenterFragment : Hilt_MessageCenterFragment() {

    companion object {
        /**
         * Does nothing for tabs without a custom view. Selected tabs get the bold face, 26sp text,
         * dark color and a visible indicator; unselected tabs keep their layout slot via INVISIBLE
         * so the row doesn't shift.
         */
        private fun styleTab(fragment: MessageCenterFragment, tab: TabLayout.Tab, isSelected: Boolean) {
            if (tab.customView != null) {
                val customView = tab.customView
                val tv = customView!!.findViewById<TextView>(R.id.messageCenterTabLayoutItemTextView)
                val indicatorView = customView.findViewById<View>(R.id.messageCenterTabLayoutItemIndicatorView)

                val textColorStr: String

                if (isSelected) {
                    tv.typeface = fragment.boldTypeface
                    tv.textSize = 26f
                    indicatorView.visibility = View.VISIBLE
                    textColorStr = "#333333"
                } else {
                    tv.typeface = fragment.regularTypeface
                    tv.textSize = 20f
                    indicatorView.visibility = View.INVISIBLE
                    textColorStr = "#cccccc"
                }

                tv.setTextColor(Color.parseColor(textColorStr))
            }
        }

        /**
         * Assumes tab index 1 exists and has a custom view, otherwise the !! throws. A null or
         * empty URL hides the avatar.
         */
        private fun updateTabAvatar(fragment: MessageCenterFragment, avatarUrlString: String?) {
            val tabLayout = fragment.requireView()
                .findViewById<TabLayout>(R.id.messageCenterTabLayout)
            val tab = tabLayout.getTabAt(1)

            val customView = tab?.customView
            val avatarIm = customView!!.findViewById<ImageView>(R.id.messageCenterTabLayoutItemAvatarImageView)

            if (avatarUrlString.isNullOrEmpty()) {
                avatarIm.setVisible(false)
            } else {
                avatarIm.setVisible(true)
                avatarIm.loadImage(
                    avatarUrlString,
                    R.drawable.image_avatar_default
                )
            }
        }
    }

    lateinit var chatListFragment: ChatListFragment
    lateinit var momentListFragment: MomentListFragment
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_center, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while the
        // view is gone; the handler checks for that.
        EventBus.getDefault().register(this)
        // The typefaces are read by styleTab and createTab, so they must be loaded before
        // onViewCreated builds the tabs.
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.pingfangsc_semibold)
        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.pingfangsc_medium)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Reselecting restyles the tab as selected, in case its style was lost.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    styleTab(this@MessageCenterFragment, tab, true)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    styleTab(this@MessageCenterFragment, tab, true)
                    updateMomentListVisibility()

                    // Opening the moments tab clears its avatar hint and stores the newest moment,
                    // so the same moment is not announced again.
                    if (tab.position == 1) {
                        updateTabAvatar(this@MessageCenterFragment, null)
                        val helper = MomentRemindHelper.instance
                        val moment = helper.newestMoment
                        if (moment != null) {
                            helper.saveNewestMoment(moment)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    styleTab(this@MessageCenterFragment, tab, false)
                }
            })

        chatListFragment = ChatListFragment()
        momentListFragment = MomentListFragment()
        requireView().findViewById<ViewPager>(R.id.messageCenterViewpager).apply {
            adapter = ChatMomentPagerAdapter(childFragmentManager, chatListFragment, momentListFragment)
            // A limit of 2 keeps both pages alive, so the moments fragment and its player state
            // survive switching tabs.
            offscreenPageLimit = 2
        }
        requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).setupWithViewPager(
            requireView().findViewById(R.id.messageCenterViewpager)
        )

        // setupWithViewPager fills the tabs from the adapter, which has no titles. They are
        // cleared and rebuilt with custom views, so this must run after setupWithViewPager.
        requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).removeAllTabs()
        requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).addTab(createTab(R.string.message_center_chats))
        requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).addTab(createTab(R.string.message_center_moments))
        // Selection is posted so it runs after layout and fires onTabSelected, which applies the
        // selected style to the first tab.
        selectTabDelayed(0)

        requireView().findViewById<ImageView>(R.id.messageCenterNotificationIv)
            .setOnClickListener { v ->
                ClickTrackingAspect.onViewClick(v)
                val context = requireContext()
                context.startActivity(
                    Intent(
                        context,
                        NotificationsActivity::class.java
                    )
                )
            }
        // Sets the badge from the current count, because only later changes arrive as events.
        setNotificationCount(UnreadNotifyNum.instance.mUnreadNotifyNum)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateMomentListVisibility()

        // Only while shown and on the chats page, look for a new moment and show its author's
        // avatar on the moments tab.
        if (!isHidden) {
            val viewPager = requireView().findViewById<ViewPager>(R.id.messageCenterViewpager)
            if (viewPager.currentItem == 0) {
                val helper = MomentRemindHelper.instance
                helper.fetchNewMoment(MyApplication.instance!!.sessionManager) { moment: MomentItem? ->
                    updateTabAvatar(
                        this,
                        moment?.avatarUrl
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadNotifyNumUpdateEvent(evt: UnreadNotifyNumUpdateEvent) {
        // Events can arrive after the view is destroyed, since registration follows onCreate and
        // onDestroy rather than the view.
        if (isFinishing(this)) return
        if (view?.findViewById<FrameLayout>(R.id.messageCenterNotificationCountLayout) == null) return

        setNotificationCount(evt.num)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to every child fragment, so the pages get results for requests started
        // through this fragment.
        if (childFragmentManager.fragments == null) return
        if (childFragmentManager.fragments.size > 0) {
            val fragments = childFragmentManager.fragments
            for (item in fragments) {
                item.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The feed counts as visible only when this fragment is shown and the pager is on page 1. The
     * video player is resumed or paused to match, then asked to play whichever video is visible.
     */
    private fun updateMomentListVisibility() {
        val isVisible: Boolean =
            if (!isHidden) {
                val viewPager = requireView().findViewById<ViewPager>(R.id.messageCenterViewpager)
                viewPager.currentItem == 1
            } else {
                false
            }

        momentListFragment.isFeedVisible = isVisible
        if (isVisible) {
            LoggerUtils.logPageView("moment_feed")
        }
        momentListFragment.playerViewAdministrator?.apply {
            if (isVisible) {
                this.resume()
            } else {
                this.pause()
            }
            momentListFragment.playVisibleVideo()
        }
    }

    private fun selectTabDelayed(index: Int) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout)
        val tabCount = tabLayout.tabCount
        // An index equal to tabCount passes this check, and then getTabAt returns null and the !!
        // throws.
        if (index > tabCount) return
        tabLayout.post {
            val firstTab = requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout)
                .getTabAt(index)
            firstTab!!.select()
        }
    }

    /**
     * Every tab starts in the unselected style: regular face, 20sp. styleTab applies the selected
     * style once a tab is selected.
     */
    private fun createTab(@StringRes titleId: Int): TabLayout.Tab {
        val ret = requireView().findViewById<TabLayout>(R.id.messageCenterTabLayout).newTab()

        ret.setCustomView(R.layout.layout_message_center_tab)
        val customView = ret.customView
        val tv = customView!!.findViewById<TextView>(R.id.messageCenterTabLayoutItemTextView)
        tv.text = getString(titleId)
        tv.typeface = regularTypeface
        tv.textSize = 20f
        return ret
    }

    private fun setNotificationCount(cnt: Long) {
        if (cnt > 0) {
            requireView().findViewById<FrameLayout>(R.id.messageCenterNotificationCountLayout)
                .setVisible(true)
            // Counts above 99 are shown as "99+" to fit the badge.
            requireView().findViewById<TextView>(R.id.messageCenterNotificationCountTv).text =
                if (cnt > 99) "99+" else cnt.toString()
        } else {
            requireView().findViewById<FrameLayout>(R.id.messageCenterNotificationCountLayout)
                .setVisible(false)
        }
    }

    /**
     * Returns the same two fragment instances created in onViewCreated. Position 0 is chats and
     * any other position is moments, matching the tab order.
     */
    private class ChatMomentPagerAdapter(
        fm: FragmentManager,
        private val chatFragment: ChatListFragment,
        private val momentFragment: MomentListFragment
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                chatFragment
            } else {
                momentFragment
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
