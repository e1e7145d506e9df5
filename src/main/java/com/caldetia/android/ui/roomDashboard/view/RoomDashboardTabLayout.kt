/*
 * Shows two tabs, today and recent, each built from a custom item layout, and restyles a tab's
 * text and indicator as it is selected or unselected. Selection is reported through
 * selectedTabListener as a position plus a boolean. setSelectedTabPosition sets that boolean true
 * on its first report and false afterwards, while setSelectTab sets it true only for the default
 * tab. The first onTabSelected event is ignored through initSelected. populateTabs must run before
 * any selection is reported, because it installs the listener.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.caldetia.android.R
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class RoomDashboardTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private val selectedTypeface: Typeface?
    private val unselectedTypeface: Typeface?

    init {
        selectedTypeface = ResourcesCompat.getFont(context, R.font.archivo_medium)
        unselectedTypeface = ResourcesCompat.getFont(context, R.font.archivo_regular)
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                val position = tab.position
                LitaLogger.i(
                    TAG,
                    "UserDetailTabLayout addOnTabSelectedListener $position isInitSelected $initSelected",
                )
                // The flag is cleared here and never set back in this class, so only the very
                // first selection event is skipped, and it gets no style update or report.
                if (initSelected) {
                    initSelected = false
                    return
                }
                updateTabStyle(tab, true)
                // Reports the new position to the listener after restyling the tab.
                setSelectedTabPosition(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: Tab) {
                updateTabStyle(tab, true)
            }
        })
    }

    var initSelected = true
    var firstSelectedTabPosition = true

    var selectedTabListener: ((Int, Boolean) -> Unit)? = null

    private fun setSelectedTabPosition(position: Int) {
        // Passes the current first-report flag, then clears it, so only the first call reports
        // true.
        selectedTabListener?.invoke(position, firstSelectedTabPosition)
        if (firstSelectedTabPosition) {
            firstSelectedTabPosition = false
        }
    }

    /**
     * Replaces all tabs and the listener. It then reports the default tab twice: once at once
     * through setSelectedTabPosition, and once posted through setSelectTab.
     */
    fun populateTabs(selectTabListener: ((Int, Boolean) -> Unit)) {
        removeAllTabs()
        selectedTabListener = selectTabListener
        setVisible(true)
        // 主播仪表盘 today
        addTab(createTab(getLitaString(R.string.page_room_dashboard_today)))
        // 主播仪表盘 recent
        addTab(createTab(getLitaString(R.string.page_room_dashboard_recent)))

        setSelectTab(DEFAULT_TAB_POSITION)
        setSelectedTabPosition(DEFAULT_TAB_POSITION)
    }


    fun createTab(title: String): Tab {
        val tab = newTab()
        tab.setCustomView(R.layout.item_user_detail_top_tab)
        // The custom view comes from the item layout just set; the text view lookup is
        // null-checked before the title is written.
        val customView = tab.getCustomView()
        if (customView != null) {
            val textView = customView.findViewById<TextView>(R.id.room_task_desc_tv)
            textView?.text = title
        }
        return tab
    }

    /**
     * Only notifies the listener and does not change the TabLayout's selected tab.
     */
    fun setSelectTab(position: Int) {
        // Returns without notifying when position is greater than tabCount; otherwise the report
        // is posted to run after queued view work.
        if (position > tabCount) {
            return
        }
        this.post {
            selectedTabListener?.invoke(position, position == DEFAULT_TAB_POSITION)
        }
    }

    /**
     * Selected tabs get the medium font, the darker colour and a visible indicator; unselected
     * ones get the regular font, the lighter colour and an invisible indicator that still keeps
     * its space.
     */
    private fun updateTabStyle(tab: Tab, selected: Boolean) {
        val customView = tab.getCustomView()
        if (customView != null) {
            val textView = customView.findViewById<TextView>(R.id.room_task_desc_tv)
            val selectView = customView.findViewById<View>(R.id.selected_ll)
            if (selected) {
                textView.setTypeface(selectedTypeface)
                textView.setTextColor(Color.parseColor("#242633"))
                selectView?.setVisibility(View.VISIBLE)
            } else {
                textView.setTypeface(unselectedTypeface)
                textView.setTextColor(Color.parseColor("#8A8C99"))
                selectView?.setVisibility(View.INVISIBLE)
            }
        }
    }

    companion object {

        private const val TAG = "UserDetailActivity"

        private const val DEFAULT_TAB_POSITION = 0
    }
}
