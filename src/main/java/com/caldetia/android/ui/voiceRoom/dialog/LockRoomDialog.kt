/*
 * show puts the room id and result callback into plain fields and adds the dialog, unless the
 * fragment manager has already saved its state. The confirm button goes through onConfirmClick,
 * which reads the password field and passes only a complete code to lockRoom. lockRoom observes
 * the view model's result for this dialog. Only a true result hands the password back and hides
 * the dialog; false or null leaves it open for another try.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.databinding.DialogLockRoomBinding
import com.caldetia.android.test.developer.SwitchClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener2
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomViewModel
import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView
import tracking.ClickTracker

/**
 * Locks the room with a 4-digit password: the confirm button sends it (VoiceRoomViewModel.lockRoom)
 * and, once the server accepts it, hands it to [onPasswordSet] and closes.
 */
class LockRoomDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "LockRoomDialog"

        @JvmStatic
        fun show(fm: FragmentManager, roomId: Long, onPasswordSet: (String) -> Unit): LockRoomDialog? {
            // Committing a dialog after state is saved throws IllegalStateException, so null tells
            // the caller that nothing was shown.
            if (fm.isStateSaved) return null
            return LockRoomDialog().also {
                it.roomId = roomId
                it.onPasswordSet = onPasswordSet
                it.show(fm, TAG)
            }
        }

        /** The confirm button: a complete code is sent, a shorter one is ignored. */
        @JvmStatic
        fun onConfirmClick(binding: DialogLockRoomBinding, dialog: LockRoomDialog, view: View) {
            ClickTracker.trackClick(view)
            // A null field text stops here. A code shorter than CODE_LENGTH (two digits, say) is
            // dropped without any message.
            val password = binding.passwordView.inputField.text?.toString() ?: return
            if (password.length < RoomPasswordView.CODE_LENGTH) return
            dialog.lockRoom(password)
        }
    }

    lateinit var binding: DialogLockRoomBinding

    /**
     * Stays 0 unless show sets it.
     */
    var roomId: Long = 0L

    var onPasswordSet: ((String) -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLockRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.setOnClickListener(MultiActionClickListener2(5, binding, this))
        binding.imageView.setOnClickListener(SwitchClickListener(this, 13))
    }

    fun lockRoom(password: String) {
        // The view model is scoped to this dialog. Its result is observed with the dialog as
        // owner, so the result is not delivered once the dialog is destroyed.
        ViewModelProvider(this)[VoiceRoomViewModel::class.java].lockRoom(roomId, password)
            .observe(this) { success ->
                if (success == true) {
                    // The callback receives the password before the dialog hides.
                    onPasswordSet?.invoke(password)
                    tryHide()
                }
            }
    }
}
