/*
 * Confirmation dialog for unlocking a chat, built from dialog_unlock_chat, that forwards its two
 * buttons to an UnlockChatListener the caller assigns to listener. Confirm only notifies the
 * listener and leaves the dialog open. Cancel notifies it and then hides the dialog.
 */
package com.caldetia.android.ui.chat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

import tracking.ClickTracker;

public class UnlockChatDialog extends BaseFragmentDialog {

    public LinearLayout confirmButton;
    public TextView cancelButton;

    /**
     * Read at each click rather than at setup, so it may be assigned after the view is created.
     * While it is null, taps are still tracked and cancel still closes the dialog, but no callback
     * runs.
     */
    public UnlockChatDialog.UnlockChatListener listener;
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_unlock_chat;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside taps do not dismiss the dialog, so a cancel reaches the listener through the
        // cancel button.
        setCanceledOnTouchOutside(false);
        confirmButton = view.findViewById(R.id.confirm_button);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (listener != null) {
                    listener.onCancelClicked();
                }
                tryHide();
            }
        });
    }
    public interface UnlockChatListener{

        /**
         * dialog 确定事件
         */
        void onConfirm();

        /**
         * dialog 取消事件
         */
        void onCancelClicked();
    }
}
