package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with the same shape as DialogVoiceRoomShareBinding: two lists in a scroll view.
 */
public final class DialogVoiceRoomGiftWallShareBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameter names are shifted against the fields; order is root, linear container, frame, list
     * 1, list 2, scroll view.
     */
    public DialogVoiceRoomGiftWallShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView2, @NonNull FrameLayout rootView3, @NonNull RecyclerView frameLayout, @NonNull RecyclerView linearLayout, @NonNull NestedScrollView recyclerView1) {
        this.rootLayout = rootView;
        this.linearLayout = rootView2;
        this.frameLayout = rootView3;
        this.recyclerView1 = frameLayout;
        this.recyclerView2 = linearLayout;
        this.scrollView = recyclerView1;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
