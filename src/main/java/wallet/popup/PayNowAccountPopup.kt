/*
 * Shows a full-width list of PayNowAccountType rows drawn by WalletPayNowPopupItemView, and closes
 * on touches outside it. Row clicks go to an ItemClickHandler built with this popup and the value
 * 1, not to a listener class of its own. onAccountTypeSelected holds the caller's reaction to a
 * choice, but nothing in this class invokes it. Rows reach the list only through the public
 * adapter.
 */
package wallet.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.PayNowAccountType
import com.caldetia.android.databinding.ViewWalletPopupBinding
import com.caldetia.android.ui.litaUniversity.view.ItemClickHandler
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.wallet.view.WalletPayNowPopupItemView

class PayNowAccountPopup(context: Context) : PopupWindow(context) {

    val binding = ViewWalletPopupBinding.inflate(LayoutInflater.from(context))
    val adapter = SingleTypeRecyclerAdapter<PayNowAccountType>(context, WalletPayNowPopupItemView::class.java)

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Setting a background is what lets outside-touch dismissal work.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        contentView = binding.rootLayout
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@PayNowAccountPopup.adapter
        }
        adapter.setOnItemClickListener(ItemClickHandler(this, 1))
    }

    var onAccountTypeSelected: ((accountType:PayNowAccountType) -> Unit)? = null

    companion object {
        const val NO_SELECTION = 0
    }
}
