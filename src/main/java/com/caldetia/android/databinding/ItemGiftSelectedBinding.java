/*
 * Binds the item_gift_selected layout, a FrameLayout root with ten required children: four
 * FrameLayouts, four TextViews and two CircleImageViews. inflate builds the tree detached,
 * optionally adds it to parent and calls bind. bind looks up the ten ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemGiftSelectedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Held as FrameLayout, so the view under this id must be a FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout ivNameIcon;

    /**
     * ivUserPortrait and giftSelectedAvatarIv are both CircleImageView; only their ids and their
     * positions in the constructor call keep them apart.
     */
    @NonNull
    public final CircleImageView ivUserPortrait;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final FrameLayout roleLayout;

    @NonNull
    public final TextView txtRole;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final CircleImageView giftSelectedAvatarIv;

    @NonNull
    public final FrameLayout giftSelectedHostLayout;

    @NonNull
    public final FrameLayout giftSelectedIndexLayout;

    /**
     * nameText and nameTv are distinct TextView lookups under different ids.
     */
    @NonNull
    public final TextView nameText;

    /**
     * ivUserPortrait comes before ivNameIcon here, the reverse of the field order; bind passes its
     * arguments in this constructor order, and with four FrameLayouts and four TextViews in the
     * list a reordering would compile and misassign views.
     */
    public ItemGiftSelectedBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivUserPortrait, @NonNull FrameLayout ivNameIcon,
            @NonNull TextView nameTv, @NonNull FrameLayout roleLayout,
            @NonNull TextView txtRole, @NonNull TextView badgeText,
            @NonNull CircleImageView giftSelectedAvatarIv, @NonNull FrameLayout giftSelectedHostLayout,
            @NonNull FrameLayout giftSelectedIndexLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.ivNameIcon = ivNameIcon;
        this.ivUserPortrait = ivUserPortrait;
        this.nameTv = nameTv;
        this.roleLayout = roleLayout;
        this.txtRole = txtRole;
        this.badgeText = badgeText;
        this.giftSelectedAvatarIv = giftSelectedAvatarIv;
        this.giftSelectedHostLayout = giftSelectedHostLayout;
        this.giftSelectedIndexLayout = giftSelectedIndexLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item's own root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_gift_selected, parent, false);
        if (attachToParent) {
            // Added before bind, so a lookup that throws leaves the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftSelectedBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break exits with the failed id and skips the
        // remaining lookups; e.g. a missing txtRole leaves id at R.id.txtRole.
        missingId: {
            id = R.id.ivUserPortrait;
            // findChildViewById is generic, so the cast to CircleImageView happens at this
            // assignment; a view of another class under this id throws ClassCastException.
            CircleImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPortrait == null) {
                break missingId;
            }

            id = R.id.ivNameIcon;
            FrameLayout ivNameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNameIcon == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.roleLayout;
            FrameLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
            if (roleLayout == null) {
                break missingId;
            }

            id = R.id.txtRole;
            TextView txtRole = ViewBindings.findChildViewById(rootView, id);
            if (txtRole == null) {
                break missingId;
            }

            id = R.id.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.giftSelectedAvatarIv;
            CircleImageView giftSelectedAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (giftSelectedAvatarIv == null) {
                break missingId;
            }

            id = R.id.giftSelectedHostLayout;
            FrameLayout giftSelectedHostLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftSelectedHostLayout == null) {
                break missingId;
            }

            id = R.id.giftSelectedIndexLayout;
            FrameLayout giftSelectedIndexLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftSelectedIndexLayout == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The FrameLayout cast of the root runs only after all ten lookups pass.
            return new ItemGiftSelectedBinding((FrameLayout) rootView, ivUserPortrait, ivNameIcon,
                    nameTv, roleLayout, txtRole, badgeText, giftSelectedAvatarIv,
                    giftSelectedHostLayout, giftSelectedIndexLayout, nameText);
        }
        // getResourceName turns the failed id into the package:type/entry name that ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
