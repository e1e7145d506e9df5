package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomRecommendBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The icon view is accepted but not kept, so only the root, list and title are reachable from
     * this binding.
     */
    public ViewVoiceRoomRecommendBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView iconView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
