package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a single coupon text view under a ConstraintLayout root.
 */
public final class DialogUserBackCouponBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView couponText;

	/**
	 * Both arguments are stored unchanged into final fields.
	 */
	public DialogUserBackCouponBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull TextView couponText
	) {
		this.rootView = rootView;
		this.couponText = couponText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
