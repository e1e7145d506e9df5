/*
 * Wraps the fragment_recommend_player layout: a RelativeLayout root with a header RelativeLayout,
 * a RecyclerView, a SmartRefreshLayout and a PAGView found by id. inflate creates the tree and
 * passes it to bind, which throws NullPointerException naming the first required view it cannot
 * find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.libpag.PAGView;

public final class FragmentRecommendPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final PAGView entryAnimation;

    /**
     * headerLayout shares the RelativeLayout type with rootView; bind passes the cast root first
     * and the looked-up header second, so the two are kept apart by position.
     */
    public FragmentRecommendPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerLayout, @NonNull RecyclerView listRecycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull PAGView entryAnimation) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
        this.entryAnimation = entryAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from one and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here; a supplied parent only shapes LayoutParams.
        View root = inflater.inflate(R.layout.fragment_recommend_player, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run headerLayout, listRecycler, refreshLayout, entryAnimation; the first missing
        // one is the one reported.
        missingId: {
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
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

            id = R.id.entryAnimation;
            // entryAnimation must be a libpag PAGView in the layout; a view of another class under
            // this id throws ClassCastException at assignment.
            PAGView entryAnimation = ViewBindings.findChildViewById(rootView, id);
            if (entryAnimation == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a RelativeLayout.
            return new FragmentRecommendPlayerBinding((RelativeLayout) rootView, headerLayout,
                    listRecycler, refreshLayout, entryAnimation);
        }
        // id still holds the failed lookup, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
