/*
 * Shows a confirm-or-cancel dialog whose body text is reminderMessage. Callers set reminderMessage
 * and listener before showing it. Confirm calls the listener, if there is one, and then hides the
 * dialog. Cancel and a tap on the background only hide it.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

import tracking.ClickTracker;

public class TaskRemindersDialog extends BaseFragmentDialog {

    public RelativeLayout rootLayout;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView reminderText;
    /**
     * Copied into the content view on every resume, so a value changed while the dialog is built
     * still shows the next time it resumes.
     */
    public String reminderMessage;
    /**
     * May be null; confirm then only hides the dialog.
     */
    public OnConfirmListener listener;


    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_task_reminders;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.layout_background);
        confirmButton = view.findViewById(R.id.tv_confirm);
        cancelButton = view.findViewById(R.id.tv_cancel);
        TextView titleText = view.findViewById(R.id.tv_title);
        reminderText = view.findViewById(R.id.tv_content);

        rootLayout.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            tryHide();
        });

        confirmButton.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // The callback runs before the hide is requested, so it fires while the dialog is
            // still in place.
            if (listener != null) {
                listener.onConfirm();
            }
            tryHide();
        });

        cancelButton.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            tryHide();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting the text here rather than in onViewCreated picks up the current message each
        // time the dialog comes back to the foreground.
        reminderText.setText(reminderMessage);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
