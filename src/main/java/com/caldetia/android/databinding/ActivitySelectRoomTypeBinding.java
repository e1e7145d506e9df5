/*
 * Binds one layout to typed references for its LinearLayout root and six children. inflate
 * inflates the layout resource and hands the root to bind. bind finds divider, toolbar,
 * recyclerView, confirmButton, confirmText and statusBarView by id in that order and throws
 * NullPointerException naming the first one not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivitySelectRoomTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final View statusBarView;

    /**
     * Two TextViews (confirmButton, confirmText) and two plain Views (divider, statusBarView)
     * share types, so their positions must not be swapped.
     */
    public ActivitySelectRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView confirmButton,
        @NonNull TextView confirmText, @NonNull View statusBarView) {
        this.rootView = rootView;
        this.divider = divider;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.confirmText = confirmText;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_room_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRoomTypeBinding bind(@NonNull View rootView) {
        int id;
        // Example: if toolbar is present but recyclerView is missing, id holds R.id.recyclerView
        // at the break and the exception names that resource.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's root is a LinearLayout; anything else
            // throws ClassCastException.
            return new ActivitySelectRoomTypeBinding((LinearLayout) rootView, divider, toolbar,
                    recyclerView, confirmButton, confirmText, statusBarView);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
