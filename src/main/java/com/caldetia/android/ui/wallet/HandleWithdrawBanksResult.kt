/*
 * Refreshes the cached bank list from a fetch reply and, when asked, opens the bank chooser on the
 * new list.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.data.model.WithdrawBanks
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.view.AppToast

internal fun WithdrawalAccountSetActivity.handleWithdrawBanksResult(response: HttpResponse<WithdrawBanks>, isShowChooseBankPopupWindow: Boolean) {
    hideProgress()
    if (response.status == 0) {
        // The list is cleared first, so a null banks field leaves it empty rather than stale.
        bankItems.clear()
        response.data.banks?.let { bankItems.addAll(it) }
        if (isShowChooseBankPopupWindow) {
            showChooseBankPopupWindow()
        }
    } else {
        AppToast.showIfCodeOutOfRange(response.status, response.msg)
    }
}
