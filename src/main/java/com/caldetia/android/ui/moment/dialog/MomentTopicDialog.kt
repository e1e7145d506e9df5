/*
 * Shows moment topics in a paged bottom-sheet list and hands the tapped topic back through
 * onItemSelected. onViewCreated gets a NewMomentViewModel, sets up the sheet, adapter and refresh
 * layout, and observes momentTopicInfo. Each non-null page is added to the adapter, and its next
 * value is kept in nextCursor for the following load. If the arguments carry a MomentTopicInfo
 * under "data", it is posted into the LiveData as the first page; otherwise an automatic refresh
 * starts the load. Taps go through TopicItemClickListener.
 */
package com.caldetia.android.ui.moment.dialog

import com.caldetia.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.media3.cast.m_2
import androidx.media3.common.j0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.data.model.moment.MomentTopicItem
import com.caldetia.android.databinding.DialogMomentTopicBinding
import com.caldetia.android.ui.friends.FriendsTopicObserver
import com.caldetia.android.ui.moment.view.MomentTopicItemView
import com.caldetia.android.ui.moment.viewmodel.NewMomentViewModel
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MomentTopicDialog: BaseBottomSheetDialogFragment() {
    /**
     * This is assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogMomentTopicBinding
    /**
     * It is created in onViewCreated and scoped to this dialog fragment's own ViewModelStore.
     */
    var viewModel: NewMomentViewModel? = null
    /**
     * If left null, tapping a topic only dismisses the dialog.
     */
    var onItemSelected: ((MomentTopicItem) -> Unit)? = null
    /**
     * Holds info.next from the last page received; its state decides how the next result is added
     * to the adapter.
     */
    var nextCursor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(DEFAULT_FLAG, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = DialogMomentTopicBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[NewMomentViewModel::class.java]

        // The sheet's peek height is applied only once the dialog is actually shown.
        dialog?.setOnShowListener(PeekHeightOnShowListener())
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // Without this, dragging the sheet down would hide it.
            BottomSheetBehavior.from(it).isHideable = false
        }

        binding.imageView.setOnClickListener { dismiss() }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        val adapter = SingleTypeRecyclerAdapter<MomentTopicItem>(requireContext(), MomentTopicItemView::class.java)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(TopicItemClickListener(this))

        binding.refreshLayout.setOnRefreshListener(j0_2(this, 2))

        binding.refreshLayout.setOnLoadMoreListener(m_2(this, 7))

        viewModel?.momentTopicInfo?.observe(this, FriendsTopicObserver(1) { value: Any? ->
            val info = value as MomentTopicInfo?
            binding.refreshLayout.finishRefresh()
            if (info != null) {
                val isFirstPage = v_2.e(nextCursor)
                val data = info.list
                // isFirstPage is true only once a cursor is stored, that is on a later page; an
                // empty first page clears the adapter, so rows from an earlier load are not left.
                if (data.isNullOrEmpty()) {
                    if (!isFirstPage) {
                        adapter.addData(null, false)
                    }
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(info.list, isFirstPage)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setEnableLoadMore(true)
                }

                // The cursor is stored after the adapter call, so isFirstPage above was computed
                // from the previous page's cursor.
                nextCursor = info.next
            }
        })

        val data = arguments?.getParcelable<MomentTopicInfo>("data")
        if (data == null) {
            binding.refreshLayout.autoRefresh()
        } else {
            // The observer above then renders these preset topics like a loaded page, and
            // autoRefresh is skipped.
            viewModel?.momentTopicInfo?.value = data
        }
    }

}
