/*
 * Hosts two pages, flash orders and chat room dispatch orders, in a ViewPager driven by a
 * TabLayout with custom tab views. onCreate restores the entry source from saved state or the
 * launch intent and builds both fragments once. It then wires the pager to the tabs and replaces
 * the auto-created tabs with custom ones. onSaveInstanceState writes the source back under the
 * same key. Tab selection restyles each tab through styleTab and makes a one-time show call per
 * tab for the life of the activity instance.
 */
package com.caldetia.android.ui.order.grabbing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.media3.common.j_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityOrderGrabbingHallBinding
import com.caldetia.android.ui.view.BaseActivity
import com.google.android.material.tabs.TabLayout

class OrderGrabbingHallActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var mViewBinding: ActivityOrderGrabbingHallBinding
    private lateinit var orderGrabFragment: OrderGrabFragment
    private lateinit var dispatchOrderFragment: DispatchOrderFragment
    private var source: String? = null
    /**
     * Per-instance flags that are not saved in the bundle, so a recreated activity makes each
     * tab's first-show call again.
     */
    private var flashOrderLogged = false
    private var chatRoomLogged = false

    companion object {
        private const val DEFAULT_TAB = 0

        /**
         * Does nothing for tabs without a custom view, and expects the tv_tab_name and
         * view_indicator ids that createTab's layout supplies. INVISIBLE keeps the indicator's
         * space, so the tab does not shift when selection changes.
         */
        fun styleTab(activity: OrderGrabbingHallActivity, tab: TabLayout.Tab, selected: Boolean) {
            if (tab.customView != null) {
                val tabText = tab.customView!!.findViewById<TextView>(com.caldetia.android.R.id.tv_tab_name)
                val indicator = tab.customView!!.findViewById<View>(com.caldetia.android.R.id.view_indicator)
                if (selected) {
                    tabText.typeface = null
                    indicator.visibility = View.VISIBLE

                    tabText.setTextColor(Color.parseColor("#6b39ff"))
                } else {
                    tabText.typeface = null
                    indicator.visibility = View.INVISIBLE

                    tabText.setTextColor(Color.parseColor("#333333"))
                }
            }
        }

    }

    /**
     * Two fixed pages: position 0 is the flash order fragment and any other position is the
     * dispatch fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches
     * RESUMED, and the other is held at STARTED.
     */
    class HallPagerAdapter(fm: FragmentManager,
                           private val orderGrabFragment: OrderGrabFragment,
                           private val dispatchOrderFragment: DispatchOrderFragment)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> orderGrabFragment
                else -> dispatchOrderFragment
            }
        }
    }

    class Starter {
        companion object {
            /**
             * The string put here under the key source is the one onCreate reads and the tab show
             * calls pass along.
             */
            fun start(context: Context, source: String) {
                val intent = Intent(context, OrderGrabbingHallActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over the intent, so a recreated activity keeps the source it
        // was first given.
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source")
        } else {
            val intent = intent.extras
            if (intent != null) {
                source = intent.getString("source")
            }
        }

        mViewBinding = ActivityOrderGrabbingHallBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mViewBinding.grabbingHallTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(this@OrderGrabbingHallActivity, tab, false)
            }

            // Reselection restyles the tab as selected but makes no show call.
            override fun onTabReselected(tab: TabLayout.Tab) {
                styleTab(this@OrderGrabbingHallActivity, tab, true)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(this@OrderGrabbingHallActivity, tab, true)
                if (tab.position == 0) {
                    // The call below runs only the first time each tab is selected.
                    if (!flashOrderLogged) {
                        flashOrderLogged = true
                        j_2.report("ORDER_GRABBING_HALL_SHOW", "source", source, "tab", "flash_order")
                    }
                } else {
                    if (!chatRoomLogged) {
                        chatRoomLogged = true
                        j_2.report("ORDER_GRABBING_HALL_SHOW", "source", source, "tab", "chat_room")
                    }
                }
            }
        })

        orderGrabFragment = OrderGrabFragment()
        dispatchOrderFragment = DispatchOrderFragment()
        mViewBinding.viewPager.adapter = HallPagerAdapter(supportFragmentManager, orderGrabFragment, dispatchOrderFragment)
        // With only two pages, this keeps both fragments alive whichever one is shown.
        mViewBinding.viewPager.offscreenPageLimit = 2
        mViewBinding.grabbingHallTabLayout.setupWithViewPager(mViewBinding.viewPager)

        // setupWithViewPager fills the tabs from the adapter, so they must be cleared and replaced
        // after it runs. The new tabs are added in page order: position 0 is flash order and 1 is
        // chat room.
        mViewBinding.grabbingHallTabLayout.removeAllTabs()
        mViewBinding.grabbingHallTabLayout.addTab(createTab(R.string.tab_flash_order))
        mViewBinding.grabbingHallTabLayout.addTab(createTab(R.string.tab_chat_room))

        mViewBinding.filterImage.setOnClickListener(com.facebook.login.e_2(this, 7))

        if (mViewBinding.grabbingHallTabLayout.tabCount >= DEFAULT_TAB) {
            // Posting defers the runnable until the tab layout is attached and onCreate has
            // returned.
            mViewBinding.grabbingHallTabLayout.post(SelectFirstTabRunnable(this))
        }
    }

    private fun createTab(@StringRes nameResId: Int): TabLayout.Tab {
        val tab = mViewBinding.grabbingHallTabLayout.newTab()
        tab.setCustomView(R.layout.app_tab_item)
        // customView is non-null here because setCustomView just inflated the layout.
        val tabText = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)
        tabText.text = getString(nameResId)
        tabText.typeface = null
        return tab
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentSource = source
        // A null source is not written, so restoring from this bundle also leaves source null.
        if (currentSource != null) {
            outState.putString("source", currentSource)
        }
    }
}
