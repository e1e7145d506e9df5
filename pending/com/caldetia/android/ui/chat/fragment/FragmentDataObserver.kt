package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.chat.adapter.TYPE
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.view.BaseFragment

/**
 * One observer class serves several fragments; kind selects the branch and fixes which fragment
 * type the cast expects, so a mismatched kind throws ClassCastException.
 */
class FragmentDataObserver(
    val fragment: BaseFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val f = fragment as ChatHomeFragment
                f.orderAdapter.loadOrders(t as MutableList<Order>?, TYPE.RECIEVED_ONGOING_ORDERS)
                f.onOrdersUpdated()
            }
            else -> {
                val f = fragment as UserIntroFragment
                val dataBody = t as MomentData?
                if (dataBody != null){
                    val items = dataBody.datas
                    if (items != null && items.isNotEmpty()) {
                        // A lastId other than "0" means a later page, so the items are appended
                        // instead of replacing the list.
                        f.adapter.addData(items, f.momentViewModel().lastId != "0")
                        f.binding.refreshLayout.finishLoadMore()
                        f.binding.refreshLayout.setEnableLoadMore(true)
                        f.showEmptyView(false)
                        if (f.momentViewModel().lastId == "0") {
                            f.onFirstPageLoaded()
                        }
                    } else {
                        // Only an empty first page shows the empty view; an empty later page keeps
                        // the loaded items.
                        if (f.momentViewModel().lastId == "0") {
                            f.adapter.addData(null, false)
                            f.showEmptyView(true)
                        }
                        // Runs on every empty result, first page or not.
                        f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }
}
