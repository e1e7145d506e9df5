/*
 * Binds the view_user_vip_entry layout to its RelativeLayout root and ten children. Only seven of
 * those children are kept as fields, alongside a divider. inflate can attach the view or return it
 * unattached, and bind checks every id in order, throwing NullPointerException that names the
 * first missing one. bind casts the root, so the layout's top view must be a RelativeLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ViewUserVipEntryBinding implements ViewBinding {
    @NonNull
    public final View divider;
    /**
     * rootView is the layout's own RelativeLayout, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView nobleInfoName;

    @NonNull
    public final View nobleInfoTag;

    @NonNull
    public final View sVipInfo;

    @NonNull
    public final ImageView sVipInfoImage;

    @NonNull
    public final TextView sVipInfoName;

    @NonNull
    public final TextView vipName;

    @NonNull
    public final AvatarBorderView vipVihorImage;

    /**
     * relativeLayout2, avatarBorderView and textView are accepted but not stored. In bind,
     * relativeLayout2 is rootView itself, and the other two are required children that no field
     * exposes.
     */
    public ViewUserVipEntryBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull View view, @NonNull AvatarBorderView avatarBorderView, @NonNull TextView textView,
            @NonNull TextView nobleInfoName, @NonNull View nobleInfoTag, @NonNull View sVipInfo,
            @NonNull ImageView sVipInfoImage, @NonNull TextView sVipInfoName,
            @NonNull TextView vipName, @NonNull AvatarBorderView vipVihorImage) {
        this.rootView = relativeLayout;
        this.divider = view;
        this.nobleInfoName = nobleInfoName;
        this.nobleInfoTag = nobleInfoTag;
        this.sVipInfo = sVipInfo;
        this.sVipInfoImage = sVipInfoImage;
        this.sVipInfoName = sVipInfoName;
        this.vipName = vipName;
        this.vipVihorImage = vipVihorImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewUserVipEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserVipEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout params, and addView
        // happens only when attachToParent is true. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_user_vip_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserVipEntryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves id naming the first child that is
        // absent, and the later children are never searched.
        missingId: {
            id = R.id.divider;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // avatarBorderView and textView must exist for bind to succeed, although the binding
            // keeps no reference to them. A layout without them fails here and names the missing
            // id.
            id = R.id.avatarBorderView;
            AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.nobleInfoName;
            TextView nobleInfoName = ViewBindings.findChildViewById(rootView, id);
            if (nobleInfoName == null) {
                break missingId;
            }

            id = R.id.nobleInfoTag;
            View nobleInfoTag = ViewBindings.findChildViewById(rootView, id);
            if (nobleInfoTag == null) {
                break missingId;
            }

            id = R.id.sVipInfo;
            View sVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfo == null) {
                break missingId;
            }

            id = R.id.sVipInfoImage;
            ImageView sVipInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfoImage == null) {
                break missingId;
            }

            id = R.id.sVipInfoName;
            TextView sVipInfoName = ViewBindings.findChildViewById(rootView, id);
            if (sVipInfoName == null) {
                break missingId;
            }

            id = R.id.vipName;
            TextView vipName = ViewBindings.findChildViewById(rootView, id);
            if (vipName == null) {
                break missingId;
            }

            id = R.id.vipVihorImage;
            AvatarBorderView vipVihorImage = ViewBindings.findChildViewById(rootView, id);
            if (vipVihorImage == null) {
                break missingId;
            }

            // The cast view is passed twice, as the stored root and as the second, unstored
            // RelativeLayout argument. A non-RelativeLayout root throws ClassCastException.
            return new ViewUserVipEntryBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
                    view, avatarBorderView, textView, nobleInfoName, nobleInfoTag, sVipInfo,
                    sVipInfoImage, sVipInfoName, vipName, vipVihorImage);
        }
        // getResourceName supplies the full resource name of the first id that was not found, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
