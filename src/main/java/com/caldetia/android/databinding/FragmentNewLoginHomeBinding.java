package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the new login home layout. It holds direct references to the views, with no
 * data variables.
 */
public final class FragmentNewLoginHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView topRecycler;

    /**
     * The parameter order differs from the field order. Callers must pass views by position, so
     * reordering parameters silently swaps views of the same type, such as the two recyclers.
     */
    public FragmentNewLoginHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView logoImage, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView topRecycler, @NonNull RecyclerView bottomRecycler,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.titleText = titleText;
    }

    /**
     * Returns the root that was passed to the constructor. The other views are children of it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
