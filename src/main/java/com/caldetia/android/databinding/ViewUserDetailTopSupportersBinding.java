/*
 * Binds the view_user_detail_top_supporters layout to ten named children: a container, a title, a
 * list, three circle avatars, a second-item layout and three rank images. inflate requires a
 * non-null parent, attaches the layout to it, and then binds using the parent as the root. bind
 * looks each id up in order and throws NullPointerException naming the first id that is missing,
 * so either every field is set or no binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewUserDetailTopSupportersBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarFirst;
    @NonNull
    public final CircleImageView avatarSecond;
    @NonNull
    public final CircleImageView avatarThird;
    @NonNull
    public final RelativeLayout itemSecond;
    @NonNull
    public final LinearLayout supporterList;
    @NonNull
    public final RelativeLayout supporterContainer;
    @NonNull
    public final TextView titleText;
    /**
     * root holds whatever view bind was given. After inflate, that is the caller's parent, not a
     * view from this layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView topSupportersFirstIv;

    @NonNull
    public final ImageView topSupportersSecondIv;

    @NonNull
    public final ImageView topSupportersThirdIv;

    /**
     * Arguments are positional. The first RelativeLayout is supporterContainer and the second is
     * itemSecond. The three CircleImageViews fill avatarFirst, avatarSecond and avatarThird in
     * order, and the three trailing ImageViews fill the first, second and third rank images.
     */
    public ViewUserDetailTopSupportersBinding(@NonNull View root2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull RelativeLayout relativeLayout2, @NonNull CircleImageView circleImageView2, @NonNull CircleImageView circleImageView3,
            @NonNull ImageView topSupportersFirstIv, @NonNull ImageView topSupportersSecondIv,
            @NonNull ImageView topSupportersThirdIv) {
        this.root = root2;
        this.supporterContainer = relativeLayout;
        this.titleText = textView;
        this.supporterList = linearLayout;
        this.avatarFirst = circleImageView;
        this.itemSecond = relativeLayout2;
        this.avatarSecond = circleImageView2;
        this.avatarThird = circleImageView3;
        this.topSupportersFirstIv = topSupportersFirstIv;
        this.topSupportersSecondIv = topSupportersSecondIv;
        this.topSupportersThirdIv = topSupportersThirdIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewUserDetailTopSupportersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with the message parent. The layout is attached to it
        // and bound through it, so nothing could proceed without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated directly into parent, and bind(parent) then searches the parent's
        // descendants. If the parent already holds a view with one of these ids, that view may be
        // the one that gets bound.
        inflater.inflate(R.layout.view_user_detail_top_supporters, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserDetailTopSupportersBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first absent
        // child. The lookups after that point are skipped.
        missingId: {
            id = R.id.supporterContainer;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.supporterList;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The three avatars are looked up by separate ids, and all three must exist, even when
            // fewer supporters are shown. If avatarThird is absent, bind fails and names
            // avatarThird.
            id = R.id.avatarFirst;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.itemSecond;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.avatarSecond;
            CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView2 == null) {
                break missingId;
            }

            id = R.id.avatarThird;
            CircleImageView circleImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView3 == null) {
                break missingId;
            }

            id = R.id.topSupportersFirstIv;
            ImageView topSupportersFirstIv = ViewBindings.findChildViewById(rootView, id);
            if (topSupportersFirstIv == null) {
                break missingId;
            }

            id = R.id.topSupportersSecondIv;
            ImageView topSupportersSecondIv = ViewBindings.findChildViewById(rootView, id);
            if (topSupportersSecondIv == null) {
                break missingId;
            }

            id = R.id.topSupportersThirdIv;
            ImageView topSupportersThirdIv = ViewBindings.findChildViewById(rootView, id);
            if (topSupportersThirdIv == null) {
                break missingId;
            }

            return new ViewUserDetailTopSupportersBinding(rootView, relativeLayout, textView,
                    linearLayout, circleImageView, relativeLayout2, circleImageView2, circleImageView3,
                    topSupportersFirstIv, topSupportersSecondIv, topSupportersThirdIv);
        }
        // getResourceName converts the id into its full resource name, so the exception reads as a
        // named view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
