package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Binds an image, a PAGView animation and name and score text under a ConstraintLayout root.
 */
public final class DialogRoomWeekWinnerBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView image;

	@NonNull
	public final PAGView animation;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView scoreText;

	/**
	 * nameText and scoreText are both TextView, so their argument order must follow the parameter
	 * list exactly.
	 */
	public DialogRoomWeekWinnerBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ImageView image,
		@NonNull PAGView animation,
		@NonNull TextView nameText,
		@NonNull TextView scoreText
	) {
		this.rootView = rootView;
		this.image = image;
		this.animation = animation;
		this.nameText = nameText;
		this.scoreText = scoreText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
