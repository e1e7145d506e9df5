package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Lock prompt binding: avatar, title, message and an action button under one LinearLayout.
 */
public final class ViewVisitorLockBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView lockButton;
    @NonNull
    public final TextView lockMessage;
    @NonNull
    public final TextView lockTitle;
    @NonNull
    public final LinearLayout root;

    /**
     * The three TextView arguments map by position to title, message and button, in that order.
     */
    public ViewVisitorLockBinding(@NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.avatar = circleImageView;
        this.lockTitle = textView;
        this.lockMessage = textView2;
        this.lockButton = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
