/*
 * Shows gifts as swipeable pages in a ViewPager2, where each page item is a list of Gift taken
 * from GiftInfo.giftsSplit in the arguments. Tapping a non-placeholder gift clears the selection
 * on every page, marks the gifts with the tapped giftId, stores the gift and tells
 * onGiftSelectedListener. On load, the first gift of the first page is preselected. The page
 * indicator follows the pager's current page.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftInfo
import com.caldetia.android.ui.gift.view.GiftIndicatorView
import com.caldetia.android.ui.gift.view.GiftPageItemView
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdpater
import dagger.hilt.android.AndroidEntryPoint

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class SendGiftClassicFragment : Hilt_SendGiftClassicFragment() {

    companion object {
        /**
         * Callers must use this key when they build the arguments bundle read in onViewCreated.
         */
        var giftsDataKey: String = "param_gifts_data"
    }

    var onGiftSelectedListener: ((Gift) -> Unit)? = null
    var selectedGift: Gift? = null

    var giftInfo: GiftInfo? = null
    private var adapter: SingleTypeRecyclerAdpater<List<Gift>>? = null

    /**
     * Does nothing when either the selection or the listener is null.
     */
    fun notifyGiftSelected() {
        selectedGift?.let { onGiftSelectedListener?.invoke(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558631, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the pager, adapter and indicator are not set up at all.
        val arguments = arguments ?: return

        (requireView().findViewById<ViewPager2>(R.id.giftsViewPager)).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        adapter = SingleTypeRecyclerAdpater(componentContext, GiftPageItemView::class.java)
        adapter?.setItemMatchParent(true)
        adapter?.setAdditionalData(object : BaseTypeRecyclerAdpater.OnItemClickListener<Any?> {
            override fun onItemClick(v: View, position: Int, data: Any?) {
                val gift = data as Gift
                // A gift whose isPlaceholder is null also fails this check, because null == false
                // is false, so it cannot be selected.
                if (gift.isPlaceholder == false) {
                    for (any in adapter!!.datas) {
                        for (x in any as List<Gift>) {
                            // Selection is matched by giftId, so every gift sharing that id on any
                            // page is marked selected.
                            x.isSelected = (gift.giftId == x.giftId)
                        }
                    }
                    selectedGift = gift
                    notifyGiftSelected()
                    // The full refresh redraws all pages, so marks cleared on other pages
                    // disappear too.
                    adapter?.notifyDataSetChanged()
                }
            }
        })

        (requireView().findViewById<ViewPager2>(R.id.giftsViewPager)).apply {
            adapter = this@SendGiftClassicFragment.adapter
        }
        (requireView().findViewById<ViewPager2>(R.id.giftsViewPager)).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (requireView().findViewById<GiftIndicatorView>(R.id.indicatorView)).setCurrentPosition(position)
            }
        })

        val giftInfo = arguments.getParcelable<GiftInfo>(giftsDataKey)

        giftInfo?.let {
            this.giftInfo = it
            // The pages must be added before the loop below, because it walks adapter.datas.
            adapter?.addData(it.giftsSplit)
            it.giftsSplit?.let { gifts ->
                if (gifts.isNotEmpty()) {
                    // Only the first gift of the first page starts out selected
                    for ((i, list) in adapter!!.datas.withIndex()) {
                        // Example: pages [[A, B], [C]] leave A selected and B and C cleared, and
                        // the listener fires once with A.
                        for ((j, x) in (list as List<Gift>).withIndex()) {
                            if ((i == 0) && (j == 0)) {
                                x.isSelected = true
                                selectedGift = x
                                notifyGiftSelected()
                            } else {
                                x.isSelected = false
                            }
                        }
                    }
                }
            }
            // The indicator gets one dot per page. For example, three pages and currentItem 0
            // start it on the first dot. No GiftInfo means it is never set up.
            requireView().findViewById<GiftIndicatorView>(R.id.indicatorView).initIndicator(it.giftsSplit?.size ?: 0, requireView().findViewById<ViewPager2>(R.id.giftsViewPager).currentItem)
        }
    }
}
