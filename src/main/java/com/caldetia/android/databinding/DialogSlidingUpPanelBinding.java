/*
 * Holds a SlidingUpPanelLayout root, a FrameLayout content area, a second SlidingUpPanelLayout and
 * a shadow View, set only through the public constructor. It has no inflate or bind factories, so
 * the caller must find the views and decide whether slidingPanel is the root itself.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class DialogSlidingUpPanelBinding implements ViewBinding {
	@NonNull
	public final SlidingUpPanelLayout rootView;

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final SlidingUpPanelLayout slidingPanel;

	@NonNull
	public final View shadow;

	public DialogSlidingUpPanelBinding(
		@NonNull SlidingUpPanelLayout rootView,
		@NonNull FrameLayout contentFrame,
		@NonNull SlidingUpPanelLayout slidingPanel,
		@NonNull View shadow
	) {
		this.rootView = rootView;
		this.contentFrame = contentFrame;
		this.slidingPanel = slidingPanel;
		this.shadow = shadow;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
