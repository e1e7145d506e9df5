/*
 * Wraps the fragment_order_grab layout: a FrameLayout root with an EmptyView, a RecyclerView and a
 * SmartRefreshLayout found by id. inflate builds the tree and passes it to bind, which throws
 * NullPointerException naming the first required view it cannot find.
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
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderGrabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmptyView orderGrabEmptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor stores what it is given without checks; the views are known to be non-null
     * only because bind calls it after every lookup has succeeded.
     */
    public FragmentOrderGrabBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyView orderGrabEmptyView,
            @NonNull RecyclerView listRecycler, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.orderGrabEmptyView = orderGrabEmptyView;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderGrabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching set to false; a supplied parent only provides LayoutParams for
        // the root.
        View root = inflater.inflate(R.layout.fragment_order_grab, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderGrabBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order orderGrabEmptyView, listRecycler, refreshLayout; for
        // example, if the recycler and the refresh layout are both absent, the message names
        // listRecycler.
        missingId: {
            id = R.id.orderGrabEmptyView;
            EmptyView orderGrabEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (orderGrabEmptyView == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // A view of another class found here throws ClassCastException at assignment instead
            // of the missing-view error.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a FrameLayout.
            return new FragmentOrderGrabBinding((FrameLayout) rootView, orderGrabEmptyView, listRecycler,
                    refreshLayout);
        }
        // id holds the failed lookup's id, which is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
