package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dialog layout like the order one, but with a FrameLayout root.
 */
public final class DialogUserDetailSkillBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Arguments are stored by position: root, then image, then linear container.
     */
    public DialogUserDetailSkillBinding(@NonNull FrameLayout rootView, @NonNull ImageView rootView2, @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootView;
        this.imageView = rootView2;
        this.linearLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
