/*
 * Gives typed access to the views of the item_self_room_welcome layout. Its RelativeLayout root
 * holds avatar views, an inner ConstraintLayout, a LinearLayout, a plain divider View and five
 * text views. inflate creates the tree from R.layout.item_self_room_welcome and passes it to bind,
 * which finds twelve children by ID. bind either returns a binding with every field set or throws
 * naming the first missing ID. Fields are final and assigned once in the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemSelfRoomWelcomeBinding implements ViewBinding {
    @NonNull
    public final AvatarBorderView avatarBorder;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * titleDividerView is typed as a plain View, so bind accepts any view class under
     * R.id.titleDividerView.
     */
    @NonNull
    public final View titleDividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView welcomeText;

    @NonNull
    public final ImageView civAvatar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * ivVipPic is an AvatarBorderView, the same type as avatarBorder; only the ID tells them
     * apart.
     */
    @NonNull
    public final AvatarBorderView ivVipPic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTodayTime;

    /**
     * The three TextViews in the first group become titleText, nameText and welcomeText in that
     * order. Since they share a type, swapped arguments compile and show text in the wrong views.
     */
    public ItemSelfRoomWelcomeBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircleImageView circleImageView, @NonNull AvatarBorderView avatarBorderView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ImageView civAvatar, @NonNull LinearLayout contentLayout,
            @NonNull AvatarBorderView ivVipPic, @NonNull TextView tvTime,
            @NonNull TextView tvTodayTime) {
        this.rootView = relativeLayout;
        this.avatarView = circleImageView;
        this.avatarBorder = avatarBorderView;
        this.innerLayout = constraintLayout;
        this.titleDividerView = view;
        this.titleText = textView;
        this.nameText = textView2;
        this.welcomeText = textView3;
        this.civAvatar = civAvatar;
        this.contentLayout = contentLayout;
        this.ivVipPic = ivVipPic;
        this.tvTime = tvTime;
        this.tvTodayTime = tvTodayTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the layout's root gets no layout params from its layout_ attributes
     * until the caller adds it to a container.
     */
    @NonNull
    public static ItemSelfRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params to the inflated root without attaching it. The addView below
     * attaches on request and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemSelfRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_room_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfRoomWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each of the twelve lookups, so a break leaves the first missing ID
        // in it. Example: if avatarView, avatarBorder and innerLayout succeed but titleDividerView
        // is absent, the message names R.id.titleDividerView and titleText onward are never
        // searched.
        missingId: {
            id = R.id.avatarView;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.avatarBorder;
            AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorderView == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.titleDividerView;
            // The local is typed View, so this check only tests that the view is present, not its
            // class.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.welcomeText;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.civAvatar;
            ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivVipPic;
            AvatarBorderView ivVipPic = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPic == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTodayTime;
            TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTime == null) {
                break missingId;
            }

            // Casting to RelativeLayout fixes the root's required type; any other root throws
            // ClassCastException.
            return new ItemSelfRoomWelcomeBinding((RelativeLayout) rootView, circleImageView,
                    avatarBorderView, constraintLayout, view, textView, textView2, textView3, civAvatar,
                    contentLayout, ivVipPic, tvTime, tvTodayTime);
        }
        // Only reached through a break; getResourceName converts id to the package:id/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
