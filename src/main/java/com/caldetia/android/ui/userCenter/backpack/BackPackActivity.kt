/*
 * Shows the user's backpack as three swipeable pages under a tab strip whose custom title views
 * change colour and weight as selection moves. Launcher.start puts a string and a boolean into the
 * intent, starts the activity and records two statistic events. onCreate reads them back: the
 * string goes through PackPagerAdapter to the first page only, as PropsFragment.selectedTag, and
 * the boolean picks the tab to open on. The typefaces are loaded before the tab listener is
 * registered, because the listener reads them through applyTabStyle.
 */
package com.caldetia.android.ui.userCenter.backpack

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
import com.caldetia.android.databinding.ActivityBackpackBinding
import com.caldetia.android.ui.deleteAccount.ClickDispatcher
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import app.ui.tabs.TabSelectRunnable

class BackPackActivity : BaseActivity() {

    lateinit var mViewBinding: ActivityBackpackBinding

    /**
     * Null until onCreate loads it; applyTabStyle reads this pair to style selected and unselected
     * titles.
     */
    private var selectedTypeface: Typeface? = null
    private var unselectedTypeface: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedTypeface = ResourcesCompat.getFont(this, R.font.inter_extrabold)
        unselectedTypeface = ResourcesCompat.getFont(this, R.font.inter_medium)

        mViewBinding = ActivityBackpackBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        val args = intent?.getStringExtra("data")
        // A true extra opens the second tab (index 1); false or a missing extra gives
        // DEFAULT_TYPE, the first tab.
        val type = if (intent?.getBooleanExtra("type", false) == true) 1 else DEFAULT_TYPE

        mViewBinding.backBtn.setOnClickListener(ClickDispatcher(this, 11))

        // Reselecting a tab applies the selected style again, so a tab that is tapped twice keeps
        // its highlight.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.applyTabStyle(this@BackPackActivity, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.applyTabStyle(this@BackPackActivity, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.applyTabStyle(this@BackPackActivity, true)
            }
        })

        mViewBinding.viewPager.adapter = PackPagerAdapter(supportFragmentManager, args)
        // With only three pages, a limit of 3 keeps every page attached, but the adapter's
        // behaviour flag still resumes only the current one.
        mViewBinding.viewPager.offscreenPageLimit = 3
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // setupWithViewPager builds tabs from the adapter, which has no page titles, so they are
        // removed and replaced by custom-view tabs. Their count must match getCount.
        mViewBinding.tabLayout.removeAllTabs()
        mViewBinding.tabLayout.addTab(createTab(getString(R.string.chat_explicit_backpack3)))
        mViewBinding.tabLayout.addTab(createTab(getString(R.string.chat_explicit_backpack4)))
        mViewBinding.tabLayout.addTab(createTab(getLitaString(R.string.personal_backpack_tab_auras)))
        // There are always three tabs here and type is only 0 or 1, so this check passes. Posting
        // defers the selection until the tab strip has run its pending layout.
        if (type <= mViewBinding.tabLayout.tabCount) {
            mViewBinding.tabLayout.post(
                TabSelectRunnable(
                    this@BackPackActivity, type, 1
                )
            )
        }
        // Writes false to this stored flag each time the activity is created.
        DataStoreUtils.putBoolean("SHOW_BACK_PACKAGE", false)
    }

    /**
     * The title goes into the TextView with id title inside the inflated custom layout.
     * applyTabStyle later finds it by the same id.
     */
    fun createTab(title: String?): TabLayout.Tab {
        val tab = mViewBinding.tabLayout.newTab().setCustomView(R.layout.layout_one_title_item_v)
        tab.customView?.findViewById<TextView>(R.id.title)?.text = title
        return tab
    }

    @Suppress("DEPRECATION")
    class PackPagerAdapter(fm: FragmentManager, private val selectedTag: String?) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // Must equal the number of tabs that onCreate adds.
            return 3
        }

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> {
                    val props = PropsFragment()
                    props.selectedTag = selectedTag
                    props
                }

                1 -> {
                    GiftsFragment()
                }

                else -> {
                    // Position 2, and any higher index, gets PropertyFragment.
                    PropertyFragment()
                }
            }
            return fragment
        }
    }

    companion object {
        private const val DEFAULT_TYPE = 0

        /**
         * Selected or reselected tabs get #7733FF with the extrabold font. Unselected tabs get
         * #525566 with the medium font. Tabs without a custom view or title view are left
         * unchanged.
         */
        private fun TabLayout.Tab.applyTabStyle(tabActivity: BackPackActivity, selected: Boolean) {
            customView?.let { tabView: View ->
                val title: TextView? = tabView.findViewById(R.id.title)
                if (title != null) {
                    title.setTextColor(Color.parseColor(if (selected) "#7733FF" else "#525566"))
                    title.typeface = if (selected) tabActivity.selectedTypeface else tabActivity.unselectedTypeface
                }
            }
        }
    }

    object Launcher {
        fun start(
            context: Context,
            effectType: String,
            showBlindPack: Boolean,
            source: String
        ) {
            // The keys "data" and "type" must match the extras that onCreate reads.
            val intent = Intent(context, BackPackActivity::class.java)
            intent.putExtra("data", effectType)
            intent.putExtra("type", showBlindPack)
            context.startActivity(intent)
            StatisticUtils("CHAT_EXPLICIT_BACKPACK_SHOW").apply {
                putString("source", source)
            }.trackAll()
            // This event always sends "my_backpack" as its source, whatever source the caller
            // passes.
            StatisticUtils("BAG_PAGE_SHOW").apply {
                putString("source", "my_backpack")
            }.trackAll()
        }
    }
}
