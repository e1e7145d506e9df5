/*
 * Wraps the fragment_order_item layout: a LinearLayout root with a TabLayout and a ViewPager found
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout orderListSubTablayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentOrderItemBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout orderListSubTablayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.orderListSubTablayout = orderListSubTablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in the inflater call; the parent, when given, only supplies
        // LayoutParams, and the root is added to it below on request.
        View root = inflater.inflate(R.layout.fragment_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderItemBinding bind(@NonNull View rootView) {
        int id;
        // The tab layout is checked before the pager, so when both are missing the error names
        // orderListSubTablayout.
        missingId: {
            id = R.id.orderListSubTablayout;
            TabLayout orderListSubTablayout = ViewBindings.findChildViewById(rootView, id);
            if (orderListSubTablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // This is the androidx ViewPager class, not ViewPager2; a view of another class under
            // this id throws ClassCastException.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new FragmentOrderItemBinding((LinearLayout) rootView, orderListSubTablayout, viewPager);
        }
        // Reached only after a break, with id naming the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
