package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single image item inside a service image list.
 */
public final class ViewUserServiceImageItemBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final View root;

    /**
     * The root view and the image are separate objects; the image is a child of the root.
     */
    public ViewUserServiceImageItemBinding(@NonNull View root2, @NonNull ImageView imageView) {
        this.root = root2;
        this.image = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
