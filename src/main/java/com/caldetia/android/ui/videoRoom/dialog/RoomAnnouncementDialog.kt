/*
 * A bottom-anchored, undimmed dialog that shows the room notice held in the activity-scoped view
 * model. The text is read once in onViewCreated, so a notice that changes while the dialog is open
 * is not reflected.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogVideoRoomAnnouncementBinding
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseDialogFragment

class RoomAnnouncementDialog : BaseDialogFragment() {
    private val viewModel: VideoRoomViewModel by activityViewModels()
    private lateinit var binding: DialogVideoRoomAnnouncementBinding

    override fun getDialogDim(): Float {
        return 0f
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVideoRoomAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any null along the chain yields null, and a TextView given null text shows nothing.
        val message = viewModel.params.inRoomData?.property?.roomNotice

        binding.textView.text = message
    }
}
