package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.noble.view.NobleCenterHeaderView;

/**
 * View binding for a noble center item. The root is a coordinator layout holding a header view and
 * a list.
 */
public final class FragmentNobleCenterItemBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final NobleCenterHeaderView nobleHeaderView;

    /**
     * The header comes before the list in the parameter order, though the fields are assigned in
     * the other order.
     */
    public FragmentNobleCenterItemBinding(@NonNull CoordinatorLayout rootView,
            @NonNull NobleCenterHeaderView nobleHeaderView,
            @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.nobleHeaderView = nobleHeaderView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
