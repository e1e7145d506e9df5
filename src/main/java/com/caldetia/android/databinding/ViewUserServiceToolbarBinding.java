package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding with back, share and more buttons plus a title area.
 */
public final class ViewUserServiceToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleContainer;
    @NonNull
    public final View root;

    /**
     * Three ImageView arguments are separated only by position: back, then share, then more after
     * the two containers.
     */
    public ViewUserServiceToolbarBinding(@NonNull View root2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3, @NonNull TextView textView) {
        this.root = root2;
        this.backButton = imageView;
        this.shareButton = imageView2;
        // titleContainer and actionsContainer are distinct layouts; titleText sits in the first by
        // field naming only.
        this.titleContainer = relativeLayout;
        this.actionsContainer = linearLayout;
        this.moreButton = imageView3;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
