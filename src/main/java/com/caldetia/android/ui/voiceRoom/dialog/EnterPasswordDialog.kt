package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.media3.common.e0_2
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogEnterPasswordBinding
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Asks for the password of a locked room (VoiceRoomHelper, status 400302). The completed code goes
 * to [onPasswordEntered], which tries to enter the room again; a wrong code (400303) or too many
 * tries (400304) come back through [showError] while the dialog stays open.
 */
class EnterPasswordDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "EnterPasswordDialog"

        @JvmStatic
        fun show(fm: FragmentManager, onPasswordEntered: (String, EnterPasswordDialog) -> Unit): EnterPasswordDialog? {
            if (fm.isStateSaved) return null
            return EnterPasswordDialog().also {
                it.onPasswordEntered = onPasswordEntered
                it.show(fm, TAG)
            }
        }
    }

    lateinit var binding: DialogEnterPasswordBinding

    var onPasswordEntered: ((String, EnterPasswordDialog) -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogEnterPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.visibility = View.GONE
        binding.closeIcon.setOnClickListener(DispatchingClickListener(this, 14))
        binding.passwordInput.setInputCodeChangedListener(e0_2(this, 0))
    }

    /** Shows why the code was refused and empties the field for another try. */
    fun showError(code: Int) {
        if (!isAdded) return
        binding.messageText.text = ResourceUtil.getString(
            if (code == 400304) R.string.password_incorrect_limit_prompt else R.string.password_incorrect
        )
        binding.messageText.visibility = View.VISIBLE
        binding.passwordInput.inputField.text = null
    }
}
