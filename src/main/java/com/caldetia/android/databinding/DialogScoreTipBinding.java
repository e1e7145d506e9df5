/*
 * Groups references to a SlidingUpPanelLayout root, a second SlidingUpPanelLayout, an overlay
 * View, an ImageView, a RecyclerView and a TextView. It has no inflate or bind factories, so
 * callers find the views themselves and pass them to the constructor.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class DialogScoreTipBinding implements ViewBinding {
	@NonNull
	public final SlidingUpPanelLayout rootView;

	@NonNull
	public final SlidingUpPanelLayout bottomPanel;

	@NonNull
	public final View overlay;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final TextView tipText;

	/**
	 * Nothing checks that bottomPanel differs from rootView or that the views share one hierarchy;
	 * the caller chooses them.
	 */
	public DialogScoreTipBinding(
		@NonNull SlidingUpPanelLayout rootView,
		@NonNull SlidingUpPanelLayout bottomPanel,
		@NonNull View overlay,
		@NonNull ImageView icon,
		@NonNull RecyclerView list,
		@NonNull TextView tipText
	) {
		this.rootView = rootView;
		this.bottomPanel = bottomPanel;
		this.overlay = overlay;
		this.icon = icon;
		this.list = list;
		this.tipText = tipText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
