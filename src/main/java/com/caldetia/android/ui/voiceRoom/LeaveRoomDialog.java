/*
 * Shows the leave-room dialog from dialog_voice_room_leave. It binds three views, the root, cancel
 * and confirm. A click on any of them is tracked and then hides the dialog through tryHide.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

public class LeaveRoomDialog extends BaseFragmentDialog {
    public RelativeLayout rootLayout;
    public LinearLayout cancelLayout;
    public LinearLayout confirmLayout;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_voice_room_leave;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three ids must exist in the inflated layout; otherwise findViewById returns null and
        // setting the click listeners below throws.
        rootLayout = view.findViewById(R.id.voice_room_leave_root_view);
        cancelLayout = view.findViewById(R.id.voice_room_leave_cancel);
        confirmLayout = view.findViewById(R.id.voice_room_leave_confirm);

        rootLayout.setOnClickListener(v -> {
            // Each click is passed to ClickTracker.trackViewOnClick before the dialog is hidden.
            tracking.ClickTracker.trackViewOnClick(v);
            tryHide();
        });
        cancelLayout.setOnClickListener(v -> {
            tracking.ClickTracker.trackViewOnClick(v);
            tryHide();
        });
        confirmLayout.setOnClickListener(v -> {
            tracking.ClickTracker.trackViewOnClick(v);
            tryHide();
        });
    }

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
