/*
 * Shows a full-width dropdown of WithdrawBankItem rows drawn by WalletBankPopupItemView. The
 * constructor attaches the adapter to a vertical RecyclerView and registers a
 * WithdrawBankItemClickListener, so tapping a row calls onBankSelected and closes the window.
 * Callers load rows with updateItems, which also caps the list height for long lists, and set
 * onBankSelected before showing it.
 */
package wallet.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.WithdrawBankItem
import com.caldetia.android.databinding.ViewWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.view.WalletBankPopupItemView

class WithdrawBankPopup(context: Context) : PopupWindow(context) {

    val binding = ViewWalletPopupBinding.inflate(LayoutInflater.from(context))
    val adapter = SingleTypeRecyclerAdapter<WithdrawBankItem>(context, WalletBankPopupItemView::class.java)

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The background is what lets outside touches close the window while it stays focusable.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        contentView = binding.rootLayout
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@WithdrawBankPopup.adapter
        }
        adapter.setOnItemClickListener(WithdrawBankItemClickListener(this))
    }

    var onBankSelected: ((withdrawBankItem: WithdrawBankItem) -> Unit)? = null

    /**
     * With 10 items the list is fixed at 260 dp and scrolls; with 7, zero or a null list it wraps
     * its rows.
     */
    fun updateItems(items: ArrayList<WithdrawBankItem>?) {
        adapter.addData(items)
        // Long lists get a fixed height so the popup scrolls instead of growing
        binding.recyclerView.layoutParams.height = if((items?.size ?: 0) > 7) dip(260) else ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
