/*
 * Wraps the fragment_pick_players layout: a RelativeLayout root with a RecyclerView, a ViewPager2
 * and a title TextView found by id. inflate creates the tree and calls bind, which throws
 * NullPointerException naming the first required view it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

public final class FragmentPickPlayersBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView titleText;

    public FragmentPickPlayersBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView listRecycler, @NonNull ViewPager2 viewPager,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickPlayersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickPlayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call; a given parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_pick_players, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickPlayersBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order listRecycler, viewPager, titleText; for example, with
        // viewPager and titleText both absent, the error names viewPager.
        missingId: {
            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // A view of another class under this id throws ClassCastException here instead of the
            // missing-view error.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a RelativeLayout.
            return new FragmentPickPlayersBinding((RelativeLayout) rootView, listRecycler,
                    viewPager, titleText);
        }
        // id still holds the failed lookup, so its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
