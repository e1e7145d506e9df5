/*
 * Binds the view_user_service_images layout through a caller-supplied parent. bind must find both
 * a ViewPager2 and a ViewPager, and throws NullPointerException naming whichever is missing first.
 * inflate rejects a null parent, inflates the layout into it, and binds using the parent as the
 * root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

/**
 * Binding that exposes the root and the ViewPager2 (as viewPager); the ViewPager argument is
 * accepted for signature compatibility.
 */
public final class ViewUserServiceImagesBinding implements ViewBinding {
    /**
     * After inflate, this is the parent that the layout was inflated into.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The first argument is kept as the root and the ViewPager2 as viewPager.
     */
    public ViewUserServiceImagesBinding(@NonNull View relativeLayout, @NonNull ViewPager2 viewPager2,
            @NonNull ViewPager viewPager) {
        this.rootView = relativeLayout;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewUserServiceImagesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate attaches to parent, and bind(parent) then searches the parent's
        // descendants. The binding's root is therefore the caller's own container.
        inflater.inflate(R.layout.view_user_service_images, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserServiceImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both pagers must exist for bind to succeed, even though only the ViewPager2 is kept.
            // A layout that holds only one of them fails, and the message names the missing id.
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The order of arguments matters: the ViewPager2 found under viewPager2 goes second,
            // and the ViewPager found under viewPager goes third.
            return new ViewUserServiceImagesBinding(rootView, viewPager2, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
