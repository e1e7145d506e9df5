/*
 * Routes a recycler item click by kind: kind 0 hands it to the exam item view's option handler,
 * and any other kind treats the target as the account popup.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.view.View
import com.caldetia.android.data.model.PayNowAccountType
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import wallet.popup.PayNowAccountPopup

class ItemClickHandler(private val target: Any, private val kind: Int) :
        BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        when (kind) {
            0 -> LitaUniversityExamItemView.onOptionClicked(target as LitaUniversityExamItemView, view, position, data)
            else -> {
                // This cast throws if the target is not that popup, and nothing checks that kind
                // and target match.
                val popup = target as PayNowAccountPopup
                popup.onAccountTypeSelected?.invoke(data as PayNowAccountType)
                popup.dismiss()
            }
        }
    }
}
