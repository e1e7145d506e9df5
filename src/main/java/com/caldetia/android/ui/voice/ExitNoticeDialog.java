/*
 * Shows the voice chat exit notice and wires three clicks once the view exists. A tap on the root
 * layout or on the close text records the click and hides the dialog, while the confirm text only
 * records the click.
 */
package com.caldetia.android.ui.voice;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;

public class ExitNoticeDialog extends BaseFragmentDialog {
    public TextView closeText;
    public TextView confirmText;
    public RelativeLayout rootLayout;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_voice_chat_exit_notice;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields stay null until onViewCreated runs, so nothing may touch them before
        // then.
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.layout_root);
        this.closeText = (TextView) view.findViewById(R.id.text_close);
        this.confirmText = (TextView) view.findViewById(R.id.text_confirm);
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                ExitNoticeDialog.this.tryHide();
            }
        });
        this.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
                ExitNoticeDialog.this.tryHide();
            }
        });
        // Confirm does not call tryHide, so the dialog stays open after this tap unless other code
        // closes it.
        this.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tracking.ClickTracker.trackClick(v);
            }
        });
    }
}
