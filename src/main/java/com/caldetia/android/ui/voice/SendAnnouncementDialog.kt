/*
 * A dialog with a text field for an announcement, a live length counter, and Cancel and Send
 * buttons. onViewCreated looks up the views and wires the listeners. onResume focuses the field
 * and raises the keyboard. The keyboard listener closes the dialog once the keyboard is reported
 * hidden. Send posts non-empty text through ApiRequestCompatHelper on the Main dispatcher and
 * clears the field. onDestroyView hides the keyboard and detaches the keyboard helper so that it
 * no longer calls back.
 */
package com.caldetia.android.ui.voice

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.ViewUtils

import kotlinx.coroutines.Dispatchers

import app.ui.voice.ApiRequestBehavior
import app.ui.voice.ApiResponseBehavior

import tracking.ClickTracker

open class SendAnnouncementDialog : BaseFragmentDialog() {
    var messageInput: EditText? = null
    var keyboardHelper: KeyboardDetectHelper? = null
    var backdropLayout: RelativeLayout? = null
    var closeButton: TextView? = null
    var sendButton: TextView? = null
    var counterText: TextView? = null
    /**
     * When the keyboard is reported hidden, the input is hidden at once and the dialog is
     * dismissed 100 ms later; a keyboard being shown changes nothing.
     */
    val keyboardListener: KeyboardDetectHelper.KeyboardListener = object : KeyboardDetectHelper.KeyboardListener {
        override fun onKeyboardChange(keyboardShown: Boolean) {
            if (!keyboardShown){
                messageInput?.visibility = android.view.View.GONE
                ThreadExecutor.runOnUIDelay(Runnable {
                    this@SendAnnouncementDialog.dismiss()
                }, 100L)
            }
        }

    }

    override fun getDialogAnimation() = R.style.DefaultDialogAnimationStyle

    override fun getLayoutResId(): Int {
        return R.layout.dialog_voice_chat_send_announcement
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.hideKeyboard(this.messageInput)
        messageInput = null
        keyboardHelper?.let {
            // Removing the listener stops KeyboardDetectHelper from calling into this dialog after
            // its views are destroyed.
            it.setListener(null)
            keyboardHelper = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The 10 ms post moves focus and the keyboard request to a later turn of the message loop.
        // messageInput is read again inside because onDestroyView may have nulled it by then.
        messageInput?.postDelayed(Runnable {
            val messageInputTmp = messageInput ?: return@Runnable
            messageInputTmp.requestFocus()
            ViewUtils.showKeyboard(messageInput)
        }, 10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageInput = view.findViewById(R.id.et_content)
        backdropLayout = view.findViewById(R.id.edit_message_layout)
        closeButton = view.findViewById(R.id.tv_cancel)
        sendButton = view.findViewById(R.id.tv_save)
        counterText = view.findViewById(R.id.text_count)

        // Tapping the backdrop or Cancel reports the click to ClickTracker and then calls tryHide.
        backdropLayout!!.setOnClickListener{
            ClickTracker.trackClick(it)
            tryHide()
        }

        closeButton!!.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }

        sendButton!!.setOnClickListener {
            ClickTracker.trackClick(it)
            // 判断是否空状态
            val messageString = messageInput!!.text.toString()
            // An empty field sends nothing and leaves the dialog open. Whitespace-only text has a
            // non-zero length, so it is sent.
            if (!TextUtils.isEmpty(messageString)) {
                // 发送公告
                val requestBehavior = ApiRequestBehavior(messageString)
                val helper = ApiRequestCompatHelper.instance
                // The request runs in the helper's scope on Dispatchers.Main, and this dialog
                // neither waits for the response nor reads it.
                helper.sendHttpRequest(helper.scope, Dispatchers.Main, requestBehavior, ApiResponseBehavior())
                // Setting empty text fires afterTextChanged, which resets the counter to 0/200.
                messageInput?.let { input ->
                    input.setText("")
                    ViewUtils.hideKeyboard(this.messageInput)
                }
            }
        }

        // An existing helper is reused, and the listener is attached either way.
        if (keyboardHelper == null) {
            keyboardHelper = KeyboardDetectHelper(getActivity())
        }
        keyboardHelper?.setListener(keyboardListener)

        // 这里给输入框设置watch监听
        messageInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the text length over 200, e.g. typing hello gives 5/200.
                // length counts UTF-16 units, so one emoji may add 2.
                if (counterText != null && s != null) {
                    val messageString = s.toString()
                    // An empty field shows 0/200.
                    if (TextUtils.isEmpty(messageString)) {
                        counterText?.text = "0/200"
                    } else {
                        counterText?.text = messageString.length.toString() + "/200"
                    }
                }
            }

        })
    }

    companion object {
        private val TAG = CaldetiaLog("SendAnnouncementDialog")
    }
}
