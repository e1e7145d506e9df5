package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with three lists and three texts inside a scroll view.
 */
public final class DialogVideoRoomToolBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Parameter names do not match the fields they fill; assignment goes by position: root, scroll
     * view, three lists, then texts 1 to 3.
     */
    public DialogVideoRoomToolBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView rootView2, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView recyclerView4, @NonNull TextView scrollView, @NonNull TextView recyclerView5) {
        this.rootLayout = rootView;
        this.scrollView = rootView2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.textView1 = recyclerView4;
        // The parameter named scrollView is a TextView and fills textView2.
        this.textView2 = scrollView;
        this.textView3 = recyclerView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
