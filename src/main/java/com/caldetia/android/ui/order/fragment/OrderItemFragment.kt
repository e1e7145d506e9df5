/*
 * Shows a user's orders as three swipeable pages (all, ongoing, past) under a tab strip with
 * custom tab views, passing one display mode from the fragment arguments to every page.
 * onCreateView inflates the binding and loads the two fonts that updateTabStyle later switches
 * between. onViewCreated reads the mode, attaches the tab listener and pager adapter, swaps the
 * default tabs for custom ones in page order, and posts a runnable that stretches each tab title
 * and styles the first tab as selected. Lifecycle and visibility callbacks report to trackers
 * before calling super.
 */
package com.caldetia.android.ui.order.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderListType
import com.caldetia.android.databinding.FragmentOrderItemBinding
import com.google.android.material.tabs.TabLayout
import analytics.FragmentVisibilityTracker
import pagetrack.FragmentPauseResumeTracker

class OrderItemFragment : Fragment(), OrderTabSwitchController {

    lateinit var tabLayout: TabLayout
    /**
     * Set from the arguments in onViewCreated; if there are no arguments it stays null, and no
     * adapter or tabs are ever set up.
     */
    var orderDisplayMode: OrderDisplayMode? = null
    lateinit var binding: FragmentOrderItemBinding
    /**
     * Loaded in onCreateView; updateTabStyle gives this font to the selected tab and
     * normalTypeface to the others.
     */
    var boldTypeface: Typeface? = null
    var normalTypeface: Typeface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = layoutInflater.inflate(R.layout.fragment_order_item, container, false)
        binding = FragmentOrderItemBinding.bind(viewRoot)
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.quicksand_bold)
        normalTypeface = ResourcesCompat.getFont(requireContext(), R.font.quicksand)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        FragmentVisibilityTracker.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        FragmentPauseResumeTracker.trackPause(this)
        super.onPause()
    }

    override fun onResume() {
        FragmentPauseResumeTracker.trackResume(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The arguments must hold an OrderDisplayMode under this key; if the value is missing,
            // the non-null cast throws.
            orderDisplayMode = it.getSerializable("param_order_display_mode") as OrderDisplayMode
            tabLayout = binding.orderListSubTablayout
            // Selected and reselected tabs get the bold style and unselected ones the normal
            // style, so one tab at a time looks active.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, true)
                }
            })
            binding.viewPager.adapter = OrderPagerAdapter(childFragmentManager, orderDisplayMode!!, this)
            // The pager has only three pages, so a limit of 3 keeps all of them alive, while the
            // adapter's behaviour flag means only the current one is resumed.
            binding.viewPager.offscreenPageLimit = 3
            tabLayout.setupWithViewPager(binding.viewPager)
            // setupWithViewPager fills the strip with plain tabs from the adapter, so they are
            // replaced by custom-view tabs added in the same order as the adapter's positions 0, 1
            // and 2.
            tabLayout.removeAllTabs()
            tabLayout.addTab(createTab(R.string.all))
            tabLayout.addTab(createTab(R.string.ongoing))
            tabLayout.addTab(createTab(R.string.past))
            if (tabLayout.tabCount >= INITIAL_TAB_INDEX) {
                // Posting defers the work until the tab views have been laid out.
                tabLayout.post(OrderItemFragment.TabSetupRunnable(this))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        FragmentVisibilityTracker.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Needs tabLayout to be assigned first, and layout_tab must contain a tv_name TextView.
     */
    fun createTab(textId: Int): TabLayout.Tab {
        val tab = tabLayout.newTab().setCustomView(R.layout.layout_tab)
        tab.customView!!.findViewById<TextView>(R.id.tv_name).text = getString(textId)
        return tab
    }

    /**
     * Does nothing for a tab without a custom view.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.let {
            val tvName = it.findViewById<TextView>(R.id.tv_name)
            val vIndicator = it.findViewById<View>(R.id.v_indicator)
            if (isSelected) {
                tvName.typeface = boldTypeface
                vIndicator.visibility = View.VISIBLE
                tvName.setTextColor(Color.parseColor("#333333"))
            } else {
                tvName.typeface = normalTypeface
                vIndicator.visibility = View.INVISIBLE
                tvName.setTextColor(Color.parseColor("#cccccc"))
            }
        }
    }

    class OrderPagerAdapter(
        fm: FragmentManager,
        val orderDisplayMode: OrderDisplayMode,
        val onSwitchTabControler: OrderTabSwitchController
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 3
        }

        /**
         * Maps a page to its list type, e.g. position 1 gives ONGOING; any position outside 0..2
         * makes the !! throw, but getCount keeps the pager within that range.
         */
        override fun getItem(position: Int): Fragment {
            val orderListType = when (position) {
                0 -> OrderListType.ALl
                1 -> OrderListType.ONGOING
                2 -> OrderListType.PAST
                else -> null
            }
            return OrderListFragment.newInstance(orderDisplayMode, orderListType!!, onSwitchTabControler)
        }

    }

    // Stretches each tab title across its slot and styles the initially selected tab.
    private class TabSetupRunnable(
        private val orderItemFragment: OrderItemFragment?
    ) : Runnable {
        /**
         * Child 0 of the TabLayout is the container that holds the tab views and is redrawn after
         * each title is resized; the method returns early if the fragment, container or count is
         * missing.
         */
        override fun run() {
            val tabs = orderItemFragment?.tabLayout?.getChildAt(0)
            val tabCount = orderItemFragment?.tabLayout?.tabCount
            if (orderItemFragment == null || tabs == null || tabCount == null) {
                return
            }
            for (index in 0 until tabCount) {
                val tab = orderItemFragment.tabLayout.getTabAt(index)
                if (tab?.customView == null) {
                    continue
                }
                val tvTitle = tab.customView!!.findViewById<TextView>(R.id.tv_name)
                // Assumes the title's parent in layout_tab is a LinearLayout, because weight and
                // gravity only apply to its params.
                val layoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                tvTitle.layoutParams = layoutParams
                layoutParams.weight = 1f
                layoutParams.gravity = Gravity.CENTER
                tabs.invalidate()
                // Only the tab at INITIAL_TAB_INDEX gets the selected style here; the other tabs
                // keep the layout's look until the listener restyles them.
                if (index == OrderItemFragment.INITIAL_TAB_INDEX) {
                    orderItemFragment.updateTabStyle(tab, true)
                }
            }
        }
    }

    companion object {
        /**
         * With the value 0, the first tab ("all") is the one styled as selected after the first
         * layout.
         */
        const val INITIAL_TAB_INDEX = 0
    }

}
