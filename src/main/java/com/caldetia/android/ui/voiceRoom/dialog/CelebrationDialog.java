/*
 * Plain dialog shown from dialog_celebration. Its backdrop, close and confirm views each record
 * the click and then hide the dialog, and no view sends data or reports a result to a caller.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

import tracking.ClickTracker;

public class CelebrationDialog extends BaseFragmentDialog {
    public static final int DEFAULT_STATE = 0;
    public RelativeLayout overlayView;

    public TextView closeText;

    public TextView confirmText;


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_celebration;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The three fields point at the current view hierarchy only after this runs, because they are
     * looked up again each time the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init views
        overlayView = view.findViewById(R.id.dialog);
        closeText = view.findViewById(R.id.close_button_text_view);
        confirmText = view.findViewById(R.id.confirm_button_text_view);

        overlayView.setOnClickListener(view1 -> {
            ClickTracker.trackClick(view1);
            tryHide();
        });

        // Confirm behaves exactly like close, so nothing outside the dialog can tell which one was
        // chosen.
        confirmText.setOnClickListener(view12 -> {
            ClickTracker.trackClick(view12);
            tryHide();
        });

        closeText.setOnClickListener(view13 -> {
            ClickTracker.trackClick(view13);
            tryHide();
        });
    }
}
