/*
 * Reacts to a numeric choice using two Order values. The item supplies the report URL, and the
 * order supplies the id and the refund target. The reason dialog runs on a new IO coroutine scope.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class RefoundChoiceAction(
    private val handler: OrderActionHandler,
    private val item: Order,
    private val order: Order
) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Choice 0 opens the report page; any other choice asks for a refund reason.
        when (p1) {
            0 -> {
                WebActivity.startWithDefaults(
                    handler.activity,
                    UrlUtils.getAppendUriWidthParams(item.reportUrl, "order-id=${order.id}"),
                    false
                )
            }
            else -> {
                handler.showLoading()
                // Only choice 2 sets the dialog flag; choice 1 or any other non-zero value passes
                // false.
                CoroutineScope(Dispatchers.IO).launch { RefoundReasonDialog(handler, order, p1 == 2)() }
            }
        }
    }
}
