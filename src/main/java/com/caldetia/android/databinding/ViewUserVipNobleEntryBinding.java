package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Noble VIP entry binding that keeps only its LinearLayout root.
 */
public final class ViewUserVipNobleEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The root is the second argument, not the first; the ImageView comes before it.
     */
    public ViewUserVipNobleEntryBinding(@NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
