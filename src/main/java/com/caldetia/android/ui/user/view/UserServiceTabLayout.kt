/*
 * A tab bar with one custom tab per skill, each showing the skill's icon and name. setData
 * rebuilds every tab and reports position 0 through selectedTabListener. A tab-selection listener
 * registered in init recolours the tabs as selection changes. Each newly selected tab's position
 * is also passed to selectedTabListener. Programmatic selection through setSelectTab is posted to
 * the view's queue, not applied at once.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class UserServiceTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {
    companion object {

        /**
         * Styles only tabs that have a custom view. The title is white when selected and grey
         * otherwise, and the tab_indicator view's selected state is set to match.
         */
        private fun setTabSelectedStyle(
            tabLayout: TabLayout,
            tab: TabLayout.Tab,
            isSelected: Boolean
        ) {
            // 未使用 selector，颜色硬编码
            if (tab.customView != null) {
                val tv = tab.customView!!
                    .findViewById<TextView>(R.id.tab_title)
                val color = if (isSelected) "#FFFFFF" else "#525566"
                tab.customView!!.findViewById<View>(R.id.tab_indicator)?.isSelected = isSelected
                tv.setTextColor(Color.parseColor(color))
            }
        }

        private fun dispatchTabSelected(tabLayout: UserServiceTabLayout, position: Int) {
            tabLayout.setSelectedTabPosition(position)
        }
    }

    /**
     * Receives each newly selected tab position, including the position 0 that setData reports
     * right away.
     */
    var selectedTabListener: ((position: Int) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: Tab) {
                setTabSelectedStyle(this@UserServiceTabLayout, tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                setTabSelectedStyle(this@UserServiceTabLayout, tab, false)
            }

            // A newly selected tab is restyled first, and only then is its position forwarded to
            // selectedTabListener.
            override fun onTabSelected(tab: Tab) {
                setTabSelectedStyle(this@UserServiceTabLayout, tab, true)
                dispatchTabSelected(this@UserServiceTabLayout, tab.position)
            }
        })
    }

    /**
     * Each call removes every existing tab before adding one tab per skill, so calling it twice
     * does not duplicate tabs.
     */
    fun setData(skills: List<UserDetail.Skill>) {
        this.removeAllTabs()
        setVisible(true)
        for ((i, skill) in skills.withIndex()) {
            val iconUrl: String? = skill.brickMini
            val skillName: String? = skill.name
            val tab = newTab()
            tab.setCustomView(R.layout.user_detail_tab_layout)
            // Only the first tab gets 15 dp of left padding, and only if its inflated root is a
            // FrameLayout.
            if (i == 0 && tab.customView is FrameLayout) {
                tab.customView?.setPadding(dip(15), 0, 0, 0)
            }

            tab.customView?.apply {
                this.findViewById<ImageView>(R.id.tab_icon)?.loadImage(iconUrl, errorResourceId = R.drawable.fb_head_ic)
                this.findViewById<TextView>(R.id.tab_title)?.text = skillName
            }
            this.addTab(tab)
        }
        // The selection itself is posted, but position 0 is reported to the listener immediately,
        // before the posted selection runs.
        this.setSelectTab(0)
        setSelectedTabPosition(0)
    }

    private fun setSelectedTabPosition(position: Int) {
        selectedTabListener?.invoke(position)
    }

    fun setSelectTab(index: Int) {
        // Returns only for an index above tabCount; an index equal to tabCount still posts.
        if (index > tabCount) {
            return
        }

        // Posting defers the selection until queued work on the view's handler has run, such as
        // the tabs just added.
        this.post(UserServiceTabSelectRunnable(this, index))
    }
}
