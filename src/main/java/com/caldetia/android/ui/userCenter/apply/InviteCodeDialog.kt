/*
 * Bottom-anchored dialog where the user types an invite code and submits it to the server. A
 * change listener on the input marks the submit label as selected once the text reaches four
 * characters, and the click handler sends the request only while that flag is set. The request
 * runs on an IO coroutine in the fragment's lifecycle scope and switches to Main for every UI
 * update. Status 0 reports the invitation through onInvitationApplied and closes the dialog; other
 * outcomes log a fail event and show a message in the hint text.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsLogger

import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.InvitationCodeBody
import com.caldetia.android.data.model.InvitationInfo
import com.caldetia.android.databinding.DialogInviteCodeBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView
import com.caldetia.android.utils.StatisticUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tracking.ClickTracker

class InviteCodeDialog : BaseDialogFragment() {
    private lateinit var binding: DialogInviteCodeBinding

    /**
     * Called on the main thread after a successful bind, and only when the response's
     * invitationInfo is non-null. Callers must assign it before the click for it to fire.
     */
    var onInvitationApplied: ((InvitationInfo) -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogInviteCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIcon.setOnClickListener {
            tryHide()
        }

        binding.codeInput.apply {
            setInputCodeChangedListener(object : RoomPasswordView.OnInputCodeChangedListener {
                override fun onChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This selected flag is the only gate the click handler checks. With three
                    // characters, or a null sequence, it stays false and a click shows the
                    // empty-code toast instead.
                    binding.codeTitleText.isSelected = s?.length == 4
                }
            })

            binding.codeTitleText.setOnClickListener(onApplyClick())

            inputField.apply {
                // Assigning the array replaces any filters already on the field, leaving this
                // filter as the only one.
                filters = arrayOf<InputFilter>(InviteCodeInputFilter())
                inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun hideKeyboard() {
        val inputView = binding.codeInput.inputField
        KeyboardUtils.hideSoftInput(inputView)
        inputView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested 80 ms after resuming, posted through the root view rather than
        // requested directly in onResume.
        binding.root.postDelayed({
            binding.codeInput.inputField.requestFocus()
        }, 80)
    }

    override fun getWindowAnimations(): Int = R.style.waveAnimationStyle

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    /**
     * The keyboard is hidden from dismiss, onDismiss and onDestroyView, so it can run more than
     * once per close. Each path relies on binding, which is set in getRootView.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        super.onDismiss(dialog)
    }

    private fun onApplyClick(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            ClickTracker.trackViewClick(view)
            if (view.isSelected) {
                // The code is read once at click time, and the coroutine sends that captured
                // string.
                val code = binding.codeInput.inputField.text.toString()
                lifecycleScope.launch(Dispatchers.IO) {
                    // Network or parsing failures are logged and their message is shown as the
                    // hint, and the input keeps its value.
                    runCatching {
                        val response = ApiClient.apiServiceV2.bindInvitation(InvitationCodeBody(code)).await()
                        withContext(Dispatchers.Main) {
                            // Status 0 is the only success case; any other status counts as a
                            // rejection.
                            if (response.status == 0) {
                                StatisticUtils("APPLY_PLAYMETE_CODE_RESULT").apply {
                                    putString("result", "success")
                                    trackAll()
                                }
                                AppToast.showResource(R.string.invite_code_apply_success)
                                response.data.invitationInfo?.let { onInvitationApplied?.invoke(it) }
                                tryHide()
                            } else {
                                AnalyticsLogger.logEvent("APPLY_PLAYMETE_CODE_RESULT", "result", "fail")
                                // A rejected code clears the field and shows the server's msg in
                                // the hint.
                                binding.codeInput.inputField.setText("")
                                binding.codeHintText.text = response.msg
                            }
                        }
                    }.onFailure {
                        // runCatching also catches coroutine cancellation, so it is rethrown here
                        // to keep a cancelled scope from being handled as a request failure.
                        if (it is CancellationException) throw it
                        Log.w("InviteCodeDialog", "bindInvitation failed", it)
                        withContext(Dispatchers.Main) {
                            AnalyticsLogger.logEvent("APPLY_PLAYMETE_CODE_RESULT", "result", "fail")
                            // Falls back to the exception's toString when it has no localized
                            // message.
                            binding.codeHintText.text = it.localizedMessage ?: it.toString()
                        }
                    }
                }
            } else {
                AppToast.showResource(R.string.invite_code_empty_error)
            }
        }
    }
}
