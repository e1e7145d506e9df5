/*
 * Binds fragment_user_service_group: a RelativeLayout root holding a NestedScrollView, a
 * UserServiceTabLayout, two ViewPagers and a LinearLayout. bind searches for those five children
 * by id in a fixed order and builds the binding only when all are found; the first absent one
 * stops the search and is reported by resource name. The inflate overloads hand a freshly inflated
 * root to bind, adding it to a parent first when asked.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.caldetia.android.ui.user.view.UserServiceTabLayout;

public final class FragmentUserServiceGroupBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final UserServiceTabLayout userServiceGroupTabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout skillsEmptyLayout;

    /**
     * Looked up under a different id from viewPager, so the two ViewPager fields refer to distinct
     * views; nothing in the binding links them.
     */
    @NonNull
    public final ViewPager userServiceGroupViewPager;

    public FragmentUserServiceGroupBinding(@NonNull RelativeLayout relativeLayout1, @NonNull NestedScrollView nestedScrollView, @NonNull UserServiceTabLayout userServiceGroupTabLayout, @NonNull ViewPager viewPager,
        @NonNull LinearLayout skillsEmptyLayout, @NonNull ViewPager userServiceGroupViewPager) {
        this.rootView = relativeLayout1;
        this.nestedScrollView = nestedScrollView;
        this.userServiceGroupTabLayout = userServiceGroupTabLayout;
        this.viewPager = viewPager;
        this.skillsEmptyLayout = skillsEmptyLayout;
        this.userServiceGroupViewPager = userServiceGroupViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUserServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the inflated root; attaching happens by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_service_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserServiceGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on a break, it names the lookup that
            // failed; for example, if the tab layout is absent, id ends as
            // R.id.userServiceGroupTabLayout and viewPager, skillsEmptyLayout and
            // userServiceGroupViewPager are never searched.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.userServiceGroupTabLayout;
            UserServiceTabLayout userServiceGroupTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (userServiceGroupTabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.skillsEmptyLayout;
            LinearLayout skillsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (skillsEmptyLayout == null) {
                break missingId;
            }

            id = R.id.userServiceGroupViewPager;
            ViewPager userServiceGroupViewPager = ViewBindings.findChildViewById(rootView, id);
            if (userServiceGroupViewPager == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root itself is cast rather than
            // looked up, so a root that is not a RelativeLayout fails here with
            // ClassCastException.
            return new FragmentUserServiceGroupBinding((RelativeLayout) rootView, nestedScrollView,
                    userServiceGroupTabLayout, viewPager, skillsEmptyLayout,
                userServiceGroupViewPager);
        }
        // Only the first absent id is reported, even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
