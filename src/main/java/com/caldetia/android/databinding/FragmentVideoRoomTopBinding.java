/*
 * Binds fragment_video_room_top: a ConstraintLayout root and twenty-one children, including seven
 * ShapeableImageViews, two plain ImageViews, a PAGView, a MarqueeTextView and two views typed only
 * as View. bind searches the twenty-one ids one by one in constructor-parameter order, aborts at
 * the first one that no descendant carries, and throws a NullPointerException with that id's
 * resource name; when all are found it builds the binding around the cast root. The inflate
 * overloads create the root from the layout and hand it to bind, attaching it to a parent first
 * when requested.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.MarqueeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class FragmentVideoRoomTopBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * ShapeableImageView from Material Components, an ImageView that can be clipped to a shape
     * appearance such as rounded corners or a circle; seven fields in this binding use it.
     */
    @NonNull
    public final ShapeableImageView shapeableImageView1;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ShapeableImageView shapeableImageView2;

    @NonNull
    public final ShapeableImageView shapeableImageView3;

    @NonNull
    public final ShapeableImageView shapeableImageView4;

    /**
     * A ConstraintLayout child found by id, distinct from the root ConstraintLayout that bind
     * casts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView1;

    /**
     * Typed as plain View, so only View methods are available without a cast; layoutRoomInfo is
     * typed the same way.
     */
    @NonNull
    public final View liveTimeView;

    /**
     * PAGView from the libpag library, which plays PAG animation files; the binding holds the
     * reference only, and playback control is up to the caller.
     */
    @NonNull
    public final PAGView pagFollow;

    @NonNull
    public final TextView textView2;

    /**
     * Kept with its own MarqueeTextView type from the app's ui.view package, so its methods are
     * callable without a cast.
     */
    @NonNull
    public final MarqueeTextView marqueeTextView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout guideLayout;

    @NonNull
    public final ImageView imgHostAvatar;

    /**
     * First of three ShapeableImageView fields numbered 1 to 3; the number is part of each id, and
     * bind finds them in that order.
     */
    @NonNull
    public final ShapeableImageView imgOnlineAvatar1;

    @NonNull
    public final ShapeableImageView imgOnlineAvatar2;

    @NonNull
    public final ShapeableImageView imgOnlineAvatar3;

    @NonNull
    public final View layoutRoomInfo;

    @NonNull
    public final TextView tvOnlineNum;

    /**
     * Twenty-two parameters with repeated types, seven ShapeableImageView and four TextView among
     * them, so a caller that swaps two of the same type compiles yet stores views under the wrong
     * names; bind passes them in exactly this order.
     */
    public FragmentVideoRoomTopBinding(@NonNull ConstraintLayout constraintLayout1, @NonNull LinearLayout linearLayout, @NonNull ShapeableImageView shapeableImageView1, @NonNull ImageView imgMore, @NonNull ShapeableImageView shapeableImageView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView1, @NonNull View liveTimeView, @NonNull PAGView pagFollow, @NonNull TextView textView2, @NonNull MarqueeTextView marqueeTextView, @NonNull TextView textView3,
        @NonNull LinearLayout guideLayout, @NonNull ImageView imgHostAvatar,
        @NonNull ShapeableImageView imgOnlineAvatar1, @NonNull ShapeableImageView imgOnlineAvatar2,
        @NonNull ShapeableImageView imgOnlineAvatar3, @NonNull View layoutRoomInfo,
        @NonNull TextView tvOnlineNum) {
        // Each argument goes into the final field of the same name; no lookups or checks happen in
        // the constructor, so correctness rests on the caller's argument order.
        this.rootView = constraintLayout1;
        this.linearLayout = linearLayout;
        this.shapeableImageView1 = shapeableImageView1;
        this.imgMore = imgMore;
        this.shapeableImageView2 = shapeableImageView2;
        this.shapeableImageView3 = shapeableImageView3;
        this.shapeableImageView4 = shapeableImageView4;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.liveTimeView = liveTimeView;
        this.pagFollow = pagFollow;
        this.textView2 = textView2;
        this.marqueeTextView = marqueeTextView;
        this.textView3 = textView3;
        this.guideLayout = guideLayout;
        this.imgHostAvatar = imgHostAvatar;
        this.imgOnlineAvatar1 = imgOnlineAvatar1;
        this.imgOnlineAvatar2 = imgOnlineAvatar2;
        this.imgOnlineAvatar3 = imgOnlineAvatar3;
        this.layoutRoomInfo = layoutRoomInfo;
        this.tvOnlineNum = tvOnlineNum;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRoomTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; parent has to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_room_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRoomTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reset before each lookup so a break leaves it naming the failed one; for
            // example, if pagFollow is absent, ten lookups succeed first, id is R.id.pagFollow,
            // and the ten ids after it are never searched.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.shapeableImageView1;
            ShapeableImageView shapeableImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView1 == null) {
                break missingId;
            }

            id = R.id.imgMore;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.shapeableImageView2;
            ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView2 == null) {
                break missingId;
            }

            id = R.id.shapeableImageView3;
            ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView3 == null) {
                break missingId;
            }

            id = R.id.shapeableImageView4;
            ShapeableImageView shapeableImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Any widget type under this id satisfies the lookup, since the variable is a plain
            // View; the typed lookups around it would instead fail with ClassCastException if the
            // widget type differed.
            id = R.id.liveTimeView;
            View liveTimeView = ViewBindings.findChildViewById(rootView, id);
            if (liveTimeView == null) {
                break missingId;
            }

            id = R.id.pagFollow;
            PAGView pagFollow = ViewBindings.findChildViewById(rootView, id);
            if (pagFollow == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.marqueeTextView;
            MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.guideLayout;
            LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.imgHostAvatar;
            ImageView imgHostAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgHostAvatar == null) {
                break missingId;
            }

            id = R.id.imgOnlineAvatar1;
            ShapeableImageView imgOnlineAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlineAvatar1 == null) {
                break missingId;
            }

            id = R.id.imgOnlineAvatar2;
            ShapeableImageView imgOnlineAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlineAvatar2 == null) {
                break missingId;
            }

            id = R.id.imgOnlineAvatar3;
            ShapeableImageView imgOnlineAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlineAvatar3 == null) {
                break missingId;
            }

            id = R.id.layoutRoomInfo;
            View layoutRoomInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomInfo == null) {
                break missingId;
            }

            id = R.id.tvOnlineNum;
            TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed; the root is cast, not searched
            // for, so bind has to receive the layout's own ConstraintLayout root.
            return new FragmentVideoRoomTopBinding((ConstraintLayout) rootView, linearLayout,
                    shapeableImageView1, imgMore, shapeableImageView2, shapeableImageView3,
                    shapeableImageView4, constraintLayout2, linearLayout2, textView1, liveTimeView, pagFollow,
                    textView2, marqueeTextView, textView3, guideLayout, imgHostAvatar,
                imgOnlineAvatar1, imgOnlineAvatar2, imgOnlineAvatar3, layoutRoomInfo, tvOnlineNum);
        }
        // Whichever lookup failed, the message ends with that view's resource name after a fixed
        // prefix, and only the first absent view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required liveTimeView with ID: ".concat(missingId));
    }
}
