/*
 * Full-screen dialog offering two option rows and a cancel row. Views are bound in onViewCreated.
 * Taps on the overlay or on cancel dismiss the dialog through tryHide. The two option rows report
 * the tap to both instrumentation libraries and test the host activity's state, but they do not
 * dismiss the dialog. Every click handler brackets its work between NBSActionInstrumentation enter
 * and exit calls.
 */
package com.caldetia.android.ui.voice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import com.bytedance.applog.tracker.Tracker;

public class VoiceChatShareDialog extends BaseFragmentDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onViewCreated runs, so these views are only usable between view creation and
     * destruction.
     */
    public TextView firstOptionView;
    public TextView secondOptionView;
    public TextView cancelView;

    public RelativeLayout overlayLayout;

    public VoiceChatShareDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids must exist in dialog_voice_chat_share; if one is missing, findViewById returns
        // null and the setOnClickListener call on that view throws.
        overlayLayout = view.findViewById(R.id.overlay_view_layout);

        firstOptionView = view.findViewById(R.id.first_option_text_view);
        secondOptionView = view.findViewById(R.id.second_option_text_view);
        cancelView = view.findViewById(R.id.cancel_text_view);

        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket each handler, so any new work must go between
                // them to be counted inside the click event.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                tryHide();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                tryHide();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        firstOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                Activity activity = getActivity();

                // getActivity() is null once the dialog is detached, and a destroyed or finishing
                // activity must not be used, so all three conditions are needed before touching
                // it.
                if ((activity != null) && !activity.isDestroyed() && !activity.isFinishing()) {
                    // Only the activity state is checked; no share action follows.
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        secondOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                Activity activity = getActivity();

                if ((activity != null) && !activity.isDestroyed() && !activity.isFinishing()) {
                    // Only the activity state is checked; no share action follows.
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getThemeResId() {
        // Overrides the BaseFragmentDialog hook that supplies the full-screen style; the overlay
        // layout relies on covering the whole window to catch outside taps.
        return R.style.CustomDialogFullScreen;
    }

    @Override
    public int getLayoutResId() {
        // Overrides the BaseFragmentDialog hook that names the layout, whose view ids
        // onViewCreated expects.
        return R.layout.dialog_voice_chat_share;
    }


}
