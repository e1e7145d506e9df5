/*
 * Connects the dialog_voice_room_online layout to typed fields under a ConstraintLayout root. The
 * fields are a RecyclerView, a SmartRefreshLayout from the scwang refresh library, two TextViews,
 * a FrameLayout and a plain View. inflate creates the tree and hands it to bind, which looks up
 * six children in order and throws naming the first missing id. getRoot returns the
 * ConstraintLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogVoiceRoomOnlineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;

    /**
     * Each argument lands in a field by position: rootView2 in recyclerView, recyclerView in
     * refreshLayout, refreshLayout in textView1, textView1 in frameLayout, textView2 in view and
     * recyclerView2 in textView2. bind passes them in exactly this order.
     */
    public DialogVoiceRoomOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rootView2, @NonNull SmartRefreshLayout recyclerView, @NonNull TextView refreshLayout, @NonNull FrameLayout textView1, @NonNull View textView2, @NonNull TextView recyclerView2) {
        this.rootLayout = rootView;
        this.recyclerView = rootView2;
        this.refreshLayout = recyclerView;
        this.textView1 = refreshLayout;
        this.frameLayout = textView1;
        this.view = textView2;
        this.textView2 = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater layout params only; the view is added to it below when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_voice_room_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceRoomOnlineBinding bind(@NonNull View rootView) {
        int id;
        // Searched in the order recyclerView, refreshLayout, textView1, frameLayout, view,
        // textView2. A layout missing only the plain view fails at the fifth check with a message
        // ending in id/view.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException when the layout has a different
            // root type.
            return new DialogVoiceRoomOnlineBinding((ConstraintLayout) rootView, recyclerView,
                    refreshLayout, textView1, frameLayout, view, textView2);
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
