/*
 * Confirmation dialog for deleting a conversation. Cancel only records the tap and closes the
 * dialog. Confirm records the tap, notifies the optional callback, and then closes, so a delete is
 * reported before the dialog goes away.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.messageCenter.ArchiveDeleteConfirmListener;
import tracking.ClickTracker;

public class ConfirmDeleteConversationDialog extends BaseFragmentDialog {
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Assigned by the caller before the dialog is shown. If it is left null, confirm just closes
     * the dialog.
     */
    public ConfirmDeleteCallback callback;

    public interface ConfirmDeleteCallback {
        void confirmDelete();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_confirm_delete_conversation;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons are bound here, so they are null until the view is created.
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                tryHide();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // The callback is cast to ArchiveDeleteConfirmListener, so any callback set here
                // must be of that type or the click throws ClassCastException. The hide step runs
                // after the callback returns.
                if (callback != null) {
                    ((ArchiveDeleteConfirmListener) callback).confirmDelete();
                }
                tryHide();
            }
        });
    }
}
