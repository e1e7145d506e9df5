/*
 * Routes a LiveData value by the type chosen at construction. Type 0 fills the order grab list
 * from a list of matches. Every other type hands the value to the observer that
 * ScoreActivity.onUserScoreLoaded builds. first and second carry the objects each branch casts
 * back, so a mismatched type and argument pair fails with a ClassCastException on the first
 * change.
 */
package com.caldetia.android.ui.order.grabbing

import com.caldetia.android.R
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.FragmentOrderGrabBinding
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.score.adapter.ScoreListAdapter
import com.caldetia.android.ui.view.EmptyView
import com.caldetia.android.ui.view.PlaceholderView

class OrderGrabObserver(private val type: Int, private val first: Any, private val second: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                val viewBinding = first as FragmentOrderGrabBinding
                val fragment = second as OrderGrabFragment
                // Unchecked cast: only the list itself is checked here, not its elements.
                val orders = value as List<FlashOrderGrapMatchInfo>?
                viewBinding.refreshLayout.finishRefresh()
                val emptyView: EmptyView = viewBinding.orderGrabEmptyView
                if (orders != null && !orders.isEmpty()) {
                    fragment.adapter?.addData(orders, false)
                    emptyView.hideEmpty()
                } else {
                    // Null and empty lists both clear the adapter before the placeholder is shown.
                    fragment.adapter?.addData(null, false)
                    PlaceholderView.EmptyViewHelper.showPlaceholder(emptyView, R.drawable.placeholder_order_grab_observer_empty_view_helper, R.string.no_records)
                }
            }

            else -> {
                // A new delegate is built on every change, and the value is cast to
                // UserScoreWrapper? before it is passed on.
                ScoreActivity.onUserScoreLoaded(first as ScoreActivity, second as ScoreListAdapter).onChanged(value as UserScoreWrapper?)
            }
        }
    }
}
