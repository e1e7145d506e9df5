/*
 * Wraps a reason edit text and a length counter. Every text change rewrites the counter and then
 * forwards the Editable to an optional callback. Editor actions go to a separate listener that
 * receives this view. The view starts hidden, so a caller must make it visible.
 */
package com.caldetia.android.ui.deleteAccount.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewDeleteAccountReasonInputBinding
import com.caldetia.android.ui.utils.setVisible

import deleteaccount.listener.ReasonEditorActionListener

/**
 * Reason input view containing user input edit text and a character counter.
 */
class DeleteAccountReasonInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    lateinit var binding: ViewDeleteAccountReasonInputBinding
    var onTextChangedListener: ((e: Editable?) -> Unit)? = null

    init {
        // Inflated with attachToRoot false, then added and bound explicitly, so the binding's root
        // is the inflated container.
        val container = LayoutInflater.from(context).inflate(
            R.layout.view_delete_account_reason_input,
            this,
            false
        )
        addView(container)

        binding = ViewDeleteAccountReasonInputBinding.bind(container)
        binding.reasonEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable shows as 0/500. The 500 is display text only; nothing here
                // limits input length.
                binding.textView.text = "${s?.length ?: 0}/500"
                // Runs after the counter update, so the callback sees the counter already
                // refreshed.
                onTextChangedListener?.invoke(s)
            }
        })
        binding.reasonEt.setOnEditorActionListener(ReasonEditorActionListener(this@DeleteAccountReasonInputView))

        setVisible(false)
    }

    fun getInputString(): String? {
        // Yields null when the edit text holds no text object.
        return binding.reasonEt.text?.toString()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
