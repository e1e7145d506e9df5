package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a country RecyclerView and a divider inside a LinearLayout root.
 */
public final class DialogSelectCountryBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView countryList;

	@NonNull
	public final View divider;

	/**
	 * Each argument is stored unchanged; no view is created or inflated here.
	 */
	public DialogSelectCountryBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView countryList,
		@NonNull View divider
	) {
		this.rootView = rootView;
		this.countryList = countryList;
		this.divider = divider;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
