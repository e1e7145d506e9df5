package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the audience list in a video room. The root is a FrameLayout, and the list sits
 * under a SmartRefreshLayout that supports pull-to-refresh.
 */
public final class FragmentVideoRoomAudiencesBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentVideoRoomAudiencesBinding(@NonNull FrameLayout frameLayout1, @NonNull LinearLayout linearLayout, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout1;
        this.linearLayout = linearLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the stored FrameLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
