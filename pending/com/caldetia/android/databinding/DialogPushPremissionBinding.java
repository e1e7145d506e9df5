package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Groups the root, icon, title and rounded picture views; every reference is final and set once in
 * the constructor.
 */
public final class DialogPushPremissionBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView title;

	@NonNull
	public final RoundedImageView picture;

	/**
	 * Arguments map one-to-one onto the fields in the same order, so swapping two same-typed
	 * arguments would go unnoticed.
	 */
	public DialogPushPremissionBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ImageView icon,
		@NonNull TextView title,
		@NonNull RoundedImageView picture
	) {
		this.rootView = rootView;
		this.icon = icon;
		this.title = title;
		this.picture = picture;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
