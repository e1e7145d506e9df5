/*
 * Casts the tapped row to IdInfo and hands it to the popup's onIdInfoSelected callback, then
 * dismisses the popup.
 */
package wallet.popup

import android.view.View
import com.caldetia.android.data.model.IdInfo
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class IdInfoClickListener(val popup: IdInfoPopup) :
        BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, any: Any) {
        popup.onIdInfoSelected?.invoke(any as IdInfo)
        popup.dismiss()
    }
}
