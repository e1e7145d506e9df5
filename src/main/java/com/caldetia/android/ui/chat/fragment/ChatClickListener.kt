/*
 * One click listener serves several screens and a data model: the integer type picks what target
 * is cast to and which action runs. Every branch first records the click with ClickTracker. Types
 * 0 to 7 each have a fixed target class. Any other type treats target as a WithdrawBank and opens
 * its picture in the larger image viewer. The caller must pair each type with the matching target
 * class.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountStatementFragment
import com.caldetia.android.ui.flashOrder.view.FlashOrderGuideView
import com.caldetia.android.ui.litaUniversity.dialog.UniversityCertificatesDialog
import com.caldetia.android.ui.login.fragment.SetNewPasswordFragment
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.preference.EditInterestActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.videoRoom.start.LiveChooseGameActivity
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import tracking.ClickTracker

class ChatClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A mismatch between type and target class is not caught at construction; it throws
        // ClassCastException only when the view is clicked.
        when (type) {
            0 -> (target as ChatHomeFragment).run {
                ClickTracker.click(v)
                onHeaderActionClick()
            }
            1 -> (target as DeleteAccountStatementFragment).run {
                ClickTracker.click(v)
                requireActivity().finish()
            }
            // The submit listener runs before the guide hides, and the flag is saved after both.
            2 -> (target as FlashOrderGuideView).run {
                ClickTracker.click(v)
                // The submit listener is optional, and a null listener is skipped, but the guide
                // is still hidden and the flag still saved.
                onClickSubmitListener?.onClick(v)
                setVisible(false)
                DataStoreUtils.putBoolean(SP_IS_SHOW_FLASH_ORDER_GUIDE, false)
            }
            3 -> (target as UniversityCertificatesDialog).run {
                ClickTracker.click(v)
                tryHide()
            }
            4 -> (target as SetNewPasswordFragment).run {
                ClickTracker.click(v)
                hideKeyboard()
            }
            5 -> (target as NewRefundDialog).run {
                ClickTracker.click(v)
                // Choosing the first option clears the second check and makes the confirm button
                // fully opaque, so repeated clicks leave the same state.
                binding.ivFirstCheck.isSelected = true
                binding.ivSecondCheck.isSelected = false
                binding.tvConfirm.alpha = 1f
            }
            6 -> (target as EditInterestActivity).run {
                ClickTracker.click(v)
                finish()
            }
            7 -> (target as LiveChooseGameActivity).run {
                ClickTracker.click(v)
                finish()
            }
            else -> {
                (target as WithdrawBank).run {
                    // This branch takes every type not listed above, so both 8 and -1 arrive here.
                    ClickTracker.click(v)
                    // The view's own context launches the viewer, because the target here is a
                    // model object, and pic is passed as the image URL.
                    LargerImageActivity.startWithUrl(v.context, pic)
                }
            }
        }
    }
}
