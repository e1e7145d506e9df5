/*
 * Receives search or room-list updates from an observed source and pushes them into the screen's
 * views, with the branch chosen once by the type passed at construction. With type 0, the owner is
 * cast to SearchActivity and the data to SearchResult. The results are appended to the adapter,
 * and either the results list or the empty state is shown. A dialog may also be raised. With any
 * other type, the owner is cast to FragmentFunVoiceSVip and the data to VoiceRoomOnline, to drive
 * refresh and load-more paging. Each such update writes the next cursor into
 * FragmentFunVoiceSVip's companion.
 */
package com.caldetia.android.ui.search

import android.os.Bundle
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.SearchResult
import com.caldetia.android.data.model.SearchResultItem
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.lottery.dialog.HiddenBenefitsDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomSVipAdapter
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip

// type 0: search results of SearchActivity; any other type: SVIP voice room pages of FragmentFunVoiceSVip
class SearchDataObserver(private val searchActivity: Any, val adapter: SingleTypeRecyclerAdapter<*>, val type: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // A wrong owner type throws ClassCastException here, but null data passes, because
                // the cast is to a nullable type.
                val activity = searchActivity as SearchActivity
                val lotteryLineData = data as SearchResult?
                activity.searchResultHeaderView.setSearchResult(lotteryLineData)
                val resultList = lotteryLineData?.datas
                @Suppress("UNCHECKED_CAST")
                val resultAdapter = adapter as SingleTypeRecyclerAdapter<SearchResultItem>
                resultAdapter.addData(resultList)
                // The empty view and history list are hidden first, so every branch below starts
                // from the same state.
                activity.mViewBinding.emptyView.hideAll()
                activity.mViewBinding.searchHistoryRv.setVisible(false)
                val group = lotteryLineData?.groupInfo
                val groupOwner = group?.owner
                // Group info alone keeps the list visible even when datas is empty. Null data
                // falls through: group and members are null, resultList is null, so the empty
                // state is shown.
                if (groupOwner != null || !group?.members.isNullOrEmpty()) {
                    activity.mViewBinding.searchResultRv.setVisible(true)
                } else {
                    if (!resultList.isNullOrEmpty()) {
                        activity.mViewBinding.searchResultRv.setVisible(true)
                    } else {
                        activity.mViewBinding.emptyView.showEmptyState()
                        activity.mViewBinding.searchResultRv.setVisible(false)
                    }
                }
                // The list always jumps back to the top after new data.
                activity.mViewBinding.searchResultRv.scrollToPosition(0)
                // The dialog is offered on every update that carries a kolLottery that is not
                // invalid, not just once.
                lotteryLineData?.kolLottery?.let {
                    if (!it.isInvalid()) {  // 没过期
                        HiddenBenefitsDialog().apply {
                            onBenefitsSelected = SearchBenefitsCallback(activity)
                            arguments = Bundle().apply {
                                putParcelable("data", it)
                            }
                        }.tryShow(activity.supportFragmentManager)
                    }
                }
            }
            else -> {
                val fragment = searchActivity as FragmentFunVoiceSVip
                val svipAdapter = adapter as VoiceRoomSVipAdapter
                val online = data as VoiceRoomOnline?
                fragment.binding.refreshLayout.finishRefresh()
                // Only a non-empty page is appended and re-enables load-more. The listener gets
                // the total, or 0 when total is null.
                if (online != null && !online.rows.isNullOrEmpty()) {
                    svipAdapter.addData(online.rows)
                    fragment.binding.refreshLayout.finishLoadMore()
                    fragment.binding.refreshLayout.setEnableLoadMore(true)
                    fragment.listener?.onPositionChanged(online.total ?: 0)
                } else {
                    // A null or empty page stops load-more for good, until something re-enables
                    // it.
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The shared cursor is overwritten even when online is null, falling back to "0".
                FragmentFunVoiceSVip.nextCursor = online?.next ?: "0"
                // The empty image follows everything the adapter holds, not just this page, so an
                // empty later page keeps earlier rows visible.
                fragment.binding.ivEmptyView.setVisible(svipAdapter.datas.isNullOrEmpty())
            }
        }
    }
}
