/*
 * Binds the view_user_service_image_item layout to two ImageView children, image and imageIv.
 * inflate requires a non-null parent, inflates the layout into it, and then binds using the parent
 * as the root. bind throws NullPointerException naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewUserServiceImageItemBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    /**
     * root holds whatever view bind received. After inflate, that is the parent, not a view
     * created from this layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView imageIv;

    public ViewUserServiceImageItemBinding(@NonNull View root2, @NonNull ImageView imageView,
            @NonNull ImageView imageIv) {
        this.root = root2;
        this.image = imageView;
        this.imageIv = imageIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewUserServiceImageItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, and bind(parent) then searches the parent's subtree.
        // Views that parent already holds are searched too.
        inflater.inflate(R.layout.view_user_service_image_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserServiceImageItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so the exception below always names the child that was
        // not found. If image is missing, imageIv is never searched.
        missingId: {
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            return new ViewUserServiceImageItemBinding(rootView, imageView, imageIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
