/*
 * Shows the room notice from a LoginVoiceRoomData in a bottom sheet, with an edit view shown only
 * when the caller allows editing. GuideDialogLauncher builds the dialog, stores the data and the
 * edit flag in its arguments and shows it. onViewCreated reads both values back under the same
 * keys and fills the binding inflated in onCreateView.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.databinding.DialogFunVoiceRoomGuideBinding
import com.caldetia.android.ui.chat.adapter.BoundClickListener
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

class FunVoiceRoomGuideDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val STYLE_NORMAL = 0
    }

    object GuideDialogLauncher {

        private const val TAG = "FunVoiceRoomGuideDialog"

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            data: LoginVoiceRoomData?,
            canEdit: Boolean
        ): FunVoiceRoomGuideDialog {
            return FunVoiceRoomGuideDialog().also {
                // These key strings must match the ones read in onViewCreated, or the dialog opens
                // empty with the edit view hidden.
                it.arguments = Bundle().also {
                    it.putParcelable("param_fun_voice_room_guide_content", data)
                    it.putBoolean("can_edit_room_notice", canEdit)
                }
                it.show(fm, TAG)
            }
        }
    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: DialogFunVoiceRoomGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog window is built, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFunVoiceRoomGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the edit view keeps its layout visibility and gets no click listener.
        val bundle = arguments ?: return

        val data = bundle.getParcelable<LoginVoiceRoomData>(
            "param_fun_voice_room_guide_content"
        )
        // If the data is null, the layout's default text stays, and the listener below still
        // receives null.
        if (data != null) {
            binding.contentText.text = data.roomNotice
        }

        // A missing key reads as false, so the edit view is hidden by default.
        binding.editView.setVisible(
            bundle.getBoolean(
                "can_edit_room_notice"
            )
        )
        binding.editView.setOnClickListener(BoundClickListener(7, this, data))
    }

}
