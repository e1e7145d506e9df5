/*
 * Connects the fragment_backpack_group layout to typed fields: a RelativeLayout root with an
 * ImageView, a material TabLayout and a ViewPager. inflate builds the tree and passes it to bind,
 * which finds actionImage, giftTabLayout and viewPager in order and throws naming the first absent
 * id. getRoot returns the RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBackpackGroupBinding implements ViewBinding {
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout giftTabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments fill fields by position: rootView2 becomes actionImage, rootView3 giftTabLayout
     * and giftTabLayout viewPager.
     */
    public FragmentBackpackGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rootView2, @NonNull TabLayout rootView3, @NonNull ViewPager giftTabLayout) {
        this.rootLayout = rootView;
        this.actionImage = rootView2;
        this.giftTabLayout = rootView3;
        this.viewPager = giftTabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentBackpackGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackpackGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; the view is attached below when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_backpack_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackpackGroupBinding bind(@NonNull View rootView) {
        int id;
        // id names the view being searched; a layout with actionImage and giftTabLayout but no
        // viewPager throws with a message ending in id/viewPager.
        missingId: {
            id = R.id.actionImage;
            ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.giftTabLayout;
            TabLayout giftTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftTabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the root is another type.
            return new FragmentBackpackGroupBinding((RelativeLayout) rootView, actionImage, giftTabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
