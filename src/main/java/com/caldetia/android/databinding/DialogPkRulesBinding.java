package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and one image view; both are fixed at construction and never reassigned.
 */
public final class DialogPkRulesBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView image;

	public DialogPkRulesBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ImageView image
	) {
		this.rootView = rootView;
		this.image = image;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
