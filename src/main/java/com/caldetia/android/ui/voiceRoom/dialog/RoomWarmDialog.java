/*
 * Shows a message in a simple dialog built from dialog_room_warm and hides it when the root or the
 * confirm button is tapped. The caller sets the public message field. onResume copies it into
 * messageText on every resume, so a message changed between resumes appears on the next one.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

import tracking.ClickTracker;

public class RoomWarmDialog extends BaseFragmentDialog {

    /*[VARIABLES]*/
    public String message = "";

    /*[VIEW]*/
    public RelativeLayout rootLayout;
    public TextView messageText;
    public TextView confirmButton;


    /*[LIFECYCLE]*/

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_warm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*[CALLBACK]*/

    @Override
    public void onResume() {
        super.onResume();
        // messageText is assigned in onViewCreated. The check skips the update if that view has
        // not been bound.
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    /*[FUNCTIONS]*/

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.root_layout);
        confirmButton = view.findViewById(R.id.id_warm_confirm_button);
        messageText = view.findViewById(R.id.id_fragment_content_text);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // A tap on the root closes the dialog just as the confirm button does.
                tryHide();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                _rc_onConfirmClicked();
            }
        });
    }

    /*[VIEW - CLICK]*/

    private void _rc_onConfirmClicked() {
        tryHide();
    }
}
