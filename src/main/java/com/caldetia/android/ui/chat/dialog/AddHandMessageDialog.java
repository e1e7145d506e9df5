/*
 * Full-height dialog for writing or editing a quick-reply message. showAddHandMessage stores the
 * reply being edited and the send callback, then shows the dialog. getRootView inflates the layout
 * and checks that each required child exists. onViewCreated wires cancel, send and a live
 * character counter, pre-fills the text, and opens the keyboard after a short delay; send hands
 * the trimmed text and the original FastReply to the listener and closes.
 */
package com.caldetia.android.ui.chat.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.KeyboardUtils;
import com.caldetia.android.R;
import com.caldetia.android.data.model.FastReply;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.ThreadExecutor;
import com.caldetia.android.ui.view.BaseDialogFragment;

import tracking.ClickTracker;

public class AddHandMessageDialog extends BaseDialogFragment {

    public TextView cancelView;

    public TextView sendView;

    public TextView countView;

    public EditText inputView;

    /**
     * May be null, in which case sending still hides the keyboard and closes the dialog.
     */
    public OnSendListener listener;

    /**
     * The reply being edited; null leaves the input empty. The same reference, null or not, is
     * handed back on send.
     */
    public FastReply fastReply;

    public static AddHandMessageDialog showAddHandMessage(FragmentManager manager,FastReply fastReply,
            OnSendListener listener){
        // Both fields are assigned before tryShow, so they are already in place when onViewCreated
        // reads them.
        AddHandMessageDialog dialog = new AddHandMessageDialog();
        dialog.fastReply = fastReply;
        dialog.listener = listener;
        dialog.tryShow(manager);
        return dialog;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // An outside tap does not dismiss the dialog, so a stray touch does not throw away typed
        // text.
        return false;
    }

    @Nullable
    @Override
    public View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_add_hand_message, container, false);
        // Fail fast, like generated view binding, when a required child view is missing.
        int missingId = R.id.et_input;
        // Each passing check moves missingId to the next ID before testing it, so missingId names
        // the view whose check fails. For example, if et_input and ll_input exist but title does
        // not, the error names title.
        if (ViewBindings.findChildViewById(view, R.id.et_input) != null) {
            missingId = R.id.ll_input;
            if (ViewBindings.findChildViewById(view, R.id.ll_input) != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root throws
                // ClassCastException.
                RelativeLayout root = (RelativeLayout) view;
                if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                    if (ViewBindings.findChildViewById(view, R.id.tv_cancel) != null) {
                        if (ViewBindings.findChildViewById(view, R.id.tv_count_limit) != null) {
                            if (ViewBindings.findChildViewById(view, R.id.tv_send) != null) {
                                return root;
                            }
                            missingId = R.id.tv_send;
                        } else {
                            missingId = R.id.tv_count_limit;
                        }
                    } else {
                        missingId = R.id.tv_cancel;
                    }
                } else {
                    missingId = R.id.title;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public float getDialogDim() {
        return 0.5f;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelView = view.findViewById(R.id.tv_cancel);
        sendView = view.findViewById(R.id.tv_send);
        countView = view.findViewById(R.id.tv_count_limit);
        inputView = view.findViewById(R.id.et_input);
        LinearLayout llInput = view.findViewById(R.id.ll_input);

        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // Trimming strips leading and trailing whitespace, so input made only of spaces
                // and line breaks comes out empty and is cleared, not sent.
                String sendText = inputView.getText().toString().trim();


                if(TextUtils.isEmpty(sendText)) {
                    inputView.setText("");
                    return;
                }
                sendText = sendText.replace(" ","");
                if(TextUtils.isEmpty(sendText)) {
                    inputView.setText("");
                    return;
                }
                sendText = sendText.replace("\n","");
                if(TextUtils.isEmpty(sendText)) {
                    inputView.setText("");
                    return;
                }
                if(listener!=null) {
                    // The text is read and trimmed again, so inner spaces and line breaks survive:
                    // "  good morning \n" is sent as "good morning".
                    listener.onSend(inputView.getText().toString().trim(),fastReply);
                }
                KeyboardUtils.hideSoftInput(inputView);
                tryHide();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Cancel never calls the listener; it hides the keyboard, then the dialog.
                KeyboardUtils.hideSoftInput(inputView);
                tryHide();
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s==null)return;
                // Example: 12 characters shows "12" in the active send colour, 0 shows "0" in
                // grey, and 520 shows "500" in the active colour. The watcher only relabels and
                // recolours; it does not shorten the text.
                int count = s.toString().length();
                if(count>500){
                    countView.setText("500");
                    sendView.setTextColor(ResourceUtil.getColor(R.color.app_day_night_343434_fffafafa));
                }else{
                    countView.setText(String.valueOf(count));
                    if(count<1){
                        sendView.setTextColor(ResourceUtil.getColor(R.color.app_day_night_b9b9b9_53575f));
                    }else{
                        sendView.setTextColor(ResourceUtil.getColor(R.color.app_day_night_343434_fffafafa));
                    }
                }
            }
        });
        // The watcher is registered before this setText, so pre-filled content updates the counter
        // and send colour at once. The cursor then moves to the end of the text.
        if(fastReply!=null){
            inputView.setText(fastReply.getContent());
            inputView.setSelection(inputView.length());
        }
        // Focus and keyboard are requested 300 ms later on the UI thread instead of inside
        // onViewCreated, when the dialog window may not yet be showing.
        ThreadExecutor.runOnUIDelay(new Runnable() {
            @Override
            public void run() {
                inputView.requestFocus();
                inputView.setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(inputView);
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * Send callback, given the trimmed text and the FastReply passed to showAddHandMessage, which
     * may be null.
     */
    public interface OnSendListener{
        void onSend(String text,FastReply fastReply);
    }
}
