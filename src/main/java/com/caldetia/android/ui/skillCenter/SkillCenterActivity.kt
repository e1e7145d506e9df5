/*
 * Hosts a two-page skill screen. An intent carries a Parcelable Params under "data", which the
 * view model exposes as params, and optional ApplySkillHints under "order". onCreate passes the
 * hints to a pager adapter that gives them only to the info page. It then loads two fonts,
 * registers a listener that restyles custom tab views, links the tabs to the pager, swaps in
 * custom tabs and selects the tab named by Params.pageType. Each resume reloads the skill detail
 * through the view model.
 */
package com.caldetia.android.ui.skillCenter

import android.content.Intent
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.databinding.ActivitySkillCenterBinding
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoFragment
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
import com.caldetia.android.ui.skillCenter.viewModel.SkillCenterViewModel
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseActivity
import com.google.android.material.tabs.TabLayout

class SkillCenterActivity: BaseActivity() {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0

        /** Opens the skill center of a skill; the view model reads params, the pages the hints. */
        fun goto(context: Context, params: Params, hints: ApplySkillHints?) {
            context.startActivity(
                Intent(context, SkillCenterActivity::class.java).putExtra("data", params).putExtra("order", hints)
            )
        }

        /**
         * Acts only on tabs with a custom view, and a view missing either id is skipped. Selected
         * tabs get dark text, the heavier font and a shown indicator. Unselected tabs get grey
         * text, the lighter font and an INVISIBLE indicator, which keeps its layout space so tab
         * widths do not shift.
         */
        fun updateTabStyle(activity: SkillCenterActivity, tab: TabLayout.Tab, isSelected: Boolean) {
            if (tab.customView != null) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.let {
                    it.setTextColor(Color.parseColor(if (isSelected) "#242633" else "#8A8C9A"))
                    it.typeface =
                        if (isSelected) activity.selectedTypeface else activity.unselectedTypeface
                }
                tab.customView?.findViewById<View>(R.id.vTabIndicator)?.let {
                    it.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    // 声明绑定属性
    lateinit var mBinding: ActivitySkillCenterBinding
    /**
     * Both stay null until onCreate loads them. The tab listener reads them, so fonts must be
     * loaded before any tab is selected. A null font simply leaves the TextView on its default
     * typeface.
     */
    var selectedTypeface: Typeface? = null
    var unselectedTypeface: Typeface? = null
    private var order: ApplySkillHints? = null

    private val viewModel by viewModels<SkillCenterViewModel>()

    // 页面类型
    enum class PageType(val index: Int) {
        // Each index must match a pager position: getItem and the tab order in onCreate both treat
        // 0 as info and 1 as settings.
        SERVICE_INFO(DEFAULT_PAGE_INDEX),
        SERVICE_SETTING(1)
    }

    class Params(
        val skillId: String? = null,
        val skillName: String? = null,
        val source: String? = null,
        val pageType: PageType = PageType.SERVICE_INFO
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them: three nullable strings,
         * then the enum name. valueOf throws on a null or unknown name, which cannot come from
         * writeToParcel because pageType is never null.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    PageType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(skillId)
            dest.writeString(skillName)
            dest.writeString(source)
            dest.writeString(pageType.name)
        }

        /**
         * Compares all four fields, the same fields hashCode combines, so equal Params always hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (skillId != other.skillId) return false
            if (skillName != other.skillName) return false
            if (source != other.source) return false
            if (pageType != other.pageType) return false

            return true
        }

        override fun hashCode(): Int {
            // Null strings contribute 0. Each step multiplies by 31 before adding the next field's
            // hash.
            var result = skillId?.hashCode() ?: 0
            result = 31 * result + (skillName?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + pageType.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(skillId=$skillId, skillName=$skillName, source=$source, pageType=$pageType)"
        }
    }

    override fun getStateBarSpaceView(): View {
        return mBinding.topSpaceView
    }

    class SkillCenterPagerAdapter(fm: FragmentManager, private val hints: ApplySkillHints?) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 2  // 显示两个选项卡
        }

        /**
         * Position 0 builds the info page with the hints stored under "data", and they may be
         * null. Every other position falls to the settings page, which gets no arguments.
         */
        override fun getItem(position: Int): Fragment {
            val fragmentItem: Fragment = when (position) {
                PageType.SERVICE_INFO.index -> {
                    // 服务信息
                    SkillCenterInfoFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("data", hints)
                        }
                    }
                }

                else -> {
                    // 服务设置
                    SkillCenterSettingFragment()
                }
            }
            return fragmentItem
        }

    }

    /**
     * The title goes into tvTabName of the inflated item layout. If that view is absent, the tab
     * is returned without a title.
     */
    fun createTabView(title: String): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.setCustomView(R.layout.item_tab_layout)
        val view = tab.customView?.findViewById<TextView>(R.id.tvTabName)
        if (view != null) {
            view.text = title
        }
        return tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySkillCenterBinding.inflate(layoutInflater)
        setContentViewCustom(mBinding.root)


        order = intent.getParcelableExtra("order")

        selectedTypeface = ResourcesCompat.getFont(this, R.font.rufont_700)
        unselectedTypeface = ResourcesCompat.getFont(this, R.font.rufont_500)

        mBinding.toolbar.apply {
            // 处理退出事件
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        }
        mBinding.titleText.text = viewModel.params.skillName

        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(this@SkillCenterActivity, tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabStyle(this@SkillCenterActivity, tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(this@SkillCenterActivity, tab, false)
            }
        })

        mBinding.viewPager.adapter = SkillCenterPagerAdapter(supportFragmentManager, order)
        // With only two pages, a limit of 2 keeps both fragments alive.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        mBinding.viewPager.offscreenPageLimit = 2 // 预加载
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // setupWithViewPager fills the tabs from the adapter, which has no page titles. They are
        // cleared and replaced with custom-view tabs in the same info, then settings order as the
        // pages.
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.addTab(createTabView(ResourceUtil.getString(R.string.service_info_tab)))
        mBinding.tabLayout.addTab(createTabView(ResourceUtil.getString(R.string.service_setting_tab)))

        val defaultIndex = viewModel.params.pageType.index
        if (defaultIndex <= mBinding.tabLayout.tabCount) {
            // Posting defers the selection until the queued layout work has run. Example:
            // SERVICE_SETTING gives index 1, the second tab is selected, the linked pager moves to
            // the settings page, and onTabSelected applies the selected style. getTabAt returns
            // null for a missing tab, and the ?. call then does nothing.
            mBinding.tabLayout.post { mBinding.tabLayout.getTabAt(defaultIndex)?.select() }
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the detail is fetched
        // again each time.
        viewModel.loadSkillDetail()
    }
}
