/*
 * Shows three room lists in a swipeable pager with a custom tab strip above it, one list per tab.
 * The `titles` list built in onViewCreated sets both the tab count and the tab order, and the
 * pager adapter maps each position to a `RoomListType` in that same order. Tapping a tab goes
 * through `RoomListTabClickListener`, which sets the pager's current item. Swiping the pager
 * updates the tab strip through `ViewPagerHelper`. `binding` must be set in onCreateView before
 * any tab click can arrive.
 */
package com.caldetia.android.ui.roomDashboard.fragment

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard.RoomListType
import com.caldetia.android.databinding.FragmentRoomListGroupBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseFragment
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat

class DashboardRoomListGroupFragment : BaseFragment() {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Also read by `RoomListTabClickListener`, so it must be assigned before any tab title is
     * clicked.
     */
    lateinit var binding: FragmentRoomListGroupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoomListGroupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: index 0, 1 and 2 here must match the `RoomListType` cases in
        // `RoomListPagerAdapter.getItem`.
        val titles = mutableListOf(
            getLitaString(R.string.room_dashboard_room_receive_gifts),
            getLitaString(R.string.room_dashboard_giving_gifts_tab),
            getLitaString(R.string.room_dashboard_room_hosting_time),
        )
        // With a limit equal to the page count (3), every list page stays attached once created,
        // instead of being torn down when it scrolls out of view.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.adapter = RoomListPagerAdapter(childFragmentManager, titles)
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode splits the navigator width evenly among the titles, so the three tabs fill
        // the row instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = RoomListNavigatorAdapter(titles, this)
        binding.indicator.navigator = commonNavigator
        // keeps the indicator in step with the pager
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    /**
     * With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the visible page reaches RESUMED, while
     * the other kept pages stop at STARTED.
     */
    class RoomListPagerAdapter(fm: FragmentManager, private val titles: List<String>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Records each page fragment by its position as `getItem` creates it; a later `getItem`
         * for the same position replaces the entry.
         */
        val fragments = SparseArray<DashboardRoomListFragment>()

        /**
         * `FragmentPagerAdapter` calls this only when it has no existing fragment for the
         * position, so a new list fragment is built per page.
         */
        override fun getItem(position: Int): Fragment {
            // Any position past 2 falls back to `HOSTING_TIME`, for example position 5 gives
            // `HOSTING_TIME`.
            val type = when (position) {
                0 -> RoomListType.RECEIVE_GIFTS
                1 -> RoomListType.GIFTS_GIVING
                2 -> RoomListType.HOSTING_TIME
                else -> RoomListType.HOSTING_TIME
            }
            val fragment = DashboardRoomListFragment.newInstance(type.value)
            fragments.put(position, fragment)
            return fragment
        }

        override fun getCount(): Int { return titles.size }
    }

    class RoomListNavigatorAdapter(private val titles: List<String>, private val fragment: DashboardRoomListGroupFragment) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Draws one indicator shared by all tabs: a 24-tall bar with rounded corners, inset by the
         * 5dp offset on both axes, raised with elevation and coloured white, so it reads as a pill
         * behind the selected title.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // 5dp in pixels
            val offset = UIUtil.dip2px(context, 5.0).toFloat()
            indicator.lineHeight = dip(24).toFloat()
            indicator.roundRadius = dip(4).toFloat()
            indicator.yOffset = offset
            indicator.xOffset = offset
            indicator.elevation = dip(4).toFloat()
            indicator.setColors(Color.parseColor("#ffffff"))
            return indicator
        }

        /**
         * Builds one title per index. The normal and selected colours are the same, so only the
         * indicator shows which tab is selected.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = SimplePagerTitleView(fragment.requireContext())
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.textSize = 12f
            simplePagerTitleView.setNormalColor(Color.parseColor("#242633"))
            simplePagerTitleView.selectedColor = Color.parseColor("#242633")
            simplePagerTitleView.setPadding(0, dip(10), 0, dip(10))
            simplePagerTitleView.typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
            // Each title gets its own listener holding its index, so a tap jumps the pager
            // straight to that page.
            simplePagerTitleView.setOnClickListener(RoomListTabClickListener(fragment, index))

            return simplePagerTitleView
        }

        fun d() {
        }

    }

}
