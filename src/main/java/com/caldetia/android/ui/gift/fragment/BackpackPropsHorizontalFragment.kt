/*
 * Shows the user's backpack props as pages that swipe horizontally, using the same layout as the
 * backpack gifts: empty view, pager, page indicator and loading view. onCreateView inflates the
 * binding. onViewCreated then sets up the pager and adapter, keeps the indicator in step with the
 * page, and observes the view model's props list through PropsObserver. Last, it clears the props
 * selection and starts a fetch with the loading view shown.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.Props
import com.caldetia.android.databinding.FragmentSendGiftBackpackBinding
import com.caldetia.android.ui.editProfile.PropsAdditionalData
import com.caldetia.android.ui.gift.PropsObserver
import com.caldetia.android.ui.gift.view.PropsPageItemView
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class BackpackPropsHorizontalFragment : BackpackPropsFragment() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    lateinit var binding: FragmentSendGiftBackpackBinding
    lateinit var viewModel: GiftViewModel
    lateinit var mAdapter: SingleTypeRecyclerAdapter<List<Props>>

    /**
     * Shows the empty layout and hides the pager and indicator, or the reverse. binding must
     * already be inflated by onCreateView.
     */
    fun setEmptyViewVisible(visible: Boolean) {
        binding.backpackGiftEmptyLayout.setVisible(visible)
        binding.backpackGiftViewPager.setVisible(!visible)
        binding.backpackGiftIndicatorView.setVisible(!visible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSendGiftBackpackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GiftViewModel::class.java)

        binding.backpackGiftViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Each adapter item is a whole page (a List<Props>) drawn by PropsPageItemView to fill the
        // pager. mAdapter is lateinit, so any code that reads it must run after this assignment.
        mAdapter = SingleTypeRecyclerAdapter<List<Props>>(context, PropsPageItemView::class.java)
            .apply {
                setItemMatchParent(true)
            }.also {
                it.setAdditionalData(PropsAdditionalData(this, 1))
            }
        binding.backpackGiftViewPager.adapter = mAdapter
        binding.backpackGiftViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Moves the indicator to the page the user swiped to.
            override fun onPageSelected(position: Int) {
                binding.backpackGiftIndicatorView.setCurrentPosition(position)
            }
        })

        viewModel.propsList.observe(
            viewLifecycleOwner,
            PropsObserver(this, 1)
        )

        // Listeners are told that nothing is selected before the props are fetched, so no earlier
        // prop stays selected while loading.
        onPropsSelected?.invoke(null)
        if (::viewModel.isInitialized) {
            binding.backpackGiftLoadingView.setVisible(true)
            viewModel.fetchUserProps()
        }
    }

}
