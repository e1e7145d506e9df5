package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Binds a circular avatar, a badge and name and subscribe text under a RelativeLayout root.
 */
public final class DialogSubscribePlayerBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final ImageView badge;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView subscribeText;

	/**
	 * nameText and subscribeText are both TextView, so their argument order must match the
	 * parameter list.
	 */
	public DialogSubscribePlayerBinding(
		@NonNull RelativeLayout rootView,
		@NonNull CircleImageView avatar,
		@NonNull ImageView badge,
		@NonNull TextView nameText,
		@NonNull TextView subscribeText
	) {
		this.rootView = rootView;
		this.avatar = avatar;
		this.badge = badge;
		this.nameText = nameText;
		this.subscribeText = subscribeText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
