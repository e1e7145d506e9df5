/*
 * Hosts the order lists in a tab strip and switches between two child OrderItemFragment screens,
 * one per display mode. onCreateView inflates the binding and loads the two fonts that
 * updateTabStyle reads. onViewCreated then checks the current user: players get both tabs and
 * start on index 0, while others get a hidden strip, a toolbar title and index 1. One listener
 * restyles tabs and calls selectTab, which hides the previous child and shows or creates the one
 * for the new index.
 */
package com.caldetia.android.ui.order.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.databinding.FragmentMyOrderBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class MyOrderFragment : Hilt_MyOrderFragment() {
    lateinit var binding: FragmentMyOrderBinding
    /**
     * Assigned in onViewCreated, and both TabScrollRunnable and createTab read it, so neither may
     * run earlier.
     */
    lateinit var tabLayout: TabLayout
    /**
     * The child shown last by selectTab, which hides it before showing the next, so only one child
     * is visible after each call.
     */
    private var currentFragment: Fragment? = null
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Styles a tab's custom title: a selected tab gets the bold font and the accent color, and
         * an unselected one gets the regular font and the other color. A tab without a custom view
         * is left alone.
         */
        private fun updateTabStyle(fragment: MyOrderFragment, tab: TabLayout.Tab,selected:Boolean) {
            tab.customView?.let {
                val tabTextView: TextView = it.findViewById(R.id.tv_title)
                val color :String
                if(selected){
                    tabTextView.typeface = fragment.boldTypeface
                    color ="#6b39ff"
                } else {
                    tabTextView.typeface = fragment.regularTypeface
                    color ="#666666"
                }
                tabTextView.setTextColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Scrolls the tab strip back to its start. The fragment is held only weakly, so a queued run
     * after it is collected does nothing, and the scroll is posted again to the main looper, so it
     * runs in a later main-thread message.
     */
    class TabScrollRunnable(fragment: MyOrderFragment) : Runnable{
        private val fragmentRef: WeakReference<MyOrderFragment> = WeakReference(fragment)
        override fun run() {
            fragmentRef.get()?.let {
                Handler(Looper.getMainLooper()).post(Runnable {
                    it.tabLayout.scrollTo(0,0)
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyOrderBinding.inflate(layoutInflater, container,false)
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.pingfang_sc_semibold)
        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.pingfang_sc_regular)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init UI
        tabLayout = binding.orderTabs

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // user login check
        val currentUser = CurrentUserHelper.getCurrentUser()
        // Without a signed-in user the screen is closed, and the tab setup below is skipped
        // because it only runs for a non-null user.
        if(currentUser == null){
            activity?.onBackPressed()
        }

        // init tab
        currentUser?.let {
            if(it.isPlayer){
                tabLayout.setVisible(true)
                tabLayout.addTab(createTab(getString(R.string.received_orders_tab)))
                tabLayout.addTab(createTab(getString(R.string.my_orders_tab)))
                if (tabLayout.tabCount >= DEFAULT_TAB_INDEX) {
                    tabLayout.post(TabScrollRunnable(this))
                }

                // select default tab
                selectTab(DEFAULT_TAB_INDEX)
            } else {
                tabLayout.setVisible(false)
                binding.toolbar.title = getString(R.string.my_orders_tab)
                // Non-players only ever see index 1, the paid-orders child, because the strip is
                // hidden and no tab is added.
                selectTab( 1)
            }

            //tab selected listener
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting only restyles the tab, so the shown child stays as it is; selecting
                // also switches the child through selectTab.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTabStyle(this@MyOrderFragment,tab,true)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(this@MyOrderFragment,tab,true)
                    selectTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(this@MyOrderFragment,tab,false)
                }
            })
        }

    }

    /**
     * The tv_title view set here is the one updateTabStyle later looks up, and the !! throws if
     * the tab has no custom view.
     */
    private fun createTab(text: String): TabLayout.Tab {
        val tab = tabLayout.newTab()
        tab.setCustomView(R.layout.item_tab_answer_list)

        // Access the TextView inside the custom view and set its text to the tab title
        val tabTextView: TextView = tab.customView!!.findViewById(R.id.tv_title)
        tabTextView.text = text

        return tab
    }

    /**
     * Each index has its own tag: index 1 gives "OrderItem1". On the first call nothing is found
     * under it, so an OrderItemFragment with PAID_ORDER_DISPALY_MODE is created and added to
     * R.id.container. Later calls find it by that tag and only show it, so its state is kept.
     * Index 0 maps to RECEIVED_ORDER_DISPLAY_MODE, and any other index throws a
     * NullPointerException at the !!.
     */
    private fun selectTab(index: Int) {
        val fragmentTag = "OrderItem$index"
        val transaction = childFragmentManager.beginTransaction()
        var fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        currentFragment?.let { previousFragment ->
            transaction.hide(previousFragment)
        }

        if (fragment == null) {
            fragment = when (index) {
                1 -> OrderItemFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("param_order_display_mode", OrderDisplayMode.PAID_ORDER_DISPALY_MODE)
                    }
                }
                0 -> OrderItemFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("param_order_display_mode", OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE)
                    }
                }
                else -> null
            }!!
            transaction.add(R.id.container, fragment, fragmentTag)
        } else {
            transaction.show(fragment)
        }
        currentFragment = fragment
        // The change is applied before this method returns, and it is allowed even after the
        // fragment's state has been saved.
        transaction.commitNowAllowingStateLoss()
    }

}
