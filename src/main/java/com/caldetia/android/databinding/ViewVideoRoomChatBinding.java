/*
 * Binds the view_video_room_chat layout to its ConstraintLayout root, a FadingEdgeTopRecyclerView
 * message list and two TextViews. inflate can attach the view or return it unattached, and then
 * calls bind, which checks the three ids in order. bind throws NullPointerException naming the
 * first id it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.FadingEdgeTopRecyclerView;

public final class ViewVideoRoomChatBinding implements ViewBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FadingEdgeTopRecyclerView messageList;
    /**
     * root is the layout's own ConstraintLayout, which bind casts from the view it receives.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvNewMessage;

    /**
     * The first TextView argument becomes hintText and the second becomes tvNewMessage. bind
     * passes them in that order.
     */
    public ViewVideoRoomChatBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FadingEdgeTopRecyclerView fadingEdgeTopRecyclerView, @NonNull TextView textView,
            @NonNull TextView tvNewMessage) {
        this.root = constraintLayout;
        this.messageList = fadingEdgeTopRecyclerView;
        this.hintText = textView;
        this.tvNewMessage = tvNewMessage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewVideoRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoRoomChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params. addView runs only when
        // attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.view_video_room_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoRoomChatBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before searching, so the exception names the first missing child.
        // If messageList is absent, neither TextView is searched.
        missingId: {
            id = R.id.messageList;
            FadingEdgeTopRecyclerView fadingEdgeTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fadingEdgeTopRecyclerView == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvNewMessage;
            TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMessage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException after all children have been found.
            return new ViewVideoRoomChatBinding((ConstraintLayout) rootView, fadingEdgeTopRecyclerView,
                    textView, tvNewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
