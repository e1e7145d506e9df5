/*
 * Shows four backpack pages in a ViewPager, each with a custom-styled tab. The fonts are loaded in
 * onCreate and used later by updateTabStyle. onViewCreated attaches the tab listener first, then
 * sets the pager adapter. It then replaces the tabs that setupWithViewPager built with custom tabs
 * whose order matches the adapter positions. Finally it posts PropertyTabSelector to pick the
 * initial tab.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.caldetia.android.R
import com.caldetia.android.data.model.EquipType
import com.caldetia.android.databinding.FragmentPropertyBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseFragment
import com.google.android.material.tabs.TabLayout

class PropertyFragment : BaseFragment() {
    private var selectedFont: Typeface? = null
    private var unselectedFont: Typeface? = null

    lateinit var binding: FragmentPropertyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedFont = ResourcesCompat.getFont(requireContext(), R.font.seven_sign_bold)
        unselectedFont = ResourcesCompat.getFont(requireContext(), R.font.seven_sign)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyBinding.bind(
            layoutInflater.inflate(R.layout.fragment_property, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before the tabs are rebuilt, so selection changes made while
        // tabs are added or selected also restyle them.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }
        })
        val childFragmentManager = childFragmentManager
        binding.viewPager.adapter = PropertyPagerAdapter(childFragmentManager)
        // With four pages and a limit of 4, every page stays within range of the current one, so
        // none is torn down when swiping.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // This drops the plain tabs that setupWithViewPager created from the adapter, so only the
        // custom tabs below remain.
        binding.tabLayout.removeAllTabs()
        // The tab order must match getItem: car bag, gift bag, theme card, then the last RoomEquip
        // page.
        binding.tabLayout.addTab(createTab(getLitaString(R.string.sys_package_carbag)))
        binding.tabLayout.addTab(createTab(getLitaString(R.string.livingroom_gift_category_bag)))
        binding.tabLayout.addTab(createTab(getLitaString(R.string.sys_package_thmbag)))
        binding.tabLayout.addTab(createTab(getLitaString(R.string.cidou_kaifangshi_title)))
        // With defaultIndex 0 and four tabs added, this check passes. Posting defers the selection
        // until after onViewCreated returns.
        if(binding.tabLayout.tabCount >= defaultIndex) {
            binding.tabLayout.post(PropertyTabSelector(this))
        }
    }

    /**
     * The custom view comes from item_property_tab; updateTabStyle later looks up the same tabText
     * and tabIndicator ids in it.
     */
    fun createTab(title: String): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()
        tab.setCustomView(R.layout.item_property_tab)
        tab.customView?.findViewById<TextView>(R.id.tabText)?.text = title
        return tab
    }

    /**
     * For example, a selected tab gets colour #242633, the bold font and a visible indicator,
     * while an unselected one gets #8A8C99, the regular font and an INVISIBLE indicator. INVISIBLE
     * keeps the indicator's layout space.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view are left unchanged.
        if (tab.customView != null) {
            tab.customView?.findViewById<TextView?>(R.id.tabText)?.run {
                setTextColor(Color.parseColor(if (selected) "#242633" else "#8A8C99"))
                typeface = if (selected) selectedFont else unselectedFont
            }
            tab.customView?.findViewById<View?>(R.id.tabIndicator)?.run {
                visibility = if (selected) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other
     * pages stop at STARTED.
     */
    class PropertyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            // The count is fixed and must equal the number of tabs added in onViewCreated.
            return 4
        }

        override fun getItem(position: Int): Fragment {
            // Positions 2 and 3 reuse RoomEquipFragment with different equip types. The else
            // branch also catches any position above 3.
            return when (position) {
                0 -> {
                    NobleCardsFragment()
                }

                1 -> {
                    BlindPacksFragment()
                }

                2 -> {
                    //主题卡
                    RoomEquipFragment.newInstance(EquipType.ROOM_THEME_CARD.type)
                }

                else -> {
                    // 进房顶卡
                    RoomEquipFragment.newInstance(EquipType.ROOM_TOP_CARD.type)
                }
            }
        }
    }
}
