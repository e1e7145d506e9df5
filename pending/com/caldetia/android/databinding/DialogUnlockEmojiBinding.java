package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Binds a divider, an avatar with a border and three text views under a ConstraintLayout root.
 */
public final class DialogUnlockEmojiBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final AvatarBorderView avatar;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView descText;

	@NonNull
	public final TextView confirmText;

	/**
	 * titleText, descText and confirmText share a type, so their order must follow the parameter
	 * list exactly.
	 */
	public DialogUnlockEmojiBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull View divider,
		@NonNull AvatarBorderView avatar,
		@NonNull TextView titleText,
		@NonNull TextView descText,
		@NonNull TextView confirmText
	) {
		this.rootView = rootView;
		this.divider = divider;
		this.avatar = avatar;
		this.titleText = titleText;
		this.descText = descText;
		this.confirmText = confirmText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
