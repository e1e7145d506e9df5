package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a close button and a service RecyclerView inside a LinearLayout root.
 */
public final class DialogServicesProvidedBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final RecyclerView serviceList;

	/**
	 * Each argument is stored unchanged into its matching final field.
	 */
	public DialogServicesProvidedBinding(
		@NonNull LinearLayout rootView,
		@NonNull ImageView closeButton,
		@NonNull RecyclerView serviceList
	) {
		this.rootView = rootView;
		this.closeButton = closeButton;
		this.serviceList = serviceList;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
