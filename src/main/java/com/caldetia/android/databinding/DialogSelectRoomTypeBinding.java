/*
 * Holds references to a root ConstraintLayout, a RecyclerView for types and a title TextView.
 * There are no inflate or bind factories; the public constructor takes the three views from the
 * caller and stores them as given.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectRoomTypeBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView typeList;

	@NonNull
	public final TextView titleText;

	public DialogSelectRoomTypeBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull RecyclerView typeList,
		@NonNull TextView titleText
	) {
		this.rootView = rootView;
		this.typeList = typeList;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
