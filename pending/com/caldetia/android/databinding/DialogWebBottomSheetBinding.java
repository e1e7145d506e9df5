package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * View binding whose root is a sliding-up panel, with a second panel field, a frame, a linear
 * container and a view.
 */
public final class DialogWebBottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SlidingUpPanelLayout rootLayout;
    @NonNull
    public final SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final View view;

    /**
     * Order is root panel, linear container, inner panel, view, frame; the parameter named
     * linearLayout fills slidingPanel.
     */
    public DialogWebBottomSheetBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull LinearLayout rootView2, @NonNull SlidingUpPanelLayout linearLayout, @NonNull View rootView3, @NonNull FrameLayout rootView4) {
        this.rootLayout = rootView;
        this.linearLayout = rootView2;
        this.slidingPanel = linearLayout;
        this.view = rootView3;
        this.frameLayout = rootView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
