/*
 * Shows a bottom-anchored, undimmed dialog for editing a room's notice, with the back key
 * disabled. It prefills the input from the activity-scoped VideoRoomViewModel. A text watcher dims
 * the confirm text unless the input is non-empty and differs from the loaded notice. Confirm
 * re-checks that same rule before it sends an EditLiveRoomInfo to the view model and dismisses.
 */
package com.caldetia.android.ui.videoRoom.dialog

import com.caldetia.android.data.model.EditLiveRoomInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogHostVideoRoomAnnouncementBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseDialogFragment

class HostRoomAnnouncementDialog : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog reads and writes the same VideoRoomViewModel
     * instance as the activity.
     */
    val viewModel by activityViewModels<VideoRoomViewModel>()

    lateinit var binding: DialogHostVideoRoomAnnouncementBinding
    /**
     * Baseline notice captured when the view is created; both the color rule and the confirm check
     * compare the current input against it.
     */
    private var announcement = ""

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogHostVideoRoomAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.DefaultDialogAnimationStyle
    }

    override fun getDialogDim(): Float {
        return 0f
    }

    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any null along the chain leaves the baseline as an empty string, so any non-empty input
        // then counts as changed.
        announcement = viewModel.params.inRoomData?.property?.roomNotice ?: ""
        // Filled before the watcher is attached, so this initial text triggers no color change and
        // the confirm text keeps its layout color until the first edit.
        binding.announcementInput.setText(announcement)
        binding.announcementInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // For example, with a loaded notice "Hi", typing "Hi!" turns confirm white, and
            // deleting back to "Hi" or to empty dims it again.
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                val isInputValid = !TextUtils.isEmpty(input)
                val isContentChanged = input != announcement
                if (!isInputValid) {
                    binding.confirmText.setTextColor(ResourceUtil.getColor(R.color.color_8FFFFFFF))
                } else if (!isContentChanged) {
                    binding.confirmText.setTextColor(ResourceUtil.getColor(R.color.color_8FFFFFFF))
                } else {
                    binding.confirmText.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                }
            }
        })
        binding.confirmText.setOnClickListener {
            // Recomputes the watcher's condition instead of reading the text color, so tapping a
            // dimmed confirm does nothing.
            val isConfirmEnabled =
                !TextUtils.isEmpty(binding.announcementInput.text.toString()) && binding.announcementInput.text.toString() != announcement
            if (!isConfirmEnabled) {
                return@setOnClickListener
            }
            viewModel.editLiveRoomNotice(EditLiveRoomInfo().apply {
                // Falls back to room id 0 when no room data is loaded.
                roomId = viewModel.params.inRoomData?.roomId ?: 0L
                roomNotice = binding.announcementInput.text.toString()
            })
            // Dismisses as soon as the request is handed to the view model, without waiting for
            // its result.
            dismiss()
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
