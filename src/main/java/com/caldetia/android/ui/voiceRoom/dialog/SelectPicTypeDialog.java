/*
 * Offers a two-choice bottom sheet from dialog_pic_type and reports the user's choice through
 * PicTypeListener. onViewCreated binds the root, the two action texts and a dismiss button. Each
 * action calls its matching listener method and then dismisses. The root and the dismiss button
 * dismiss without any callback. The caller assigns listener before the user taps.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tracking.ClickTracker;

public class SelectPicTypeDialog extends BottomSheetDialogFragment {

    /*[VARIABLES]*/
    public PicTypeListener listener;

    /*[VIEW]*/
    public RelativeLayout rootLayout;

    public TextView actionOneText;
    public TextView actionTwoText;
    public TextView dismissButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the bottom sheet theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pic_type, container, false);
    }

    /*[LIFECYCLE]*/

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
        actionOneText = view.findViewById(R.id.id_action_one_text);
        actionTwoText = view.findViewById(R.id.id_action_two_text);
        dismissButton = view.findViewById(R.id.id_dismiss_button);

        // A tap on the root or the dismiss button closes the sheet without calling the listener.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });

        actionOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // The callback runs before dismiss is called, and dismiss runs whether or not a
                // listener is set.
                if (listener != null) {
                    listener.onActionOne();
                }
                dismiss();
            }
        });

        actionTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                if (listener != null) {
                    listener.onActionTwo();
                }
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller. Exactly one of the two methods runs for each action tap, and
     * neither runs when the sheet is closed through the root or the dismiss button.
     */
    public interface PicTypeListener {
        void onActionOne();

        void onActionTwo();
    }
}
