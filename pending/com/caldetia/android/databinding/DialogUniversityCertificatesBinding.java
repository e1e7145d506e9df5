package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;

/**
 * Binds a close button, an EmptyView and a certificate RecyclerView inside a LinearLayout root.
 */
public final class DialogUniversityCertificatesBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final EmptyView emptyView;

	@NonNull
	public final RecyclerView certificateList;

	/**
	 * Arguments are stored unchanged; showing either emptyView or certificateList is left to
	 * callers.
	 */
	public DialogUniversityCertificatesBinding(
		@NonNull LinearLayout rootView,
		@NonNull ImageView closeButton,
		@NonNull EmptyView emptyView,
		@NonNull RecyclerView certificateList
	) {
		this.rootView = rootView;
		this.closeButton = closeButton;
		this.emptyView = emptyView;
		this.certificateList = certificateList;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
