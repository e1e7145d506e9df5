package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binds a ChipGroup for multiple skill choices plus title, reset and confirm text.
 */
public final class DialogSkillFilterMultipleChoiceBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ChipGroup skillGroup;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView resetText;

	@NonNull
	public final TextView confirmText;

	/**
	 * The three TextView arguments (title, reset, confirm) must be passed in this order; the
	 * compiler cannot tell them apart.
	 */
	public DialogSkillFilterMultipleChoiceBinding(
		@NonNull LinearLayout rootView,
		@NonNull ChipGroup skillGroup,
		@NonNull TextView titleText,
		@NonNull TextView resetText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.skillGroup = skillGroup;
		this.titleText = titleText;
		this.resetText = resetText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
