/*
 * Binds the view_video_room_entry layout, which must contain a PAGView with the id entryAnimation.
 * inflate requires a non-null parent, inflates the layout into it, and binds using that parent as
 * the root. bind throws NullPointerException naming entryAnimation if that view is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewVideoRoomEntryBinding implements ViewBinding {
    @NonNull
    public final PAGView entryAnimation;
    /**
     * After inflate, rootView is the parent container, because bind receives the parent.
     */
    @NonNull
    public final View rootView;

    /**
     * The first parameter is typed as View, so bind can pass any root type without a cast.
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

    @NonNull
    public static ViewVideoRoomEntryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, and bind(parent) then searches the parent's entire
        // subtree for entryAnimation.
        inflater.inflate(R.layout.view_video_room_entry, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVideoRoomEntryBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup here, so the id reported on failure is always entryAnimation.
        missingId: {
            id = R.id.entryAnimation;
            PAGView pAGView = ViewBindings.findChildViewById(rootView, id);
            if (pAGView == null) {
                break missingId;
            }

            return new ViewVideoRoomEntryBinding(rootView, pAGView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
