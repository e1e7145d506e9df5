package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binds a ChipGroup of reasons plus title and confirm text under a RelativeLayout root.
 */
public final class DialogSelectLeaveBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ChipGroup reasonGroup;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView confirmText;

	/**
	 * titleText and confirmText are both TextView, so their argument order must match the
	 * parameter list.
	 */
	public DialogSelectLeaveBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ChipGroup reasonGroup,
		@NonNull TextView titleText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.reasonGroup = reasonGroup;
		this.titleText = titleText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
