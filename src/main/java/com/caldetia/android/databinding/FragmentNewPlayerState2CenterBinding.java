/*
 * Wraps the fragment_new_player_state2_center layout: a NestedScrollView root holding a
 * RecyclerView and a ViewPager2 found by id. inflate creates the tree and calls bind, which throws
 * NullPointerException naming the first required view that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

public final class FragmentNewPlayerState2CenterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentNewPlayerState2CenterBinding(@NonNull NestedScrollView rootView,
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
    public static FragmentNewPlayerState2CenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPlayerState2CenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams; attaching happens in the next step, where a true
        // flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_new_player_state2_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPlayerState2CenterBinding bind(@NonNull View rootView) {
        int id;
        // listRecycler is looked up before viewPager, so when both are missing the error names
        // listRecycler.
        missingId: {
            id = R.id.listRecycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The generic lookup is cast to ViewPager2 at assignment, so a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast fails if the layout's top view is not a NestedScrollView.
            return new FragmentNewPlayerState2CenterBinding((NestedScrollView) rootView,
                    listRecycler, viewPager);
        }
        // Reached only through a break, with id still set to the failed lookup, whose resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
