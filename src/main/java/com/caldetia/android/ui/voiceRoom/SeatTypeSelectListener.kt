/*
 * Maps the seat dialog's two choices to a room update on the player info dialog: primary sends
 * "regular" and secondary sends "boss".
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog

class SeatTypeSelectListener(
    private val dialog: PlayerInfoDialog
) : SelectSeatDialog.SeatActionListener {

    override fun onPrimaryAction() {
        PlayerInfoDialog.submitRoomUpdate(dialog, "regular")
    }

    override fun onSecondaryAction() {
        PlayerInfoDialog.submitRoomUpdate(dialog, "boss")
    }
}
