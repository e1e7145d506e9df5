/*
 * Casts the tapped row to DLocalBank and passes it to the popup's onBankSelected callback, then
 * dismisses the popup. If no callback is set, the tap only dismisses it.
 */
package wallet.popup

import android.view.View
import com.caldetia.android.data.model.DLocalBank
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class DLocalBankClickListener(val popup: DLocalBankPopup) :
        BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        popup.onBankSelected?.invoke(any as DLocalBank)
        popup.dismiss()
    }
}
