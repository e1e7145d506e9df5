package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds three text views and a divider under a RelativeLayout root.
 */
public final class DialogReferralConfirmBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final View divider;

	/**
	 * firstText, secondText and thirdText share a type, so the compiler cannot catch arguments
	 * passed in the wrong order.
	 */
	public DialogReferralConfirmBinding(
		@NonNull RelativeLayout rootView,
		@NonNull TextView firstText,
		@NonNull TextView secondText,
		@NonNull TextView thirdText,
		@NonNull View divider
	) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.divider = divider;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
