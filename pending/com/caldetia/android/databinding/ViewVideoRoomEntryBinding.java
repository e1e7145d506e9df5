package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Binding for a room entry effect, holding the animation view and its root.
 */
public final class ViewVideoRoomEntryBinding implements ViewBinding {
    @NonNull
    public final PAGView entryAnimation;
    @NonNull
    public final View rootView;

    /**
     * Only the root and the PAGView are kept.
     */
    public ViewVideoRoomEntryBinding(@NonNull View constraintLayout, @NonNull PAGView pAGView) {
        this.rootView = constraintLayout;
        this.entryAnimation = pAGView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
