/*
 * Confirmation dialog for a coin top-up: it reads the amount from its arguments and shows it in
 * the subtitle. Confirm and cancel taps are passed to an optional TopUpListener before the dialog
 * hides itself. A tap on the backdrop hides the dialog without calling the listener.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;

public class VoiceRoomTopUpDialog extends BaseFragmentDialog {
    /**
     * Optional; it must be set before a button is tapped, since a null listener only skips the
     * callback.
     */
    public TopUpListener listener;
    public TextView cancelButton;
    public LinearLayout confirmButton;
    /**
     * Stays null when the dialog has no arguments.
     */
    public Long coinAmount;
    public RelativeLayout backdrop;

    @Override
    public final int getLayoutResId() {
        return R.layout.voice_room_topup_dialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // getLong returns 0 when the "data" key is absent, so arguments without it show an
            // amount of 0.
            coinAmount = data.getLong("data");
        }

        backdrop = view.findViewById(R.id.backdrop);
        confirmButton = view.findViewById(R.id.confirm);
        cancelButton = view.findViewById(R.id.cancel);
        TextView okSubTitle = view.findViewById(R.id.ok_subtitle);
        okSubTitle.setText(ResourceUtil.getString(R.string.voice_room_confirm_top_up, coinAmount));
        // Backdrop taps only hide the dialog; neither listener method runs.
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracking.ClickTracker.trackViewClick(v);
                tryHide();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracking.ClickTracker.trackViewClick(view);
                // The listener runs before tryHide, while the dialog is still showing.
                if (listener != null) {
                    listener.onConfirmClicked();
                }
                tryHide();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracking.ClickTracker.trackViewClick(view);
                if (listener != null) {
                    listener.onCancelClicked();
                }
                tryHide();
            }
        });
    }

    public interface TopUpListener {
        void onConfirmClicked();
        void onCancelClicked();
    }
}
