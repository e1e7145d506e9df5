/*
 * Shows room daily data as pager pages with a matching tab row, driven by the activity-scoped
 * `RoomDashboardViewModel`. Each round-info update asks the view model to fetch daily data. Each
 * daily-info update then either shows the empty layout or rebuilds the tabs, the page listener and
 * the adapter. Tab picks move the pager through `TabSelectHandler`, and page swipes move the tab
 * through `PageSelectionListener`. Both read `binding`, and the handler also reads `pagerAdapter`.
 */
package com.caldetia.android.ui.roomDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.FragmentRoomDailyDataGroupBinding
import com.caldetia.android.ui.roomDashboard.view.RoomDailyDataView
import com.caldetia.android.ui.roomDashboard.viewmodel.RoomDashboardViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment

class RoomDailyDataGroupFragment : BaseFragment() {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Scoped to the activity, so this fragment shares one view model instance, and its live data,
     * with others in the same activity.
     */
    val viewModel by activityViewModels<RoomDashboardViewModel>()

    lateinit var binding: FragmentRoomDailyDataGroupBinding
    var pagerAdapter: MyPagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoomDailyDataGroupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The round value itself is not used; any change to it just triggers a new daily-data
        // fetch, whose result arrives through `dailyInfoLiveData` below.
        viewModel.roundInfoLiveData.observe(viewLifecycleOwner) { selectGroup ->
            viewModel.fetchDailyData()
        }
        viewModel.dailyInfoLiveData.observe(viewLifecycleOwner) { info ->
            if (info?.dataList.isNullOrEmpty()) {
                // A null info, a null list or an empty list all show the empty layout.
                setVisible(binding.emptyLayout, true)
            } else {
                setVisible(binding.emptyLayout, false)
                info?.dataList?.let { dataList ->
                    binding.tabLayout.setTabs(dataList, TabSelectHandler(this))
                    // Keeps up to three pages on each side of the current one alive.
                    binding.viewPager.offscreenPageLimit = 3
                    // Runs on every non-empty update; the previous listener is removed first so
                    // only one stays registered on the pager.
                    pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
                    val listener = PageSelectionListener(this)
                    pageChangeListener = listener
                    binding.viewPager.addOnPageChangeListener(listener)
                    // Tabs are built from the full `dataList`, but pages come only from items
                    // whose `isAfter` is false. `TabSelectHandler` therefore moves the pager only
                    // for tab positions below the page count.
                    val activeDataList = dataList.filter { !it.isAfter }
                    // A new adapter is made on every non-empty update, and the field is replaced
                    // so `TabSelectHandler` bounds its checks against the current page count.
                    pagerAdapter = MyPagerAdapter(activeDataList)
                    binding.viewPager.adapter = pagerAdapter
                }
            }
        }
    }

    /**
     * Builds one `RoomDailyDataView` per item on demand instead of using fragments.
     */
    class MyPagerAdapter(val items: List<RoomDashboard.DailyItem>?) : PagerAdapter() {

        /**
         * A null item list gives zero pages.
         */
        override fun getCount(): Int { return items?.size ?: 0 }
        /**
         * `instantiateItem` returns the view itself as the page key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean { return view === obj }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items?.get(position)
            val view = RoomDailyDataView(container.context, null)
            view.setData(item)
            container.addView(view, 0)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes exactly the view that `instantiateItem` added for this page.
            container.removeView(obj as View)
        }

    }

}
