package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a list and a plain view under a RelativeLayout root.
 */
public final class DialogVoiceRoomClosedBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View view;

    /**
     * Arguments are stored by position: root, list, view.
     */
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
}
