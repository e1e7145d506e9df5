/*
 * Shows the about-archive dialog from its layout. The dialog closes through tryHide when the
 * confirm text is tapped, and the tap is recorded first.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import tracking.ClickTracker;

public class AboutArchiveDialog extends BaseFragmentDialog {
    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_about_archive;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the layout holds this id as a TextView. A missing id would make the
        // setOnClickListener call throw NullPointerException.
        TextView confirmTextView = (TextView) view.findViewById(R.id.tv_dialog_about_archive_confirm);
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tracking runs before tryHide, so the tap is recorded even though the dialog then
                // closes.
                ClickTracker.trackClick(v);

                tryHide();
            }
        });
    }
}
