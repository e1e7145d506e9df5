/*
 * Sets a shown bottom-sheet dialog's peek height to 80% of the screen height; for example, 2000 px
 * gives 1600.
 */
package com.caldetia.android.ui.moment.dialog

import android.content.DialogInterface

import com.caldetia.android.ui.utils.screenHeightPx
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeekHeightOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        (di as BottomSheetDialog).behavior.peekHeight = (screenHeightPx() * 0.8f).toInt()
    }
}
