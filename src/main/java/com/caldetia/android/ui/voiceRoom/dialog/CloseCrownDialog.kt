/*
 * Confirmation dialog that asks the voice room to close the crown coin feature. onViewCreated
 * looks up three views, and each of them records the click with ClickTracker and then hides the
 * dialog. Only the confirm button does more: it reaches the room activity through the listener,
 * asks FunRoomPresenter to close by the room's id, shows a toast, and clears the selected state of
 * a view in the room's more dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity.CrownCloseBinder
import tracking.ClickTracker

class CloseCrownDialog : BaseFragmentDialog() {

    interface CloseCrownListener {
    }
    lateinit var closeArea: RelativeLayout
    lateinit var cancelButton: TextView
    lateinit var confirmButton: TextView
    /**
     * When set, this must be a CrownCloseBinder, because confirm casts it to reach the room
     * activity; if it is null, confirm only hides the dialog.
     */
    var listener: CloseCrownListener? = null
    override fun getLayoutResId(): Int {
        return R.layout.dialog_close_crown_confirm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeArea = view.findViewById(R.id.close_area)
        cancelButton = view.findViewById(R.id.cancel_button)
        confirmButton = view.findViewById(R.id.confirm_button)
        closeArea.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }

        confirmButton.setOnClickListener {
            ClickTracker.trackClick(it)
            // Copied into a local so that the null check and the cast use the same value.
            val tempListener = listener
            if (tempListener != null){
                val voiceRoom = (tempListener as CrownCloseBinder).getActivity()
                com.caldetia.android.ui.voiceRoom.FunRoomPresenter.closeOpenCoin(voiceRoom.roomId)
                ToastUtil.show(ResourceUtil.getString(R.string.crown_close_request_send))
                val sender = voiceRoom.moreDialog
                if (sender != null){
                    // Any exception from this binding access is swallowed, so the close request
                    // and toast already sent still stand.
                    try {
                        sender.binding.barangLain.isSelected = false
                    } catch (e: Exception){
                        // ignored
                    }
                }
            }
            // Outside the null check, so confirm hides the dialog in every case.
            tryHide()
        }

        cancelButton.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
