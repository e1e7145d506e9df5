/*
 * Shows recommended new users in a pager with one page per allowed category, built from a
 * BulkSendingEnter passed under "data". onCreate closes the screen when the entry is missing or
 * not meant to be shown. Otherwise it builds the category list that NewUserAdapter and the tab
 * titles both read by position. TabLayoutMediator gives each tab a custom ItemSubtabBinding, and
 * applyTabStyle restyles it from the tab-selection callbacks. initImmersionBar makes the status
 * bar transparent and sizes a spacer view to it.
 */
package com.caldetia.android.ui.dashboard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.BulkSendingEnter
import com.caldetia.android.databinding.ActivityRecommendNewUsersBinding
import com.caldetia.android.databinding.ItemSubtabBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

class RecommendNewUserActivity : BaseActivity() {

    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivityRecommendNewUsersBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        // Sets statusView to the status bar height so content below it is not covered by the
        // transparent bar.
        binding.statusView.run {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@RecommendNewUserActivity)
            this.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendNewUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extra = intent.getParcelableExtra<BulkSendingEnter>("data")

        // A null isShowEnter() also counts as not shown, so the screen finishes before any
        // listeners or pages are set up.
        if (extra == null || extra.isShowEnter() != true) {
            finish()
            return
        }

        // The order of adds sets page and tab order: with both flags true the list is ["lita",
        // "friend"], so page 0 is lita and page 1 is friend; with neither flag it is empty and the
        // pager has no pages.
        val categoryDatas = ArrayList<String>()
        if (extra.isAllow == true) {
            categoryDatas.add("lita")
        }
        if (extra.friendIsAllow == true) {
            categoryDatas.add("friend")
        }

        // Called after binding is assigned because it reads binding.statusView; running it earlier
        // would throw UninitializedPropertyAccessException for the lateinit property.
        initImmersionBar()
        LoggerUtils.logTalentGreetNewBeeShow(
            extra.friendIsAllow == true
        )

        binding.backIcon.setOnClickListener {
            finish()
        }
        // The listener receives the same category list and binding that drive the pager.
        binding.searchIcon.setOnClickListener(
            DispatchingClickListener(categoryDatas, binding, 0, this)
        )

        binding.pager.run {
            // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its overscroll
            // removes the edge glow.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps one page on each side of the current page created.
            offscreenPageLimit = 1
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = NewUserAdapter(
                supportFragmentManager,
                lifecycle,
                categoryDatas
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // With autoRefresh false, tabs are not rebuilt when the adapter reports data changes; the
        // category list does not change after onCreate.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            false
        ) { tab, position ->
            // Each tab carries its own item binding as tag, read back by applyTabStyle
            val tabBinding = ItemSubtabBinding.inflate(layoutInflater)
            // Tab titles are the raw category keys from the adapter's list, read at the same
            // position as the page.
            tabBinding.titleText.text = (binding.pager.adapter as NewUserAdapter).datas[position]
            tab.customView = tabBinding.root
            tab.tag = tabBinding
        }.attach()

        // With zero or one category there is nothing to switch between, so the tabs are hidden and
        // only the pager shows.
        if (categoryDatas.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Tabs whose tag is not an ItemSubtabBinding are left unchanged. A selected tab gets a visible
     * indicator, the darker color and the normal font; an unselected tab hides the indicator and
     * uses the lighter color and the medium font.
     */
    private fun applyTabStyle(
        tab: TabLayout.Tab,
        selected: Boolean
    ) {
        val selectedItem = tab.tag
        if (selectedItem is ItemSubtabBinding) {
            if (selected) {
                selectedItem.indicator.visibility = View.VISIBLE
                selectedItem.titleText.apply {
                    setTextColor(ResourceUtil.getColor(com.caldetia.android.R.color.color_333333))
                    // MyApplication.instance!! throws NullPointerException if the application
                    // instance is not set.
                    typeface = ResourcesCompat.getFont(
                        MyApplication.instance!!,
                        com.caldetia.android.R.font.mou_mona_sans_normal
                    )
                }
            } else {
                selectedItem.indicator.visibility = View.GONE
                selectedItem.titleText.apply {
                    setTextColor(ResourceUtil.getColor(com.caldetia.android.R.color.color_999999))
                    typeface = ResourcesCompat.getFont(
                        MyApplication.instance!!,
                        com.caldetia.android.R.font.mou_mona_sans_medium
                    )
                }
            }
        }
    }


    /**
     * Each pager position maps to one RecommendNewUserFragment for the category at that index, and
     * the item count equals the list size.
     */
    class NewUserAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        datas: ArrayList<String>
    ) :
        FragmentStateAdapter(fm, lifecycle) {

        val datas: List<String> = datas

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun createFragment(position: Int): Fragment {
            val type = datas[position]
            return RecommendNewUserFragment.getInstance(
                type
            )
        }
    }


}
