/*
 * Binds item_voice_room_closed, a RelativeLayout root with three required children found by id: a
 * RelativeLayout named layout and two TextViews. bind checks them in order and throws with the
 * first missing id's resource name. The binding keeps the root and the two text views for callers
 * to fill.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemVoiceRoomClosedBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The argument order is root, layout, titleText, subtitleText, matching bind's call.
     */
    public ItemVoiceRoomClosedBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull RelativeLayout layout,
                                      @NonNull TextView titleText,
                                      @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVoiceRoomClosedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomClosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the RelativeLayout root, not the parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_room_closed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomClosedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.layout must exist below the root; the lookup skips the root itself, so the
            // root's own id cannot satisfy it.
            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout.
            return new ItemVoiceRoomClosedBinding((RelativeLayout) rootView, layout, titleText,
                    subtitleText);
        }
        // Reached only by a break, with id set to the id of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
