/*
 * Dialog asking whether to clear unread messages, with confirm, cancel and an overlay target.
 * Views are bound in onViewCreated, and each of the three targets records the tap and then closes
 * the dialog through tryHide.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import tracking.ClickTracker;

public class ClearUnreadMessageDialog extends BaseFragmentDialog {

	public TextView confirmButton;
	public RelativeLayout overlayView;
	public TextView cancelButton;

	@Override
	public final int getLayoutResId() {
		return R.layout.dialog_message_center_clear_unread;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// findViewById results are used without null checks, so the layout must contain all three
		// ids with the cast view types.
		overlayView = (RelativeLayout) view.findViewById(R.id.rl_common_loading_overlay);
		confirmButton = (TextView) view.findViewById(R.id.tv_dialog_clear_unread_confirm);
		cancelButton = (TextView) view.findViewById(R.id.tv_dialog_clear_unread_cancel);
		// Every listener here tracks the click before calling tryHide, so the closing tap is still
		// recorded.
		overlayView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);

				tryHide();
			}
		});
		confirmButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);

				tryHide();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);

				tryHide();
			}
		});
	}
}
