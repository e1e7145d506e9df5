/*
 * Forwards a tap on a MomentTopicItem row to the dialog's onItemSelected callback, then dismisses
 * the dialog; taps on any other data type are ignored.
 */
package com.caldetia.android.ui.moment.dialog

import android.view.View

import com.caldetia.android.data.model.moment.MomentTopicItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class TopicItemClickListener(val dialog: MomentTopicDialog)
    : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        if (data is MomentTopicItem) {
            dialog.onItemSelected?.invoke(data)
            dialog.dismiss()
        }
    }
}
