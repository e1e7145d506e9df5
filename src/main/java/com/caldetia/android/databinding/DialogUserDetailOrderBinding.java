package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dialog layout whose root is a RelativeLayout holding one image and one linear
 * container.
 */
public final class DialogUserDetailOrderBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments are stored by position: first is the root, second the image, third the linear
     * container.
     */
    public DialogUserDetailOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rootView2, @NonNull LinearLayout linearLayout) {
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
