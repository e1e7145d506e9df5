/*
 * Asks about the floating window permission and reports the choice through an optional
 * FloatPermissionCallback. Each of the two buttons records the click, notifies the callback if one
 * is set and then hides the dialog. A tap on the root layout hides it without notifying anything.
 */
package com.caldetia.android.ui.voice;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

public class FloatPermissionDialog extends BaseFragmentDialog {
    public TextView cancelText;
    public TextView openFloatText;
    /**
     * Optional, and set by the caller before the buttons are tapped; when it is null both buttons
     * still hide the dialog but no choice is reported.
     */
    public FloatPermissionCallback listener;
    public RelativeLayout rootLayout;

    public interface FloatPermissionCallback {
        void onCancelClicked();

        void onOpenFloatClicked();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_float_permission;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.layout_root);
        // The open-float action is wired to the view with id text_close and cancel to
        // text_confirm, so the layout's ids decide which label triggers which callback.
        this.openFloatText = (TextView) view.findViewById(R.id.text_close);
        this.cancelText = (TextView) view.findViewById(R.id.text_confirm);
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                FloatPermissionDialog.this.tryHide();
            }
        });
        this.openFloatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                if (FloatPermissionDialog.this.listener != null) {
                    FloatPermissionDialog.this.listener.onOpenFloatClicked();
                }
                // The callback runs before tryHide, so it sees the dialog still shown.
                FloatPermissionDialog.this.tryHide();
            }
        });
        this.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                if (FloatPermissionDialog.this.listener != null) {
                    FloatPermissionDialog.this.listener.onCancelClicked();
                }
                FloatPermissionDialog.this.tryHide();
            }
        });
    }
}
