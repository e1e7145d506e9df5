package com.caldetia.android.ui.flashOrder.dialog

import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString

/**
 * Shows one of three confirmation dialogs for a flash order, chosen by the cancel type.
 */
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
            // With no fragment manager there is nowhere to attach the dialog, so nothing is shown
            // and neither callback runs.
            fm ?: return
            when (cancelType) {
                // Auto-cancel has a single button, so onClickNegative is never invoked for this
                // type.
                CancelType.AUTO_CANCEL -> CommonDialog.showSingle(
                    fm, null, getLitaString(2131953812),
                    getLitaString(2131955510), onClickPositive
                )
                CancelType.MAXIMUM -> CommonDialog.show(
                    fm,
                    getLitaString(2131953812),
                    null, null, null,
                    getLitaString(2131956810),
                    getLitaString(2131952277),
                    onClickPositive,
                    onClickNegative
                )
                else -> CommonDialog.show(
                    fm,
                    getLitaString(2131952279),
                    getLitaString(2131952278),
                    null, null,
                    getLitaString(2131957035),
                    getLitaString(2131952277),
                    onClickPositive,
                    onClickNegative
                )
            }
        }
    }
}
