/*
 * Binds fragment_voice_room_list_view_page: a CoordinatorLayout root holding a LinearLayout, a
 * Material Components TabLayout and an AndroidX ViewPager2. bind finds the three children by id in
 * that order and builds the binding only when all exist, otherwise throwing a NullPointerException
 * naming the first absent id; the inflate overloads pass it a newly inflated root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVoiceRoomListViewPageBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * TabLayout from Material Components; the binding only holds it and does not connect its tabs
     * to viewPager2.
     */
    @NonNull
    public final TabLayout tabRoomType;

    @NonNull
    public final ViewPager2 viewPager2;

    public FragmentVoiceRoomListViewPageBinding(@NonNull CoordinatorLayout coordinatorLayout1, @NonNull LinearLayout linearLayout, @NonNull TabLayout tabRoomType, @NonNull ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout1;
        this.linearLayout = linearLayout;
        this.tabRoomType = tabRoomType;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVoiceRoomListViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceRoomListViewPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; attaching by hand
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_room_list_view_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceRoomListViewPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reset before each lookup so a break leaves it naming the failed one; for
            // example, if tabRoomType is absent, linearLayout was found, id is R.id.tabRoomType,
            // and viewPager2 is never searched.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tabRoomType;
            TabLayout tabRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tabRoomType == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root is cast, so a root that is
            // not a CoordinatorLayout throws ClassCastException.
            return new FragmentVoiceRoomListViewPageBinding((CoordinatorLayout) rootView,
                    linearLayout, tabRoomType, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
