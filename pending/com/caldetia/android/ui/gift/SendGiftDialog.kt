/*
 * A chat gift dialog: show() puts the source and receiver id into the arguments bundle, and
 * onViewCreated reads them back and restyles the panel. sendGift forwards the selected gift and
 * count to the view model once the base check passes. onSendGiftResponse logs the send, passes the
 * result to the listener and dismisses. onDestroyView opens recharge if the balance was flagged
 * insufficient.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.view.GiftSelectedView
import com.caldetia.android.ui.gift.viewmoodel.SendGiftViewModel
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendGiftDialog : BaseSendGiftDialog() {

    companion object {
        fun show(
            fm: FragmentManager,
            source: String,
            receiverId: Long,
            onSendGiftListener: (Gift, Int, SendGiftViewModel.SendGiftResponse) -> Unit,
        ) {
            val dialog = SendGiftDialog()
            // The listener is set on this instance, not in the arguments, so a dialog recreated
            // from saved state has no listener.
            dialog.sendGiftListener = onSendGiftListener
            val bundle = Bundle()
            bundle.putString("param_source", source)
            bundle.putLong("param_receiver_id", receiverId)
            dialog.arguments = bundle

            fm.beginTransaction().apply {
                add(dialog, "SendGiftDialog")
            }.commitAllowingStateLoss()
        }
    }

    private var sendGiftListener: ((Gift, Int, SendGiftViewModel.SendGiftResponse) -> Unit)? = null
    private var source: String? = null
    private var receiverId: Long? = null

    override fun getSendGiftType(): SendGiftType {
        return SendGiftType.CHAT
    }

    override fun sendGift(view: View): Boolean {
        if (!super.sendGift(view)) {
            return false
        }
        // The non-null assertions rely on onViewCreated having set receiverId and on the base
        // check having passed. A missing source is sent as "chat".
        viewModel.sendGift(receiverId!!.toString(), viewModel.selectedGift!!, viewModel.selectedCount!!, 0, source ?: "chat")
        return true
    }

    override fun onSendGiftResponse(sendGiftResponse: SendGiftViewModel.SendGiftResponse?) {
        sendGiftResponse?.let {
            // If no gift or count is selected, the response is ignored and the dialog stays open.
            if (viewModel.selectedGift != null && viewModel.selectedCount != null) {
                viewModel.fireSendGiftLog(source, receiverId)
                sendGiftListener?.invoke(viewModel.selectedGift!!, viewModel.selectedCount!!, it)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The balance flag is checked before super.onDestroyView, so recharge starts as this
        // dialog closes.
        if (viewModel.insufficientBalance) {
            GiftDataHelper.instance.onRecharge()
        }

        sendGiftListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: return
        source = arguments.getString("param_source")
        // getLong yields 0 when the key is absent.
        receiverId = arguments.getLong("param_receiver_id")

        requireView().findViewById<TextView>(R.id.sendGiftSubmitTv).isSelected = true
        requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.giftsPanelLayout).setBackgroundResource(R.drawable.bg_send_gift_dialog)
    }
}
