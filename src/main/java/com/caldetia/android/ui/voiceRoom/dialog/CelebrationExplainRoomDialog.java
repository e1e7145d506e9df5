/*
 * Shows an explanatory dialog built from dialog_celebration_explain_room and hides it through
 * tryHide when the user taps either the root layout or the OK button. The base class uses
 * getLayoutResId to get the layout. onViewCreated then finds both views and wires their listeners,
 * and each listener records the click with ClickTracker before hiding.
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

public class CelebrationExplainRoomDialog extends BaseFragmentDialog {

    /*[VIEW]*/
    public RelativeLayout rootLayout;
    public TextView okButton;

    /*[LIFECYCLE]*/

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_celebration_explain_room;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*[CALLBACK]*/

    @Override
    public void onResume() {
        super.onResume();
    }

    /*[FUNCTIONS]*/

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.root_layout);
        okButton = view.findViewById(R.id.id_ok_button);
        // A tap anywhere on the root layout closes the dialog, so the OK button is not the only
        // way out.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                tryHide();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Routed through _rc_onCancelClicked, which has the same effect as a tap on the
                // root.
                _rc_onCancelClicked();
            }
        });
    }

    /*[VIEW - CLICK]*/

    private void _rc_onCancelClicked() {
        tryHide();
    }

}
