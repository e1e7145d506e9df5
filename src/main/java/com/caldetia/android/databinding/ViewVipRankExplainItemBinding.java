package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Rank explanation row binding that keeps only the root view.
 */
public final class ViewVipRankExplainItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Only the first argument is stored; the text and image arguments are not kept as fields.
     */
    public ViewVipRankExplainItemBinding(@NonNull View constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
