package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Field order differs from constructor parameter order; the assignments below map each argument by
 * name.
 */
public final class DialogUseRoomThemeBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView coverImage;

	@NonNull
	public final ShapeableImageView themeImage;

	@NonNull
	public final TextView nameText;

	/**
	 * Unlike the other bindings, rootView is not first: callers pass coverImage, nameText,
	 * rootView, then themeImage.
	 */
	public DialogUseRoomThemeBinding(
		@NonNull ImageView coverImage,
		@NonNull TextView nameText,
		@NonNull ConstraintLayout rootView,
		@NonNull ShapeableImageView themeImage
	) {
		this.rootView = rootView;
		this.coverImage = coverImage;
		this.themeImage = themeImage;
		this.nameText = nameText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
