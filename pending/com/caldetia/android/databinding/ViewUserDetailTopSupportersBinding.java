package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Binding for the top-supporters block, holding the first, second and third avatar slots as
 * separate fields.
 */
public final class ViewUserDetailTopSupportersBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarFirst;
    @NonNull
    public final CircleImageView avatarSecond;
    @NonNull
    public final CircleImageView avatarThird;
    @NonNull
    public final RelativeLayout itemSecond;
    @NonNull
    public final LinearLayout supporterList;
    @NonNull
    public final RelativeLayout supporterContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View root;

    /**
     * Argument order interleaves containers and avatars, so swapping two CircleImageView arguments
     * compiles but binds the wrong slot.
     */
    public ViewUserDetailTopSupportersBinding(@NonNull View root2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull RelativeLayout relativeLayout2, @NonNull CircleImageView circleImageView2, @NonNull CircleImageView circleImageView3) {
        this.root = root2;
        this.supporterContainer = relativeLayout;
        this.titleText = textView;
        this.supporterList = linearLayout;
        // Only the second avatar has its own container field, itemSecond; the first and third
        // avatars are exposed without one.
        this.avatarFirst = circleImageView;
        this.itemSecond = relativeLayout2;
        this.avatarSecond = circleImageView2;
        this.avatarThird = circleImageView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
