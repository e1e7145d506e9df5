/*
 * Chat input dialog for a voice room. onViewCreated binds the input, overlay and send button and
 * reads the current user once. A tap on send builds a VoiceRoomMessage, sends it as JSON through
 * MessageSender, and posts a ChannelMessage on the default EventBus so the room chat shows it
 * locally. A keyboard detector hides the dialog whenever the keyboard closes. onResume raises the
 * soft keyboard, and onDestroyView hides it and detaches the detector. The send button is shown
 * only while the input holds text.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.data.model.CurrentUser;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.utils.KeyboardDetectHelper;
import com.caldetia.android.ui.utils.ViewUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import app.main.core.chat.ChatBubbleProvider;
import app.main.core.chat.MessageSender;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bytedance.applog.tracker.Tracker;

public class SendMessageDialog extends BaseFragmentDialog {

    public EditText messageInput;
    public RelativeLayout overlayLayout;
    public ImageView sendButton;
    public KeyboardDetectHelper keyboardDetector;
    /**
     * Read once per view creation; if it is null, the outgoing message is sent with its sender
     * fields unset.
     */
    public CurrentUser currentUser;

    /**
     * Any report that the keyboard has closed hides the dialog, so dismissing the keyboard alone
     * also closes the dialog.
     */
    public KeyboardDetectHelper.KeyboardListener keyboardListener = isOpen -> {
        if (!isOpen) {
            tryHide();
        }
    };

    public SendMessageDialog() {
        super();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before messageInput is nulled, because hiding the keyboard needs the view.
        ViewUtils.hideKeyboard(messageInput);
        messageInput = null;

        // Detaching the listener stops the detector from calling tryHide on a dialog whose view is
        // gone.
        if (null != keyboardDetector) {
            keyboardDetector.setListener(null);
            keyboardDetector = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so messageInput is already bound here.
        KeyboardUtils.showSoftInput(messageInput);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageInput = view.findViewById(R.id.message_input_et);
        overlayLayout = view.findViewById(R.id.overlay_view_layout);
        sendButton = view.findViewById(R.id.send_view);
        currentUser = CurrentUserHelper.INSTANCE.getCurrentUser();

        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                tryHide();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Only an empty string is skipped: TextUtils.isEmpty("  ") is false, so
                // whitespace-only text is still sent.
                String send = messageInput.getText().toString();

                if (!TextUtils.isEmpty(send)) {
                    VoiceRoomMessage<String> msg = new VoiceRoomMessage<>();
                    msg.setBatch(false);
                    // Stamps the message with the send time in epoch milliseconds from the device
                    // clock.
                    msg.setCurrentTime(System.currentTimeMillis());
                    msg.setForceUpdateApp(false);
                    msg.setFunctionType("ROOM_CHAT_MESSAGE");
                    msg.setMessageType("VOICE_ROOM");
                    msg.setMessageValue(send);

                    ChatBubbleProvider chatBubbleProvider = ChatBubbleProvider.getInstance();
                    String bubbleString = chatBubbleProvider.getChatBubble();
                    // The bubble comes from the ChatBubbleProvider singleton, so every message
                    // from this dialog carries its current value.
                    msg.setChatBubble(bubbleString);

                    if (null != currentUser) {
                        msg.setSenderId(currentUser.getId());
                        msg.setSenderNickName(currentUser.getNick());
                        msg.setSenderAvatar(currentUser.getAvatarUrl());
                    }
                    // The message leaves as a JSON string produced by GsonConverter; the local
                    // echo below is posted whether or not sending succeeds.
                    MessageSender.getInstance().sendMessage(GsonConverter.toJson(msg));

                    // Show the sent message locally in the room chat.
                    ChannelMessage localMessage = new ChannelMessage();
                    localMessage.type = 1;
                    // Fields are copied from msg, so the local entry shows exactly what was sent,
                    // including unset sender fields when currentUser was null.
                    localMessage.senderUserName = msg.getSenderNickName();
                    localMessage.content = msg.getMessageValue();
                    localMessage.senderUserAvatar = msg.getSenderAvatar();
                    localMessage.senderId = msg.getSenderId();
                    org.greenrobot.eventbus.EventBus.getDefault().post(localMessage);

                    // Guards against onDestroyView having already nulled the input.
                    if (null != messageInput) {
                        messageInput.setText("");
                        // Hiding the keyboard here may trigger keyboardListener, which would close
                        // the dialog after a send.
                        ViewUtils.hideKeyboard(messageInput);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // onDestroyView nulls the detector, so each new view creates a fresh one bound to the
        // current activity.
        if (null == keyboardDetector) {
            keyboardDetector = new KeyboardDetectHelper(getActivity());
        }
        keyboardDetector.setListener(keyboardListener);

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles the send button on every edit; before the first edit, the button keeps
                // the visibility set in the layout.
                if (null == s) {
                    return;
                }

                String text = s.toString();

                if (TextUtils.isEmpty(text)) {
                    sendButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getThemeResId() {
        // Full-screen style, so the overlay can catch taps outside the input and close the dialog.
        return R.style.CustomDialogFullScreen;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_send_message;
    }

}
