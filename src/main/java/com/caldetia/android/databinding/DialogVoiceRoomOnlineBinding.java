package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for a list that can be pulled to refresh, with two texts, a frame and a plain view.
 */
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
     * Assignment goes by position, not by name: root, list, refresh layout, textView1, frame,
     * view, textView2.
     */
    public DialogVoiceRoomOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rootView2, @NonNull SmartRefreshLayout recyclerView, @NonNull TextView refreshLayout, @NonNull FrameLayout textView1, @NonNull View textView2, @NonNull TextView recyclerView2) {
        this.rootLayout = rootView;
        this.recyclerView = rootView2;
        this.refreshLayout = recyclerView;
        this.textView1 = refreshLayout;
        this.frameLayout = textView1;
        this.view = textView2;
        // The last argument, named recyclerView2, is a TextView and fills textView2.
        this.textView2 = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
