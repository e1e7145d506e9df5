/*
 * Sets the bottom sheet's peek height to 80% of screen height when the dialog shows; a 2000 px
 * screen gives 1600 px.
 */
package com.caldetia.android.ui.gift

import android.content.DialogInterface

import com.caldetia.android.ui.utils.screenHeightPx
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetPeekListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.peekHeight = (screenHeightPx() * 0.8f).toInt()
    }
}
