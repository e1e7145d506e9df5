/*
 * Connects the dialog_video_room_online_user layout to typed fields: a LinearLayout root with an
 * ImageView, a ViewPager and a material TabLayout. inflate builds the tree and calls bind, which
 * finds imageView, viewPager and tabLayout in that order and throws on the first missing id.
 * getRoot returns the LinearLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogVideoRoomOnlineUserBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor takes imageView first and the root second, then viewPager and tabLayout;
     * callers must pass arguments in this sequence.
     */
    public DialogVideoRoomOnlineUserBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVideoRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added to parent afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_video_room_online_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoRoomOnlineUserBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; for a layout with imageView and viewPager but no
        // tabLayout, the thrown message names the tabLayout id.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // imageView precedes the cast root here to match the constructor; a root that is not a
            // LinearLayout throws ClassCastException.
            return new DialogVideoRoomOnlineUserBinding(imageView, (LinearLayout) rootView, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
