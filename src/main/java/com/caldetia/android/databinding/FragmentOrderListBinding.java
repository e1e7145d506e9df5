/*
 * Wraps the fragment_order_list layout: a FrameLayout root with a LitaEmptyView, a RecyclerView
 * and a SmartRefreshLayout found by id. inflate creates the tree and calls bind, which throws
 * NullPointerException naming the first required view that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the views as given, without null checks; bind calls this only after every lookup has
     * succeeded.
     */
    public FragmentOrderListBinding(@NonNull FrameLayout rootView,
            @NonNull LitaEmptyView emptyView,
            @NonNull RecyclerView listRecycler, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so no LayoutParams come from one and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; the attach flag is applied below, where a true
        // flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order, emptyView, listRecycler, refreshLayout, fixes which id a failure
        // reports when several are missing.
        missingId: {
            id = R.id.emptyView;
            // Casts to LitaEmptyView at assignment, so a view of another class under this id
            // throws ClassCastException.
            LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a FrameLayout.
            return new FragmentOrderListBinding((FrameLayout) rootView, emptyView, listRecycler,
                    refreshLayout);
        }
        // id still holds the failed lookup, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
