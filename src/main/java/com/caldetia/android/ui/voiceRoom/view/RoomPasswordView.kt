package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * The code field of a locked room (EnterPasswordDialog, LockRoomDialog) and of the invite code
 * dialog: [CODE_LENGTH] characters; each change and the completed code go to the listener.
 */
class RoomPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told of each change of the field, and of the code once all its characters are typed. */
    interface OnInputCodeChangedListener {
        fun onChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        fun onPasswordCaptcha(captcha: String, isVisible: Boolean) {}
    }

    companion object {
        const val CODE_LENGTH = 4
    }

    val inputField = EditText(context)

    private var inputCodeChangedListener: OnInputCodeChangedListener? = null

    init {
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(CODE_LENGTH))
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputCodeChangedListener?.onChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == CODE_LENGTH) {
                    inputCodeChangedListener?.onPasswordCaptcha(s.toString(), isShown)
                }
            }
        })
        addView(inputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // the layout's hint (what code goes in) is the field's
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply { inputField.hint = getText(0); recycle() }
    }

    fun setInputCodeChangedListener(listener: OnInputCodeChangedListener?) {
        inputCodeChangedListener = listener
    }
}
