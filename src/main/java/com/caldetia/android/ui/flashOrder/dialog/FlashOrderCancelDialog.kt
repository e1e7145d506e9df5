/*
 * Shows one of three flash-order cancellation prompts through CommonDialog, chosen by CancelType,
 * and passes the caller's optional positive and negative callbacks straight through to the dialog
 * buttons.
 */
package com.caldetia.android.ui.flashOrder.dialog

import com.caldetia.android.R
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString

class FlashOrderCancelDialog {
    enum class CancelType {
        CANCEL, MAXIMUM, AUTO_CANCEL
    }

    companion object {
        fun show(
            fm: FragmentManager?,
            cancelType: CancelType,
            onClickPositive: (() -> Unit)? = null,
            onClickNegative: (() -> Unit)? = null
        ) {
            // A null FragmentManager shows nothing, and neither callback ever runs.
            fm ?: return
            // CANCEL is handled by the else branch, so any new enum value would also get the
            // standard cancel prompt unless it is given its own case.
            when (cancelType) {
                // This is a one-button notice with no first text argument, so only onClickPositive
                // is used and onClickNegative is ignored.
                CancelType.AUTO_CANCEL -> CommonDialog.showSingle(
                    fm, null, getLitaString(R.string.flash_order_auto_cancel),
                    getLitaString(R.string.ok), onClickPositive
                )
                // The auto-cancel text goes in the slot where the else branch passes its title,
                // with no content string, and is paired with a confirm button and a keep button.
                CancelType.MAXIMUM -> CommonDialog.show(
                    fm,
                    getLitaString(R.string.flash_order_auto_cancel),
                    null, null, null,
                    getLitaString(R.string.flash_order_cancel_confirm),
                    getLitaString(R.string.flash_order_cancel_keep),
                    onClickPositive,
                    onClickNegative
                )
                else -> CommonDialog.show(
                    fm,
                    getLitaString(R.string.flash_order_cancel_title),
                    getLitaString(R.string.flash_order_cancel_content),
                    null, null,
                    getLitaString(R.string.flash_order_cancel_button),
                    getLitaString(R.string.flash_order_cancel_keep),
                    onClickPositive,
                    onClickNegative
                )
            }
        }
    }
}
