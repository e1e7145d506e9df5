package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.databinding.FragmentSendGiftBackpackVerticalBinding
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.view.GiftItemView
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

/**
 * Vertical backpack page of gifts: a four-column grid of the gifts the user owns (those with a
 * count above zero), filled from the gift package of a GiftViewModel or of the page's arguments.
 */
class BackpackGiftVerticalFragment : BackpackGiftFragment() {

    lateinit var binding: FragmentSendGiftBackpackVerticalBinding

    lateinit var viewModel: GiftViewModel

    lateinit var mAdapter: SingleTypeRecyclerAdapter<Gift>

    /**
     * Set while the page has no gifts yet, so the first selection after loading is not reported.
     */
    var skipNextGiftSelection = false

    // The send sizes of the package shown (the counts a gift can be sent in), for the count list
    var giftIds: List<Int> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendGiftBackpackVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper's store owner, when set, shares one GiftViewModel with the other panels.
        val viewModelStoreOwner = GiftDataHelper.getInstance().viewModelStoreOwner ?: this
        viewModel = ViewModelProvider(viewModelStoreOwner).get(GiftViewModel::class.java)

        mAdapter = SingleTypeRecyclerAdapter(context, GiftItemView::class.java)
        mAdapter.setOnItemClickListener(FragmentItemClickListener(this, 0))
        binding.giftRecyclerView.addItemDecoration(GiftSpaceItemDecoration(dip(5), dip(5)))
        binding.giftRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.giftRecyclerView.adapter = mAdapter

        viewModel.giftPackage.observe(viewLifecycleOwner, FragmentChangeObserver(this, 0))

        selectedGift = null
        onGiftSelected?.invoke(null)
        val giftPackage = arguments?.getParcelable<GiftPackage>("data")
        if (giftPackage != null) {
            loadGiftPackage(giftPackage, true)
        } else {
            binding.backpackGiftLoadingView.setVisible(true)
            viewModel.fetchGiftPackage()
        }
    }

    /**
     * Shows the owned gifts of the package, keeping the selected gift when it is still there and
     * otherwise selecting the first one; notify tells the listeners about that selection.
     */
    fun loadGiftPackage(giftPackage: GiftPackage?, notify: Boolean) {
        val gifts = giftPackage?.rows?.filter { (it.giftCount ?: 0) > 0 } ?: emptyList()
        mAdapter.addData(gifts)
        updateEmptyState(gifts.isEmpty())
        giftIds = giftPackage?.sendSizes ?: emptyList()
        onGiftIdsChanged?.invoke(giftIds)
        if (gifts.isEmpty()) {
            selectedGift = null
            if (notify) onGiftSelected?.invoke(null)
            return
        }
        val keep = gifts.lastOrNull { it.giftId == selectedGift?.giftId } ?: gifts.first()
        gifts.forEach { it.isSelected = (it.groupKey == keep.groupKey) }
        selectedGift = keep
        if (notify && !skipNextGiftSelection) {
            onGiftSelected?.invoke(keep)
        }
        skipNextGiftSelection = false
    }

    fun bindGiftPackage(giftPackage: GiftPackage, notify: Boolean) = loadGiftPackage(giftPackage, notify)

    /**
     * The user picked this gift in the grid.
     */
    fun selectGift(gift: Gift) {
        selectedGift = gift
        onGiftSelected?.invoke(gift)
    }

    /**
     * The empty layout and the grid are always shown opposite each other, never both.
     */
    fun updateEmptyState(show: Boolean) {
        binding.backpackGiftEmptyLayout.setVisible(show)
        binding.giftRecyclerView.setVisible(!show)
    }
}
