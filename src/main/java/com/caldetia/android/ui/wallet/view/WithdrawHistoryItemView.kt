/*
 * Binds one withdrawal record into a card: the title, a time, a copy-order-number icon, at most
 * one underlined action link, and an account section chosen by payment mode. update picks the link
 * from the record's flags in a fixed priority and wires it to one of the static click handlers.
 * Each handler logs the click with ClickTracker and then calls the matching
 * WithdrawHistoryItemListener method. Every branch sets the text, visibility and listeners again,
 * because the list reuses the view for other records.
 */
package com.caldetia.android.ui.wallet.view

import com.caldetia.android.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.core.state.c_2

import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.databinding.ItemWithdrawHistoryBinding
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import tracking.ClickTracker
import density.DensityUtils

import java.text.SimpleDateFormat

/**
 * Withdraw history item view.
 *
 */
class WithdrawHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), RecyclerViewItem<WithdrawHistoryItem, WithdrawHistoryActivity.WithdrawHistoryItemListener?> {

    var binding: ItemWithdrawHistoryBinding
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    init {
        binding = ItemWithdrawHistoryBinding.inflate(LayoutInflater.from(context), this, true)
        // The card is as wide as the screen less 15 dp on each side. For example, 1080 px with 45
        // px per side gives 990 px.
        binding.container.layoutParams.width = screenWidthPx() - DensityUtils.dip(context, 15) * 2
        // Assigning flags replaces every paint flag with the underline alone. Anti-aliasing must
        // therefore be switched back on afterwards, or the text renders jagged.
        binding.statusText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.statusText.paint.isAntiAlias = true
    }

    override fun update(data: WithdrawHistoryItem, position: Int, extra: WithdrawHistoryActivity.WithdrawHistoryItemListener?, params: List<Any>) {
        RecyclerViewItemUpdater.updateItem(this, data, position, extra, params)
    }

    override fun update(
        data: WithdrawHistoryItem,
        position: Int,
        listener: WithdrawHistoryActivity.WithdrawHistoryItemListener?
    ) {
        // Hands the whole record to the binding's item variable before the views are set below by
        // hand.
        binding.item = data

        // A round record shows the round title and its preformatted date string. Other records
        // show the plain title and their creation time.
        if (data.roundData != null) {
            binding.titleText.text = getLitaString(R.string.withdraw_history_round_title)
            binding.timeTv.text = data.roundData.fullRoundDateShow
        } else {
            binding.titleText.text = getLitaString(R.string.withdraw_history_title)
            // A null or non-positive createTime, such as 0, gives an empty time instead of a
            // formatted date. Clearing the text also drops any time left over from a reused row.
            val date = data.createTime ?: 0L
            if (date > 0) {
                DateBindingAdapters.setDate(binding.timeTv, date, "yyyy-MM-dd HH:mm")
            } else {
                binding.timeTv.text = ""
            }
        }

        // Rebound on every update so that a tap copies the current record's order number, not a
        // previous one.
        binding.iconImage.setOnClickListener { copyOrderNo(data, it) }

        binding.statusText.apply {
            // This is the first-match order: a void link comes before any account-edit link. So a
            // record with canVoid true and collectionEditable true shows only the void link. An
            // editable DLOCAL record calls onOption3Click, an editable PAYERMAX record calls
            // onOption2Click, and any other editable mode calls onOption4Click.
            if (data.canVoid == true) {
                text = context.getString(R.string.withdraw_history_void)
                setVisible(true)
                setOnClickListener { onOption5Click(listener, data, it) }
            } else if (data.payMode == WithdrawPayMode.DLOCAL.value && data.collectionEditable == true) {
                text = context.getString(R.string.player_withdrawal_review_modify_account)
                setVisible(true)
                setOnClickListener { onOption3Click(listener, data, it) }
            } else if (data.payMode == WithdrawPayMode.PAYERMAX.value && data.collectionEditable == true) {
                text = context.getString(R.string.player_withdrawal_review_modify_account)
                setVisible(true)
                setOnClickListener { onOption2Click(listener, data, it) }
            } else if (data.collectionEditable == true) {
                text = context.getString(R.string.withdraw_history_edit_collection)
                setVisible(true)
                setOnClickListener { onOption4Click(listener, data, it) }
            } else {
                // With no action available the link is hidden, but any old click listener on it
                // stays attached.
                setVisible(false)
            }
        }

        // The account section uses a different setter for each of BANK_MANUAL, DLOCAL and
        // PAYERMAX, and is hidden for all other modes.
        if (data.payMode == WithdrawPayMode.BANK_MANUAL.value) {
            binding.accountView.setVisible(true)
            binding.accountView.setWithdrawBankHistoryItem(data)
        } else if (data.payMode == WithdrawPayMode.DLOCAL.value) {
            binding.accountView.setVisible(true)
            binding.accountView.setWithdrawDLocalHistoryItem(data)
        } else if (data.payMode == WithdrawPayMode.PAYERMAX.value) {
            binding.accountView.setVisible(true)
            binding.accountView.setWithdrawPayerMaxHistoryItem(data)
        } else {
            binding.accountView.setVisible(false)
        }
    }

    /**
     * The handlers are static, so they take the listener and the record as arguments instead of
     * reading view state. A null listener still records the click, but nothing else happens.
     */
    companion object {
        @JvmStatic
        fun onOption5Click(
            listener: WithdrawHistoryActivity.WithdrawHistoryItemListener?,
            item: WithdrawHistoryItem,
            view: View
        ) {
            ClickTracker.trackClick(view)
            listener?.onVoidInitiate(item)
        }

        @JvmStatic
        fun onOption4Click(
            listener: WithdrawHistoryActivity.WithdrawHistoryItemListener?,
            item: WithdrawHistoryItem,
            view: View
        ) {
            ClickTracker.trackClick(view)
            listener?.onEmailSetup(item)
        }

        @JvmStatic
        fun onOption2Click(
            listener: WithdrawHistoryActivity.WithdrawHistoryItemListener?,
            item: WithdrawHistoryItem,
            view: View
        ) {
            ClickTracker.trackClick(view)
            listener?.onPayerMaxSetup(item)
        }

        @JvmStatic
        fun onOption3Click(
            listener: WithdrawHistoryActivity.WithdrawHistoryItemListener?,
            item: WithdrawHistoryItem,
            view: View
        ) {
            ClickTracker.trackClick(view)
            listener?.onDLocalSetup(item)
        }

        @JvmStatic
        fun copyOrderNo(item: WithdrawHistoryItem, view: View) {
            ClickTracker.trackClick(view)
            // Nothing is copied and no toast appears when orderNo is null. MyApplication.instance
            // must be set, since the !! throws otherwise.
            item.orderNo?.let {
                val clipboard =
                    MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("lable", it)
                // Replaces the current clipboard content with the order number as plain text, then
                // shows the copy-success string through c_2.
                clipboard.primaryClip = clip
                c_2.showToast(MyApplication.instance, R.string.copy_success_toast)
            }
        }
    }
}
