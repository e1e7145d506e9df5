/*
 * Shows the user's backpack gifts as pages that swipe horizontally, with an indicator that follows
 * the current page. onViewCreated sets up the pager and adapter, observes the view model's gift
 * package, clears the selection and starts a fetch with the loading view shown. updateGiftsData
 * shows the empty view for a package with no rows. Otherwise it passes on the send sizes, splits
 * the rows into pages and makes sure one gift is selected. binding and mAdapter are lateinit, so
 * updateGiftsData must run only after onViewCreated.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.databinding.FragmentSendGiftBackpackBinding
import com.caldetia.android.ui.gift.GiftsObserver
import com.caldetia.android.ui.gift.data.IGiftData
import com.caldetia.android.ui.gift.view.GiftPageItemView
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class BackpackGiftHorizontalFragment : BackpackGiftFragment() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    lateinit var binding: FragmentSendGiftBackpackBinding
    lateinit var viewModel: GiftViewModel
    lateinit var mAdapter: SingleTypeRecyclerAdapter<List<Gift>>

    // The package's send sizes (the counts a gift can be sent in), handed to sendSizesCallback
    var sendSizes: List<Int>? = null
    /**
     * Called with the package's send sizes each time updateGiftsData gets a package with rows, and
     * never for an empty package.
     */
    var sendSizesCallback: ((List<Int>?) -> Unit)? = null

    fun updateGiftsData(giftPackage: GiftPackage?) {
        // A null package and a package whose rows are null or empty are handled the same way: the
        // empty view shows and listeners are told that nothing is selected.
        if (giftPackage == null || giftPackage.rows.isNullOrEmpty()) {
            setEmptyViewVisible(true)
            onGiftSelected?.invoke(null)
            return
        }
        setEmptyViewVisible(false)
        sendSizes = giftPackage.sendSizes
        sendSizesCallback?.invoke(giftPackage.sendSizes)
        val rows = giftPackage.rows ?: return
        // The lambda keeps only gifts whose giftCount is above zero, and a null count counts as
        // zero, so gifts the user has none of are left off the pages.
        val giftsData =
            IGiftData.GiftSplitter.splitIntoPages(rows) { giftList ->
                giftList.filter { (it.giftCount ?: 0) > 0 }
            }
        mAdapter.addData(ArrayList<List<Gift>>(giftsData))
        // Select the first gift of the first page when nothing is selected yet
        if (!mAdapter.datas.any { it.any { gift -> gift.isSelected == true } }) {
            // Example: pages [[a, b], [c]] with nothing selected end with a selected and reported,
            // and b and c cleared. If any gift was already selected, this loop is skipped and that
            // selection is kept.
            mAdapter.datas.forEachIndexed { pageIndex, items ->
                items.forEachIndexed { index, gift ->
                    if (pageIndex == INITIAL_PAGE && index == 0) {
                        gift.isSelected = true
                        onGiftSelected?.invoke(gift)
                    } else {
                        gift.isSelected = false
                    }
                }
            }
        }

        // The indicator gets this package's page count, with the pager's current page as its
        // position.
        binding.backpackGiftIndicatorView.setCount(giftsData.size, binding.backpackGiftViewPager.currentItem)
    }

    fun setEmptyViewVisible(visible: Boolean) {
        binding.backpackGiftEmptyLayout.setVisible(visible)
        // INVISIBLE rather than GONE keeps the space of the pager and indicator in the layout
        // while the empty view shows.
        binding.backpackGiftViewPager.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.backpackGiftIndicatorView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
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
        // Each adapter item is a whole page (a List<Gift>) drawn by GiftPageItemView, and
        // setItemMatchParent makes it fill the pager.
        mAdapter = SingleTypeRecyclerAdapter<List<Gift>>(context, GiftPageItemView::class.java)
            .apply {
                setItemMatchParent(true)
            }.also {
                it.setAdditionalData(GiftAdditionalData(this, 0))
            }
        binding.backpackGiftViewPager.adapter = mAdapter
        binding.backpackGiftViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                binding.backpackGiftIndicatorView.setCurrentPosition(position)
            }
        })

        // This is registered after mAdapter is assigned. updateGiftsData reads the lateinit
        // mAdapter and would throw if it ran earlier.
        viewModel.giftPackage.observe(
            viewLifecycleOwner,
            GiftsObserver(this, 1)
        )

        // Listeners are told that nothing is selected before the fetch, so no earlier gift stays
        // selected while loading.
        onGiftSelected?.invoke(null)
        binding.backpackGiftLoadingView.setVisible(true)
        viewModel.fetchGiftPackage()
    }

}
