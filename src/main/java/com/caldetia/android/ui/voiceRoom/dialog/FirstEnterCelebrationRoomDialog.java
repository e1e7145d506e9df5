/*
 * Shows a celebration-room greeting from dialog_first_enter_celebration_room that closes when the
 * root, the enter button or the close icon is tapped, or by itself 30 seconds after each resume.
 * autoHideTask is posted on rootLayout in onResume and removed from it in onDismiss, so rootLayout
 * is the shared handle that schedules and cancels the timeout. onResume uses rootLayout without a
 * null check, so it relies on onViewCreated having bound it first, which the fragment lifecycle
 * provides.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ActivityUtil;

import tracking.ClickTracker;

public class FirstEnterCelebrationRoomDialog extends BaseFragmentDialog {

    /*[VARIABLES]*/
    public final Runnable autoHideTask = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtil.isFinishing(getActivity())) {
                return;
            }
            tryHide();
        }
    };

    /*[VIEW]*/
    public RelativeLayout rootLayout;
    public TextView confirmButton;
    public ImageView bannerImage;

    /*[LIFECYCLE]*/
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_first_enter_celebration_room;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*[CALLBACK]*/

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // rootLayout is still null if the dialog is dismissed before its view was created, so the
        // removal is guarded.
        if (rootLayout != null) {
            rootLayout.removeCallbacks(autoHideTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing any pending task first keeps only one timeout queued. A second resume therefore
        // restarts the 30000 ms (30 s) countdown rather than queueing two hides.
        rootLayout.removeCallbacks(autoHideTask);
        rootLayout.postDelayed(autoHideTask, 30000);
    }

    /*[FUNCTIONS]*/

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.root_layout);
        confirmButton = view.findViewById(R.id.id_enter_button);
        // bannerImage is bound to the close icon id and, like the root, hides the dialog when
        // tapped.
        bannerImage = view.findViewById(R.id.id_banner_close_icon);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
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

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                tryHide();
            }
        });
    }

    /*[VIEW - CLICK]*/

    private void _rc_onConfirmClicked() {
        tryHide();
    }
}
