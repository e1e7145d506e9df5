package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.FadingEdgeTopRecyclerView;

/**
 * Chat panel binding: a message list with a faded top edge and a hint label.
 */
public final class ViewVideoRoomChatBinding implements ViewBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FadingEdgeTopRecyclerView messageList;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The list comes before the hint text in the arguments; the root is a ConstraintLayout.
     */
    public ViewVideoRoomChatBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FadingEdgeTopRecyclerView fadingEdgeTopRecyclerView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.messageList = fadingEdgeTopRecyclerView;
        this.hintText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
