/*
 * Shows a user's transaction history as pages in a ViewPager, with a custom-styled TabLayout above
 * them. onCreate reads the current user. Players get two pages, income then coins, with visible
 * tabs; everyone else gets a single coins page and the tab bar is hidden. Each tab is built by
 * createTab with a custom view half the screen wide, and a selection listener calls updateTabStyle
 * to switch the label's colour and font and the indicator. Nothing is set up when there is no
 * current user.
 */
package com.caldetia.android.ui.wallet

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityTransactionsBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.fragment.TranscationsCoinsFragment
import com.caldetia.android.ui.wallet.fragment.TranscationsInComeFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity() {
    /**
     * Assigned in onCreate before anything else reads it; createTab and the pager setup depend on
     * it.
     */
    lateinit var binding: ActivityTransactionsBinding
    /**
     * Typeface for the selected tab label, read by updateTabStyle; it stays null until onCreate
     * loads it.
     */
    private var selectedFont: Typeface? = null
    private var unselectedFont: Typeface? = null

    companion object {

        const val DEFAULT_TAB = 0

        // Restyles the tab's label and indicator for its selection state.
        fun TransactionsActivity.updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
            // Tabs without a custom view are left unstyled, because the label and indicator live
            // inside that view.
            if (tab.customView != null) {
                val tabName = tab.customView!!.findViewById<TextView>(R.id.name_tab)
                val tabIndicator = tab.customView!!.findViewById<View>(R.id.indicator)
                tabName.setTextColor(
                    ResourcesCompat.getColor(
                        resources, if (selected) R.color.orange else R.color.black4, null
                    )
                )
                if (selected) {
                    tabName.typeface = selectedFont
                    tabIndicator.visibility = View.VISIBLE
                } else {
                    tabName.typeface = unselectedFont
                    tabIndicator.visibility = View.GONE
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.page_background)
            .navigationBarColor(R.color.page_background)
            .fitsSystemWindows(true)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    // Players get an extra first page for income.
    class TransactionsPagerAdapter(fm: FragmentManager, val playerMode: Boolean) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Must match the tabs added in onCreate: two pages for players, one otherwise.
         */
        override fun getCount(): Int {
            return if (playerMode) 2 else 1
        }

        /**
         * Position 0 gives the income page only in player mode; any other position, and every
         * position for non-players, gives the coins page.
         */
        override fun getItem(position: Int): Fragment {
            return if (playerMode) {
                when (position) {
                    0 -> TranscationsInComeFragment()
                    else -> TranscationsCoinsFragment()
                }
            } else {
                TranscationsCoinsFragment()
            }
        }
    }

    /**
     * The argument goes to getString, so callers pass a string resource id rather than a page
     * index. The width is half the screen, so the two player tabs together fill it.
     */
    fun createTab(position: Int): TabLayout.Tab {
        val tab = binding.transactionsTablayout.newTab()
        tab.setCustomView(R.layout.material_tab_item)
        val view = tab.customView
        val lp = view!!.layoutParams as ViewGroup.LayoutParams
        lp.width = screenWidthPx() / 2
        view.layoutParams = lp
        tab.customView!!.findViewById<TextView>(R.id.name_tab).text = getString(position)
        return tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentViewCustom(
            binding.root
        )
        initImmersionBar()
        binding.backImage.setOnClickListener {
            finish()
        }

        // Loaded before the listener below is attached, because updateTabStyle reads these fields
        // whenever a tab is selected.
        selectedFont = ResourcesCompat.getFont(this, R.font.poppins_semi_bold)
        unselectedFont = ResourcesCompat.getFont(this, R.font.poppins_regular)

        binding.transactionsTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@TransactionsActivity.updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                this@TransactionsActivity.updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                this@TransactionsActivity.updateTabStyle(tab, true)
            }
        })

        // With no current user, no adapter or tabs are set up.
        val user = CurrentUserHelper.getCurrentUser()
        if (user != null) {
            val isPlayer = user.isPlayer
            binding.transactionsTablayout.setVisible(isPlayer)
            val myPagerAdapter = TransactionsPagerAdapter(supportFragmentManager, isPlayer)
            binding.viewPager.adapter = myPagerAdapter
            // Keeps every page of this adapter alive: 2 pages for players, 1 otherwise.
            binding.viewPager.offscreenPageLimit = if (isPlayer) 2 else 1
            binding.transactionsTablayout.setupWithViewPager(binding.viewPager)
            // setupWithViewPager fills the tab bar from the adapter's page titles. Those tabs are
            // removed so the custom tabs below replace them, in the adapter's page order: received
            // is the income page and spent is the coins page.
            binding.transactionsTablayout.removeAllTabs()
            if (isPlayer) {
                binding.transactionsTablayout.addTab(createTab(R.string.plural_received))
            }
            binding.transactionsTablayout.addTab(createTab(R.string.plural_spent))
            if (binding.transactionsTablayout.tabCount >= DEFAULT_TAB) {
                // Posted to the tab layout's message queue, so it runs only after onCreate has
                // returned and the tabs above have been added.
                binding.transactionsTablayout.post(SelectTabRunnable(this))
            }
        }
    }
}
