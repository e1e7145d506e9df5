/*
 * A bottom-sheet dialog for editing a room quick message of up to 300 characters, prefilled from
 * the "data" argument. A text watcher keeps the counter and the save button's opacity in step with
 * the text, and the dialog's keyboard listener is registered in onViewCreated and removed in
 * onDestroyView. QuickMessageRequest posts the text through apiServiceV2. SendMessageCallback
 * handles the reply: on status 0 it shows a success toast and passes the message to the
 * VoiceRoomMoreDialog reached through the dialog's listener.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.g0_2
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.QuickMessageBody
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.DialogRoomQuickMessageBinding
import com.caldetia.android.test.developer.RoutedClickListener
import com.caldetia.android.ui.editProfile.ActionClickListener2
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.backpack.ForwardingListener
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment

class RoomQuickMessageDialog: BaseDialogFragment(){
    companion object {
        private val log = CaldetiaLog("RoomQuickMessageDialog")
        const val DEFAULT_VALUE = 0

    }

    lateinit var binding: DialogRoomQuickMessageBinding

    /**
     * Holds the text read from the "data" argument; it stays null when no arguments are set, and
     * the edit field then starts empty.
     */
    var message: String?=null
    interface Listener{

    }
    /**
     * SendMessageCallback treats this as a ForwardingListener whose target is a
     * VoiceRoomMoreDialog, and uses it to hand the saved text back to that dialog.
     */
    var listener : Listener? = null


    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ):View{
        binding = DialogRoomQuickMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomDialogFragmentStyle
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowAnimations(): Int {
        return R.style.BottomDialogAnimationStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            message = it.getString("data")
        }
        binding.etMessage.setText(message)
        binding.ivClose.setOnClickListener(
            ActionClickListener2(
                this, 8
            )
        )
        binding.etMessage.addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // No action needed here
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // No action needed here
                }

                // Example: 120 characters shows "120/300" with full opacity; an empty field shows
                // "0/300" with the save button dimmed to 0.5; 301 characters shows "(300/300)".
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    val currentLength = s.toString().length
                    if (currentLength > 300) {
                        binding.tvCount.setText("(300/300)")
                        binding.tvSave.alpha = 1.0f
                    } else {
                        binding.tvCount.setText("$currentLength/300")
                        binding.tvSave.alpha = if (currentLength < 1) 0.5f else 1.0f
                    }
                }
            }
        )
        binding.tvSave.setOnClickListener(
            RoutedClickListener(
                this, 11
            )
        )

        // This registration is tied to the activity and must be matched by the unregister call in
        // onDestroyView, or it stays attached after the view is gone.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), g0_2(this, 3))
        binding.tvTip1.setText("1. ${ResourceUtil.getString(R.string.room_quick_line_message1)}")
        binding.tvTip2.setText("2. ${ResourceUtil.getString(R.string.room_quick_line_message2)}")
        binding.tvTip3.setText("3. ${ResourceUtil.getString(R.string.room_quick_line_message3)}")

    }

    override fun onDestroyView() {
        // The window may already be detached, so the call is skipped when there is no activity or
        // window.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    /**
     * Keeps the dialog and the text that was sent, so that a successful reply can store the text
     * on VoiceRoomMoreDialog and notify that dialog's listener. A null response or a non-zero
     * status changes nothing.
     */
    class SendMessageCallback(
      val dialog : RoomQuickMessageDialog,
      val message: String
    ): ApiCallback<EmptyData>(){


        override fun onFailure() {

        }

        override fun onResponse(response: HttpResponse<EmptyData>?) {
            if (response != null){
                if (response.status == 0){
                    AppToast.showResource(R.string.room_quick_message_sent_success)
                   dialog.listener?.let { listener ->
                       val voiceRoomMoreDialog = (listener as ForwardingListener<*>).target as VoiceRoomMoreDialog
                       voiceRoomMoreDialog.messageData = message
                       voiceRoomMoreDialog.listener?.onQuickMessageChanged(message)
                   }
                }
            }
        }

    }


    /**
     * Wraps the text in a QuickMessageBody and awaits the server reply, which carries no payload.
     */
    class QuickMessageRequest(val quickMessage :String): ApiRequest<EmptyData> {

        override suspend fun getApiService(): HttpResponse<EmptyData>? {
            return ApiClient.apiServiceV2.setQuickPrivateMessage(
                QuickMessageBody(quickMessage)
            ).await()
        }
    }
}
