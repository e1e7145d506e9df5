/*
 * Bottom-anchored dialog for editing a message held in the activity-scoped view model's
 * bulkSendingData reply content. The text field is filled from that content, and a text watcher
 * keeps the character counter and the save button's enabled state in step with the text. Saving
 * goes to SendClickListener, which gets the binding, the same reply data and this dialog. The
 * watcher is attached before the text is set, so it runs once for the loaded message.
 */
package com.caldetia.android.ui.dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogEditHelloMessageBinding
import com.caldetia.android.ui.applyService.activity.CloseClickListener
import com.caldetia.android.ui.view.BaseDialogFragment

class EditHelloMessageDialog : BaseDialogFragment() {
    companion object {
    }

    /**
     * Assigned in getRootView, so it must not be read before the view is created.
     */
    lateinit var binding: DialogEditHelloMessageBinding
    /**
     * activityViewModels shares one instance with the host activity, so the message shown here is
     * whatever the activity has stored.
     */
    val viewModel: RecommendNewUserViewModel by activityViewModels()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogEditHelloMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogDim(): Float = 0.6f
    /**
     * A tap outside the dialog does not cancel it, even though the dim behind it is 60%.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWindowAnimations(): Int = R.style.dialogSlideInOutAnimationFromBottomToBottom
    override fun getTheme(): Int = R.style.DialogFragmentStyleNoTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Panning moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.ivClose.setOnClickListener(CloseClickListener(this, 1))

        binding.etMessage.apply {
            // Added before setText, so the initial text (empty when content is null) sets the
            // counter and the save state straight away.
            addTextChangedListener(HelloMessageTextWatcher(binding))
            setText(viewModel.bulkSendingData.value?.replyData?.content)
            // Puts the cursor after the last character of the loaded message.
            setSelection(length())
        }

        // The replyData reference is read once here, when the listener is built.
        binding.tvSave.setOnClickListener(
            SendClickListener(
                binding,
                viewModel.bulkSendingData.value?.replyData,
                0,
                this@EditHelloMessageDialog
            )
        )
        binding.root.setOnTouchListener(DismissTouchListener(this@EditHelloMessageDialog))
    }

    private class HelloMessageTextWatcher(
        private val binding: DialogEditHelloMessageBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence counts as length 0.
            val len = s?.length ?: 0
            // Empty text clears the counter, shows "0/200", and disables and half-fades save;
            // typing "hi" instead shows "2" next to "/200", which together read "2/200".
            if (len == 0) {
                binding.tvCount.text = null
                binding.tvLimit.text = "0/200"
                binding.tvSave.isEnabled = false
                binding.tvSave.alpha = 0.5f
            } else {
                binding.tvCount.text = len.toString()
                binding.tvLimit.text = "/200"
                binding.tvSave.isEnabled = true
                binding.tvSave.alpha = 1f
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
