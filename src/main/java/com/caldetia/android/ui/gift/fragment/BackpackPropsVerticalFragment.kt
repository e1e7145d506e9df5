/*
 * Shows the user's backpack props in a four-column grid, filled from a GiftViewModel whose
 * propsList is observed through a ProgressObserver. The ViewModel comes from the store owner held
 * by GiftDataHelper when there is one, and otherwise from this fragment. Each time the view is
 * created, the inherited prop selection is cleared and then a fetch of the user's props starts.
 * updateEmptyState swaps the grid for an empty layout.
 */
package com.caldetia.android.ui.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.data.model.Props
import com.caldetia.android.databinding.FragmentSendGiftBackpackVerticalBinding
import com.caldetia.android.ui.chat.adapter.ProgressObserver
import com.caldetia.android.ui.gift.GiftSpaceItemDecoration
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.view.PropsItemView
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class BackpackPropsVerticalFragment : BackpackPropsFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * calling updateEmptyState before the view exists does this.
     */
    lateinit var binding: FragmentSendGiftBackpackVerticalBinding

    lateinit var viewModel: GiftViewModel

    lateinit var mAdapter: SingleTypeRecyclerAdapter<Props>



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendGiftBackpackVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val giftDataHelper = GiftDataHelper.getInstance()
        // A store owner from GiftDataHelper lets other screens share one GiftViewModel instance,
        // while falling back to this fragment scopes the ViewModel to it alone.
        val viewModelStoreOwner = giftDataHelper.viewModelStoreOwner ?: this
        viewModel = ViewModelProvider(viewModelStoreOwner).get(GiftViewModel::class.java)

        val gridLayoutManager = GridLayoutManager(getContext(), 4)

        mAdapter = SingleTypeRecyclerAdapter(getContext(), PropsItemView::class.java)
        mAdapter.setOnItemClickListener(BackpackPropsItemClickListener(this))

        binding.giftRecyclerView.addItemDecoration(GiftSpaceItemDecoration(dip(5), dip(5)))
        binding.giftRecyclerView.setLayoutManager(gridLayoutManager)
        binding.giftRecyclerView.setAdapter(mAdapter)

        // Bound to viewLifecycleOwner so updates stop once the view and its binding are destroyed,
        // even if the fragment itself lives on.
        viewModel.propsList.observe(viewLifecycleOwner, ProgressObserver(this, 1))

        // Clearing the inherited selection and reporting null keeps the host from acting on a prop
        // picked before the view was recreated.
        selectedProps = null
        onPropsSelected?.invoke(null)

        if (::viewModel.isInitialized) {
            setVisible(binding.backpackGiftLoadingView, true)
            viewModel.fetchUserProps()
        }
    }

    /**
     * Exactly one of the empty layout and the grid is visible: true shows the empty layout, false
     * shows the grid.
     */
    fun updateEmptyState(show: Boolean) {
        setVisible(binding.backpackGiftEmptyLayout, show)
        setVisible(binding.giftRecyclerView, !show)
    }
}
