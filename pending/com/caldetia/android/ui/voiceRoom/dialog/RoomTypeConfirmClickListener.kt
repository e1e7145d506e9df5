/*
 * Handles the confirm button of the room type dialog. If the selected position has not moved from
 * where it started, the dialog just closes. Otherwise it asks the dialog's view model to change
 * the room's tag and watches the result. Only a successful result notifies the room-type listener
 * and closes the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.data.model.BaseHttpResult
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RoomTagTypes
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class RoomTypeConfirmClickListener(
    private val lastSelectedPosition: Ref.IntRef,
    private val firstSelectedPosition: Ref.IntRef,
    private val dialog: SelectRoomTypeDialog,
    private val loginData: LoginVoiceRoomData,
    private val roomTags: ArrayList<RoomTagTypes>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackViewClick(view)
        // Equal positions mean nothing changed, so no request is sent.
        if (lastSelectedPosition.element == firstSelectedPosition.element) {
            dialog.tryHide()
        } else {
            try {

                dialog.viewModel.value.changeRoomTag(
                    loginData.roomId,
                    roomTags.getOrNull(lastSelectedPosition.element)?.tagType
                ).observe(
                    dialog.viewLifecycleOwner,
                    SwitchObserver(0) { changeRoomTypeResult ->
                        if (changeRoomTypeResult is BaseHttpResult<*>) {
                            val result = changeRoomTypeResult as BaseHttpResult<String?>
                            // On failure the dialog stays open, so the user can pick another type
                            // or try again.
                            if (result.isSuccess()) {
                                dialog.roomTypeChangedListener?.onRoomTypeChanged()
                                dialog.tryHide()
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the request or attaching the observer are only
                // printed, and the dialog stays open.
                e.printStackTrace()
            }
        }
    }
}
