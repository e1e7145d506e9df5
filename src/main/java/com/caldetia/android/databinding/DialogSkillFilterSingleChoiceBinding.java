package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a skill RecyclerView and a title inside a LinearLayout root.
 */
public final class DialogSkillFilterSingleChoiceBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView skillList;

	@NonNull
	public final TextView titleText;

	/**
	 * Arguments are stored as given into final fields.
	 */
	public DialogSkillFilterSingleChoiceBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView skillList,
		@NonNull TextView titleText
	) {
		this.rootView = rootView;
		this.skillList = skillList;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
