/*
 * Shows one tab per day of dashboard data and reports which day the user picks. `setTabs` rebuilds
 * the tabs, stores the callback and posts selection of the tab flagged as today. The tab listener
 * restyles tabs and forwards each selection through `selectTab` to `setSelectedTabPosition`, which
 * calls the callback. Two flags shape the callback: `initSelected` swallows the next
 * `onTabSelected` event once, and `firstSelected` marks the first callback so the receiver can
 * tell it apart from later ones.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class RoomDailyDataTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {
    /**
     * This receives the tab index and whether this is the first report since the flag was last
     * set.
     */
    var selectedTabListener: ((index: Int, initSelected: Boolean) -> Unit)? = null
    /**
     * While this is true, the next `onTabSelected` is ignored and clears it. `removeAllTabs` does
     * not reset it; only `setInitSelected` does.
     */
    private var initSelected = true
    /**
     * This is true until the callback has been invoked once.
     */
    private var firstSelected = true
    private val selectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
    private val unselectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.inter_medium)

    companion object {
        const val DEFAULT_POSITION = 0

        // This only acts on tabs that have a custom view. That view must contain a `vst_title`
        // TextView, otherwise the cast throws.
        private fun updateTabStyle(roomDailyDataTabLayout: RoomDailyDataTabLayout, tab: TabLayout.Tab?, selected: Boolean) {
            if (tab?.customView != null) {
                val findViewById =
                    tab.customView?.findViewById<View>(R.id.vst_title) as TextView
                findViewById.apply {
                    val color: String
                    if (selected) {
                        typeface = roomDailyDataTabLayout.selectedTypeface
                        isSelected = true
                        color = "#FFFFFF"
                    } else {
                        typeface = roomDailyDataTabLayout.unselectedTypeface
                        isSelected = false
                        color = "#525566"
                    }
                    setTextColor(Color.parseColor(color))
                }
            }
        }


        fun selectTab(layout: RoomDailyDataTabLayout, positionIndex: Int) {
            layout.setSelectedTabPosition(positionIndex)
        }
    }

    init {
        addOnTabSelectedListener(object :
            OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
                updateTabStyle(
                    this@RoomDailyDataTabLayout,
                    tab,
                    true
                )
            }

            // `TabLayout` selects the first tab added to an empty layout, so during the first
            // `setTabs` that automatic selection lands in the else branch and reaches no callback.
            override fun onTabSelected(tab: Tab) {
                LitaLogger.i(
                    "UserDetailActivity",
                    "UserDetailTabLayout addOnTabSelectedListener ${tab.position} isInitSelected $initSelected"
                )
                if (!initSelected) {
                    updateTabStyle(
                        this@RoomDailyDataTabLayout,
                        tab,
                        true
                    )
                    selectTab(
                        this@RoomDailyDataTabLayout,
                        tab.position
                    )
                }
                else {
                    initSelected = false
                }
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabStyle(
                    this@RoomDailyDataTabLayout,
                    tab,
                    false
                )
            }
        })
    }


    /**
     * The current `firstSelected` value is passed before it is cleared, so only the first call
     * after construction or after `setFirstSelectedTabPosition(true)` reports true.
     */
    private fun setSelectedTabPosition(index: Int) {
        selectedTabListener?.invoke(index, firstSelected)
        if (firstSelected) firstSelected = false
    }

    fun setTabs(tabs: List<RoomDashboard.DailyItem>, listener: (index: Int, initSelected: Boolean) -> Unit) {
        removeAllTabs()
        selectedTabListener = listener
        setVisible(true)
        // This ends as the index of the last item flagged `isToday`, or 0 if no item is flagged.
        var defaultIndex = 0
        tabs.forEachIndexed { index, item ->
            if (item.isToday) {
                defaultIndex = index
            }
            val isFirst = index == 0
            val isLast = index == tabs.size - 1
            newTab().also { tab ->
                tab.setCustomView(R.layout.layout_view_style_tab_title)
                // Only a FrameLayout root gets 10dp of outer padding: on the left of the first tab
                // and on the right of the last. A single tab gets only the left padding.
                if (tab.customView is FrameLayout) {
                    if (isFirst) {
                        tab.customView?.setPadding(dip(10), 0, 0, 0)
                    } else if (isLast) {
                        tab.customView?.setPadding(0, 0, dip(10), 0)
                    }
                }
                val tabTitle = tab.customView?.findViewById<View>(R.id.vst_title) as TextView
                tabTitle.let {
                    // `isAfter` is checked first, so an item flagged both after and today is
                    // dimmed and disabled like any future day.
                    val title = when {
                        item.isAfter -> {
                            // 未来日期
                            it.textSize = 10f
                            tab.customView?.alpha = 0.5f
                            tab.view.isEnabled = false
                            "${item.weekName}\n${item.timeShow}"
                        }
                        item.isToday -> {
                            it.textSize = 12f
                            tab.view.isEnabled = true
                            getLitaString(R.string.room_dashboard_today_tab)
                        }
                        else -> {
                            it.textSize = 10f
                            tab.view.isEnabled = true
                            "${item.weekName}\n${item.timeShow}"
                        }
                    }
                    it.text = title
                }

                addTab(tab)
            }
        }
        setSelectTab(defaultIndex)
        // With today at index 0 that tab is already selected, so the posted select produces a
        // reselect, which only restyles. The callback is therefore called directly here.
        if (defaultIndex == 0) setSelectedTabPosition(0)
    }

    fun setSelectTab(index: Int) {
        // An index equal to `tabCount` passes this check, but `getTabAt` then returns null and the
        // safe call does nothing.
        if (index > tabCount) {
            return
        }
        // The selection is posted so that it runs after the current message, once the tabs have
        // been added.
        post { getTabAt(index)?.select() }
    }

    fun setFirstSelectedTabPosition(firstSelected: Boolean) {
        this.firstSelected = firstSelected
    }

    fun setInitSelected(initSelected: Boolean) {
        this.initSelected = initSelected
    }
}
