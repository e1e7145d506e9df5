/*
 * Casts the tapped row to WithdrawBankItem and hands it to the popup's onBankSelected callback, if
 * one is set, then dismisses the popup.
 */
package wallet.popup

import android.view.View
import com.caldetia.android.data.model.WithdrawBankItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class WithdrawBankItemClickListener(val popup: WithdrawBankPopup) :
        BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        popup.onBankSelected?.invoke(any as WithdrawBankItem)
        popup.dismiss()
    }
}
