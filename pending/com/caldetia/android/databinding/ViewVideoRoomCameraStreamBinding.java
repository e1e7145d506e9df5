package com.caldetia.android.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Binding for one camera stream tile: a surface for video, an animation overlay, controls and a
 * name label.
 */
public final class ViewVideoRoomCameraStreamBinding implements ViewBinding {
    @NonNull
    public final PAGView animationView;
    @NonNull
    public final SurfaceView cameraSurface;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout root;

    /**
     * Argument order is root, controls, animation, surface, name; this differs from field
     * declaration order.
     */
    public ViewVideoRoomCameraStreamBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull PAGView pAGView, @NonNull SurfaceView surfaceView, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.controlsLayout = linearLayout;
        this.animationView = pAGView;
        // The SurfaceView holds the camera frames, so this reference is what a video renderer is
        // attached to.
        this.cameraSurface = surfaceView;
        this.nameText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
