/*
 * Connects the dialog_voice_room_closed layout, a RelativeLayout root with a RecyclerView and a
 * plain View, to typed fields. inflate builds the tree and calls bind, which requires recyclerView
 * and then view. If either is absent bind throws; otherwise getRoot returns the RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogVoiceRoomClosedBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View view;

    public DialogVoiceRoomClosedBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View view) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceRoomClosedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceRoomClosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is not attached here; it is added to parent below only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_room_closed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceRoomClosedBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view; a layout lacking only view yields a
        // message ending in id/view.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached after both lookups succeed; a root that is not a RelativeLayout makes this
            // cast throw.
            return new DialogVoiceRoomClosedBinding((RelativeLayout) rootView, recyclerView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
