package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView;

/**
 * View binding for the portrait layout of a video room. It has sixteen children, including four
 * plain Views, gift views and a notification view.
 */
public final class FragmentVideoRoomVerticalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View view1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LiveGiftComboBubbleView liveGiftComboBubbleView;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final GlobalRoomNotificationView globalRoomNotificationView;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final VideoGiftView videoGiftView;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * Every argument is assigned to the field of the same name. view1 to view4, the two TextViews,
     * the four LinearLayouts and the two FrameLayouts share types, so only the argument order
     * keeps each one pointing at the right widget.
     */
    public FragmentVideoRoomVerticalBinding(@NonNull RelativeLayout relativeLayout1, @NonNull View view1, @NonNull TextView textView1, @NonNull LinearLayout linearLayout1, @NonNull FrameLayout frameLayout1, @NonNull LinearLayout linearLayout2, @NonNull LiveGiftComboBubbleView liveGiftComboBubbleView, @NonNull View view2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull GlobalRoomNotificationView globalRoomNotificationView, @NonNull LinearLayout linearLayout4, @NonNull VideoGiftView videoGiftView, @NonNull View view3, @NonNull View view4, @NonNull FrameLayout frameLayout2) {
        this.rootView = relativeLayout1;
        this.view1 = view1;
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.frameLayout1 = frameLayout1;
        this.linearLayout2 = linearLayout2;
        this.liveGiftComboBubbleView = liveGiftComboBubbleView;
        this.view2 = view2;
        this.textView2 = textView2;
        this.linearLayout3 = linearLayout3;
        this.globalRoomNotificationView = globalRoomNotificationView;
        this.linearLayout4 = linearLayout4;
        this.videoGiftView = videoGiftView;
        this.view3 = view3;
        this.view4 = view4;
        this.frameLayout2 = frameLayout2;
    }

    /**
     * Returns the RelativeLayout root that was passed first.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
