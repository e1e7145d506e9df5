/*
 * Wraps the fragment_noble_center_item layout: a CoordinatorLayout root holding a
 * NobleCenterHeaderView and a RecyclerView found by id. inflate creates the tree and calls bind,
 * which throws NullPointerException naming the first required view that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.noble.view.NobleCenterHeaderView;

public final class FragmentNobleCenterItemBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final NobleCenterHeaderView headerView;

    /**
     * The constructor takes headerView before listRecycler; the two differ in type, so a swapped
     * call would not compile.
     */
    public FragmentNobleCenterItemBinding(@NonNull CoordinatorLayout rootView,
            @NonNull NobleCenterHeaderView headerView,
            @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNobleCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNobleCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in the inflater call; the optional parent only supplies
        // LayoutParams, and the root is added to it below on request.
        View root = inflater.inflate(R.layout.fragment_noble_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNobleCenterItemBinding bind(@NonNull View rootView) {
        int id;
        // headerView is checked first, so if both views are missing the error names headerView.
        missingId: {
            id = R.id.headerView;
            // The result is cast to NobleCenterHeaderView at assignment; a view of another class
            // under this id throws ClassCastException.
            NobleCenterHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a CoordinatorLayout.
            return new FragmentNobleCenterItemBinding((CoordinatorLayout) rootView, headerView,
                    listRecycler);
        }
        // id holds the failed lookup, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
