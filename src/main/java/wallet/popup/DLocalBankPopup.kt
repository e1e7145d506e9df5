/*
 * Shows a full-width dropdown list of DLocalBank rows, each drawn by WalletPopupItemView. The
 * constructor attaches the adapter to a vertical RecyclerView and registers a
 * DLocalBankClickListener, so a tap calls onBankSelected and then closes the popup. Callers set
 * onBankSelected and load rows through updateItems before showing it.
 */
package wallet.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.DLocalBank
import com.caldetia.android.databinding.ViewWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.view.WalletPopupItemView

class DLocalBankPopup(context: Context) : PopupWindow(context) {

    val binding = ViewWalletPopupBinding.inflate(LayoutInflater.from(context))
    val adapter = SingleTypeRecyclerAdapter<DLocalBank>(context, WalletPopupItemView::class.java)

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set so that, with outside touch enabled, tapping outside the
        // window dismisses it.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        contentView = binding.rootLayout
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@DLocalBankPopup.adapter
        }
        adapter.setOnItemClickListener(DLocalBankClickListener(this))

    }

    var onBankSelected: ((bank: DLocalBank) -> Unit)? = null

    /**
     * With eight banks the list is fixed at 260 dp; with seven, none or a null list it wraps its
     * content.
     */
    fun updateItems(banks: ArrayList<DLocalBank>?) {
        adapter.addData(banks)
        // Long lists get a fixed height so the popup scrolls instead of growing
        binding.recyclerView.layoutParams.height = if((banks?.size ?: 0) > 7) dip(260) else ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
