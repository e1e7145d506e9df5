/*
 * Connects the dialog_video_clarity layout to typed fields under a ConstraintLayout root: a plain
 * View, a RecyclerView and a TextView. inflate creates the tree and delegates to bind, which
 * searches for view, recyclerView and textView in turn. bind either returns a complete binding or
 * throws naming the first id not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogVideoClarityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View view;

    /**
     * rootView2 is stored as the view field; the other arguments go to the fields of the same
     * name.
     */
    public DialogVideoClarityBinding(@NonNull ConstraintLayout rootView, @NonNull View rootView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.view = rootView2;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVideoClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoClarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attachment is done separately below
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoClarityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure, so if both recyclerView and textView were missing
        // only recyclerView's id would appear in the message.
        missingId: {
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails with ClassCastException if the layout's top view is
            // another type.
            return new DialogVideoClarityBinding((ConstraintLayout) rootView, view, recyclerView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
