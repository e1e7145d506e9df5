/*
 * Wraps the fragment_recommend_new_users layout: a ConstraintLayout root with a LitaEmptyView, a
 * SmartRefreshLayout, a LinearLayout and a RecyclerView found by id. inflate creates the tree and
 * calls bind. bind throws NullPointerException naming the first required view it cannot find, and
 * builds the binding only when all four are present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendNewUsersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * All four parameters have distinct types, so a reordered call from bind would fail to compile
     * rather than bind the wrong view.
     */
    public FragmentRecommendNewUsersBinding(@NonNull ConstraintLayout rootView,
            @NonNull LitaEmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.listRecycler = listRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendNewUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendNewUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here; the parent only supplies LayoutParams, and attaching is
        // done below when requested.
        View root = inflater.inflate(R.layout.fragment_recommend_new_users, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendNewUsersBinding bind(@NonNull View rootView) {
        int id;
        // The order emptyView, refreshLayout, contentLayout, listRecycler fixes which id is
        // reported when several are missing; for example, with refreshLayout and listRecycler both
        // absent, the error names refreshLayout.
        missingId: {
            id = R.id.emptyView;
            // A view of another class under this id throws ClassCastException at assignment, not
            // the missing-view error.
            LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a ConstraintLayout.
            return new FragmentRecommendNewUsersBinding((ConstraintLayout) rootView, emptyView, refreshLayout,
                    contentLayout, listRecycler);
        }
        // id still holds the failed lookup, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
