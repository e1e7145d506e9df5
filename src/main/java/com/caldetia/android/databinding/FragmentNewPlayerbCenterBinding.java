package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same shape as FragmentNewPlayerCenterBinding, with the same fields in the same
 * constructor order.
 */
public final class FragmentNewPlayerbCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView primaryText;

    /**
     * The primary and secondary text parameters share a type, so their order must match the call
     * site.
     */
    public FragmentNewPlayerbCenterBinding(@NonNull LinearLayout rootView,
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
