package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root. Its five views are final and fixed at construction.
 */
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

    public ActivitySelectRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    /**
     * Returns rootView as the root view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
