/*
 * Maps a clicked report row to a fixed reason key, passes the row text and that key to the
 * dialog's reportListener, and then hides the dialog.
 */
package com.caldetia.android.ui.moment.fragment

import android.view.View

import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class ReportOptionClickListener(private val dialog: MomentReportDialog,
                                private val options: List<String>) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        // Positions 0 to 3 each have their own key, and anything else falls back to
        // "report_reason_other". For example, position 6 maps to report_reason_other.
        val reason = when (position) {
            0 -> "report_reason_ads_spam"
            1 -> "report_reason_sexual_content"
            2 -> "report_reason_violent_content"
            3 -> "report_reason_hateful_speech"
            else -> "report_reason_other"
        }
        // options must hold an entry at every clickable position, or this lookup throws.
        dialog.reportListener?.invoke(options[position], reason)
        dialog.tryHide()
    }

}
