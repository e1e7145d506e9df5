/*
 * Binds the fragment_user_intro layout, whose root is a SmartRefreshLayout that contains a
 * RecyclerView. The inflate overloads create that root and pass it to bind, which finds the
 * RecyclerView by id, throws if it is absent, and stores the references in final fields; getRoot
 * then returns the refresh layout for the host to display.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserIntroBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentUserIntroBinding(@NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout1;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the inflater returns the inflated layout rather
        // than parent; adding by hand afterwards requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is the refresh layout itself, so it is passed as both the root and refreshLayout.
     */
    @NonNull
    public static FragmentUserIntroBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        // Returns null when no descendant of the root carries this id, which routes to the
        // exception below.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // getResourceName turns the integer id into a readable name such as
            // com.caldetia.android:id/recyclerView, so the exception text identifies the absent
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Unchecked cast made after the child lookup, so a root of another type fails here with
        // ClassCastException.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        return new FragmentUserIntroBinding(refreshLayout, recyclerView, refreshLayout);
    }
}
