/*
 * A TabLayout whose tabs are rebuilt from a list of NobleInfo, each tab using R.layout.layout_tab
 * as its custom view with the noble name in text_view. One tab-selected listener restyles tabs as
 * the selection changes and forwards each newly selected position to selectedTabListener.
 * populateTabs also calls that listener directly with the default index after rebuilding, so
 * selectedTabListener must be set before populateTabs to receive that first notification.
 */
package com.caldetia.android.ui.noble.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.ui.moment.fragment.MomentPostedAction
import com.caldetia.android.ui.utils.dip
import com.google.android.material.tabs.TabLayout

class NobleCenterTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TabLayout(context, attrs) {


    /**
     * Both fonts are resolved once here and reused by styleTab on every selection change; either
     * can be null if the font does not resolve.
     */
    private val selectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.lita_font_medium);
    private val unselectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.lita_font_regular);

    init {
        // Selecting and unselecting both restyle the tab, but only a new selection reaches
        // selectedTabListener; reselecting the current tab only restyles it.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                styleTab(tab, true)
                setSelectedTabPosition(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: Tab) {
                styleTab(tab, true)
            }
        })
    }


    var selectedTabListener:((Int) -> Unit)? = null

    private fun setSelectedTabPosition(position:Int) {
        selectedTabListener?.invoke(position);
    }

    // Selected tabs get the bold font, white text and a visible stroke
    private fun styleTab(tab: Tab, selected: Boolean) {
        // Tabs without a custom view are left unstyled; with one, text_view must exist because the
        // non-null cast throws otherwise, while a missing stroke view is tolerated.
        if (tab.customView != null) {
            var customView = tab.customView;
            val textView = customView?.findViewById<View>(R.id.text_view) as TextView
            val strokeView = customView?.findViewById<View>(R.id.stroke)
            val color: String
            if (selected) {
                textView.typeface = selectedTypeface;
                strokeView?.visibility = View.VISIBLE
                color = "#FFFFFF"
            } else {
                textView.typeface  = unselectedTypeface;
                strokeView?.visibility = View.INVISIBLE
                color = "#BABABA"
            }
            textView.setTextColor(Color.parseColor(color))
        }
    }

    fun setSelectTab(selectIndex: Int) {
        // Indices above tabCount are ignored; the rest is deferred through post, so the posted
        // action runs later on the UI thread rather than inside this call.
        if (selectIndex > tabCount) {
            return
        }
        post(MomentPostedAction(selectIndex, 1, this))
    }

    fun populateTabs(tabs: List<NobleInfo>) {
        this.removeAllTabs();

        tabs.forEachIndexed { index, nobleInfo ->
            val nobleName = nobleInfo.nobleName;
            // Only the outer tabs get a 3dp inset on their outer side, and only when the layout
            // root is a FrameLayout; with a single tab, index 0 is both first and last, but the
            // else-if gives it just the left padding.
            val isFirst: Boolean = index == DEFAULT_TAB_INDEX;
            val isLast: Boolean = index == tabs.size - 1;
            val tab = newTab();
            tab.setCustomView(R.layout.layout_tab);
            if (tab.customView is FrameLayout) {
                if (isFirst) {
                    tab.customView?.setPadding(dip(3), 0, 0, 0);
                } else if (isLast) {
                    tab.customView?.setPadding(0, 0, dip(3), 0);
                }
            }

            val nameView = tab.customView?.findViewById<TextView>(R.id.text_view);
            nameView?.text = nobleName;
            this.addTab(tab);
        }
        this.setSelectTab(DEFAULT_TAB_INDEX)
        this.setSelectedTabPosition(DEFAULT_TAB_INDEX);
    }


    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0;
    }
}
