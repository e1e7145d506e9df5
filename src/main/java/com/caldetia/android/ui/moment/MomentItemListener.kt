package com.caldetia.android.ui.moment

import com.caldetia.android.data.model.moment.MomentItem

/**
 * What a moment row's hi button hands the tap to (MomentActionHandler greets the author).
 */
interface MomentItemListener {
    fun onClickHi(item: MomentItem, hiSource: String)
}
