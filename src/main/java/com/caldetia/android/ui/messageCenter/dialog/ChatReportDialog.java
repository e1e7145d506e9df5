/*
 * Report dialog that slides in and out from the bottom with two option rows, a cancel button and
 * an overlay. Views are bound in onViewCreated, and every one of the four tap targets records the
 * click and then closes the dialog through tryHide. The first option's label is set from a string
 * resource each time the dialog resumes.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;
import tracking.ClickTracker;

public class ChatReportDialog extends BaseFragmentDialog {

	/**
	 * Stays null until onViewCreated binds it. onResume checks it before use.
	 */
	public TextView firstOption;
	public RelativeLayout overlayView;
	public TextView cancelButton;
	public TextView secondOption;

	@Override
	public final int getLayoutResId() {
		return R.layout.dialog_message_center_chat_report;
	}

	@Override
	public final int getDialogAnimation() {
		return R.style.AppDialog_BottomInAnim_BottomOutAnim;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The guard skips setting the label when the view has not been bound. Once bound, the
		// label is reapplied on every resume.
		if (firstOption == null) {
			return;
		}
		firstOption.setText(ResourceUtil.getString(R.string.report_option_gender));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		firstOption = (TextView) view.findViewById(R.id.tv_chat_report_first_option);
		overlayView = (RelativeLayout) view.findViewById(R.id.rl_common_loading_overlay);
		cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
		secondOption = (TextView) view.findViewById(R.id.tv_chat_report_option_2);
		// Each of the four listeners follows the same order, tracking the click and then calling
		// tryHide.
		overlayView.setOnClickListener(new View.OnClickListener() {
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
		firstOption.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);

				tryHide();
			}
		});
		secondOption.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ClickTracker.trackClick(v);

				tryHide();
			}
		});
	}
}
