/*
 * Binds the view_video_room_camera_stream layout to its RelativeLayout root and five children: a
 * controls layout, a PAG animation view, a SurfaceView, a name label and a mute layout. inflate
 * can attach the view or return it unattached, and bind wraps it after checking each id in order.
 * bind throws NullPointerException naming the first missing id, and the root must be a
 * RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewVideoRoomCameraStreamBinding implements ViewBinding {
    @NonNull
    public final PAGView animationView;
    /**
     * cameraSurface and surfaceView are set from the same constructor argument, so they always
     * refer to one SurfaceView, the one found under cameraSurface.
     */
    @NonNull
    public final SurfaceView cameraSurface;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final TextView nameText;
    /**
     * root is the layout's own RelativeLayout and is what getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llMuteVideoView;

    @NonNull
    public final SurfaceView surfaceView;

    /**
     * The one SurfaceView parameter feeds two fields, so the constructor assigns seven fields from
     * six arguments.
     */
    public ViewVideoRoomCameraStreamBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull PAGView pAGView, @NonNull SurfaceView surfaceView, @NonNull TextView textView,
            @NonNull LinearLayout llMuteVideoView) {
        this.root = relativeLayout;
        this.controlsLayout = linearLayout;
        this.animationView = pAGView;
        this.cameraSurface = surfaceView;
        this.nameText = textView;
        this.llMuteVideoView = llMuteVideoView;
        // This assigns the same SurfaceView as cameraSurface, so a change made through either
        // field affects the same view.
        this.surfaceView = surfaceView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewVideoRoomCameraStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoRoomCameraStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching applies the parent's layout params, and the view joins
        // parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_video_room_camera_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoRoomCameraStreamBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves id holding the first missing child. The
        // surface is looked up after the controls and the animation view, so if both
        // controlsLayout and cameraSurface are absent, controlsLayout is the one reported.
        missingId: {
            id = R.id.controlsLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.animationView;
            PAGView pAGView = ViewBindings.findChildViewById(rootView, id);
            if (pAGView == null) {
                break missingId;
            }

            id = R.id.cameraSurface;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.llMuteVideoView;
            LinearLayout llMuteVideoView = ViewBindings.findChildViewById(rootView, id);
            if (llMuteVideoView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a layout with a different top view throws
            // ClassCastException even when all children are found.
            return new ViewVideoRoomCameraStreamBinding((RelativeLayout) rootView, linearLayout,
                    pAGView, surfaceView, textView, llMuteVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
