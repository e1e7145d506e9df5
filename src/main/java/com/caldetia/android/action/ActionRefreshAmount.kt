/*
 * Handles "refresh_amount" by asking WalletHelper to refetch the wallet amount, the diamond
 * amount, or both, according to the payload's flags. Nothing is fetched while
 * CurrentUserHelper.isLogin is false.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.WalletHelper
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("refresh_amount")
class ActionRefreshAmount : ActionBase<ActionRefreshAmount.Data>() {

    override fun execute(context: Context, bean: ActionBean<Data>, data: Data) {
        if (CurrentUserHelper.isLogin) {
            // The flags are nullable, so only an explicit true triggers a fetch; null counts as
            // false.
            if (data.refreshAmount == true) {
                WalletHelper.instance.fetchWalletAmount(true)
            }
            if (data.refreshDiamondAmount == true) {
                WalletHelper.instance.fetchDiamondAmount(true, null)
            }
        }
    }

    data class Data(
        var refreshAmount: Boolean?,
        var refreshDiamondAmount: Boolean?
    )
}
