package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the new player center layout. It has two text views and a list, and no data
 * variables.
 */
public final class FragmentNewPlayerCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView primaryText;

    /**
     * Both text parameters are TextView, so swapping them compiles but binds the wrong views.
     */
    public FragmentNewPlayerCenterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView primaryText, @NonNull TextView secondaryText,
            @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.listRecycler = listRecycler;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
