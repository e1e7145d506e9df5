/*
 * Shows a full-width, focusable list of IdInfo rows drawn by WalletPopupItemView2, and closes on
 * outside taps. Construction binds the RecyclerView to the adapter and registers an
 * IdInfoClickListener, which reports the chosen row through onIdInfoSelected before dismissing.
 * There is no item-loading method here, so rows must be fed through the public adapter.
 */
package wallet.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.IdInfo
import com.caldetia.android.databinding.ViewWalletPopupBinding
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.view.WalletPopupItemView2

class IdInfoPopup(context: Context) : PopupWindow(context) {

    val binding = ViewWalletPopupBinding.inflate(LayoutInflater.from(context))
    val adapter = SingleTypeRecyclerAdapter<IdInfo>(context, WalletPopupItemView2::class.java)

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        contentView = binding.rootLayout
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@IdInfoPopup.adapter
        }
        adapter.setOnItemClickListener(IdInfoClickListener(this))

    }

    /**
     * If this is left null, a tap only dismisses the popup and the choice is not reported.
     */
    var onIdInfoSelected: ((idInfo: IdInfo) -> Unit)? = null

}
