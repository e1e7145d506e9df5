/*
 * Styles a profile tab strip and reports tab choices to a callback set by setTabs. Every selection
 * change goes through the one listener added in init. That listener restyles the tab and forwards
 * its position along with a one-shot first-selection flag. The first onTabSelected while
 * isInitSelected is true is swallowed instead. setTabs rebuilds the tabs and picks the starting
 * tab, either through a posted select or by calling the callback directly.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmOverloads

class UserDetailTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    private val boldTypeface = ResourcesCompat.getFont(context, R.font.ttf_open_sans_bold)
    private val regularTypeface = ResourcesCompat.getFont(context, R.font.ttf_open_sans_regular)

    /**
     * Tabs without a custom view are skipped. Selected tabs get bold 20sp dark text and show the
     * blue background. Unselected tabs get regular 16sp grey text, and the background is made
     * INVISIBLE, so it still takes space.
     */
    private fun styleTab(tab: Tab, isSelected: Boolean) {
        if (tab.customView == null) return
        val tabTextView = tab.customView?.findViewById<View>(R.id.tab_text) as TextView
        val blueBg = tab.customView?.findViewById<View>(R.id.tab_blue_bg)
        if (isSelected) {
            tabTextView.typeface = boldTypeface
            tabTextView.textSize = 20f
            blueBg?.visibility = View.VISIBLE
            tabTextView.setTextColor(Color.parseColor("#242633"))
        } else {
            tabTextView.typeface = regularTypeface
            tabTextView.textSize = 16f
            blueBg?.visibility = View.INVISIBLE
            tabTextView.setTextColor(Color.parseColor("#8A8C99"))
        }
    }

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // Reselecting only restyles the tab; the callback is not called again.
            override fun onTabReselected(tab: Tab) {
                tab.apply {
                    styleTab(this, true)
                }
            }

            override fun onTabSelected(tab: Tab) {
                tab.apply {
                    LitaLogger.i(
                        "UserDetailActivity",
                        "UserDetailTabLayout addOnTabSelectedListener $position isInitSelected $isInitSelected"
                    )
                    // Adding the first tab to an empty TabLayout selects it, and that call lands
                    // here. This flag swallows that one call, so it is neither styled nor
                    // reported.
                    if (isInitSelected) {
                        isInitSelected = false
                        return
                    }
                    styleTab(this, true)
                    setSelectedTabPosition(position)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                tab.apply {
                    styleTab(this, false)
                }
            }
        })
    }

    var selectedTabListener: ((Int, Boolean) -> Unit)? = null
    var isInitSelected = true
    /**
     * True until the callback has run once, then cleared in setSelectedTabPosition;
     * setFirstSelectedTabPosition can set it again.
     */
    private var isFirstSelect = true

    fun setFirstSelectedTabPosition(isFirstSelect: Boolean) {
        this.isFirstSelect = isFirstSelect
    }

    private fun setSelectedTabPosition(position: Int) {
        selectedTabListener?.invoke(position, isFirstSelect)
        if (isFirstSelect) {
            isFirstSelect = false
        }
    }

    fun setTabs(showMoment: Boolean, showProfile: Boolean, onTriggerSelect: (Int, Boolean) -> Unit) {
        removeAllTabs()
        selectedTabListener = onTriggerSelect
        if (showMoment) {
            isVisible = true
            addTab(createTab(getLitaString(R.string.user_detail_tab_moments)))
            addTab(createTab(getLitaString(R.string.user_detail_tab_services)))
            LitaLogger.i(
                "UserDetailActivity",
                "UserDetailTabLayout position ${if (showProfile) 1 else 0}"
            )
            // With showProfile false, tab 0 is selected by a posted select and 0 is reported at
            // once. With showProfile true, nothing is reported here, and 1 is reported when the
            // posted select fires onTabSelected.
            setSelectTab(if (showProfile) 1 else 0)
            if (!showProfile) {
                setSelectedTabPosition(if (showProfile) 1 else 0)
            }
        } else {
            isVisible = false
            // With moments off, the strip is hidden and position 0 is reported straight away.
            setSelectedTabPosition(0)
        }
    }

    fun createTab(tabText: String): Tab {
        return newTab().apply {
            setCustomView(R.layout.item_user_detail_tab)
            customView?.findViewById<TextView?>(R.id.tab_text)?.let { textview ->
                textview.text = tabText
            }
        }
    }

    fun setSelectTab(position: Int) {
        // Positions up to tabCount pass this check; for tabCount itself getTabAt returns null and
        // nothing is selected. The select runs later, when the posted message is handled.
        if (position > tabCount) return
        post { getTabAt(position)?.select() }
    }


}
