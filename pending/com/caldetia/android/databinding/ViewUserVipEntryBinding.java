package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * VIP entry binding that keeps references only to the root and a divider view.
 */
public final class ViewUserVipEntryBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Of five arguments, only the first (root) and the third (divider) are stored.
     */
    public ViewUserVipEntryBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull View view, @NonNull AvatarBorderView avatarBorderView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.divider = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
