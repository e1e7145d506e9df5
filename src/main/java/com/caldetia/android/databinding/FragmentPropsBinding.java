/*
 * Wraps the fragment_props layout: a LinearLayout root with a RecyclerView and a ViewPager2 found
 * by id. inflate creates the tree and calls bind, which throws NullPointerException naming the
 * first required view it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

public final class FragmentPropsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPropsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listRecycler,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropsBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so no LayoutParams come from one and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is false; a supplied parent only shapes LayoutParams, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.fragment_props, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropsBinding bind(@NonNull View rootView) {
        int id;
        // listRecycler is checked first, so when both are missing the error names listRecycler.
        missingId: {
            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Cast to ViewPager2 at assignment; a view of another class under this id throws
            // ClassCastException.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a LinearLayout.
            return new FragmentPropsBinding((LinearLayout) rootView, listRecycler, viewPager);
        }
        // id still holds the failed lookup, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
