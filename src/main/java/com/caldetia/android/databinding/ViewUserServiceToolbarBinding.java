/*
 * Binds the view_user_service_toolbar layout to eight children: back, share and more buttons, a
 * title container and its text, an actions container, a middle frame and an avatar image. inflate
 * requires a parent, inflates the layout into it, and binds using that parent as the root. bind
 * looks up each id in a fixed order and throws NullPointerException naming the first one it cannot
 * find, so a binding exists only when all eight children are present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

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
    /**
     * root holds whatever view bind received. Through inflate, that is the parent container, not a
     * view created by the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout toolbarMiddleLayout;

    @NonNull
    public final ImageView avatarImage;

    /**
     * The three leading ImageViews map by position to backButton, shareButton and moreButton, with
     * the RelativeLayout and LinearLayout placed between them. Swapping arguments of the same type
     * would compile but bind the wrong views, so the order must stay matched with bind.
     */
    public ViewUserServiceToolbarBinding(@NonNull View root2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3, @NonNull TextView textView,
            @NonNull FrameLayout toolbarMiddleLayout, @NonNull ImageView avatarImage) {
        this.root = root2;
        this.backButton = imageView;
        this.shareButton = imageView2;
        this.titleContainer = relativeLayout;
        this.actionsContainer = linearLayout;
        this.moreButton = imageView3;
        this.titleText = textView;
        this.toolbarMiddleLayout = toolbarMiddleLayout;
        this.avatarImage = avatarImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewUserServiceToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails immediately with the message parent. Both inflation and binding
        // depend on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated into parent, and bind(parent) searches the whole subtree. An
        // existing view in the parent that shares one of these ids can therefore be the one that
        // gets bound.
        inflater.inflate(R.layout.view_user_service_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserServiceToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so breaking out leaves id set to the first
        // absent child. For example, if titleContainer is missing, the message names it, and
        // actionsContainer and the later ids are never looked up.
        missingId: {
            id = R.id.backButton;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.shareButton;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.actionsContainer;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.moreButton;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbarMiddleLayout;
            FrameLayout toolbarMiddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMiddleLayout == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            return new ViewUserServiceToolbarBinding(rootView, imageView, imageView2,
                    relativeLayout, linearLayout, imageView3, textView, toolbarMiddleLayout, avatarImage);
        }
        // getResourceName turns the integer id into its full resource name, so the error
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
