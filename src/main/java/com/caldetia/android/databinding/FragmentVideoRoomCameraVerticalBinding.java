/*
 * Holds typed references to a RelativeLayout root and six child views: a chat FrameLayout, a gift
 * combo bubble, a global room notification view, a VideoGiftView, a plain View and a
 * VideoRoomCameraStreamView. The constructor stores each argument unchanged in a final field, and
 * getRoot returns the RelativeLayout; nothing here searches the view tree.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView;
import com.caldetia.android.ui.videoRoom.view.VideoRoomCameraStreamView;
import com.caldetia.android.ui.view.gift.VideoGiftView;
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView;

public final class FragmentVideoRoomCameraVerticalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout chatLayout;

    @NonNull
    public final LiveGiftComboBubbleView giftComboBubbleView;

    @NonNull
    public final GlobalRoomNotificationView globalRoomNotificationView;

    @NonNull
    public final VideoGiftView liveGiftView;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final VideoRoomCameraStreamView streamLayout;

    /**
     * Arguments are stored as given with no checks, so the caller has to pass the views in this
     * parameter order.
     */
    public FragmentVideoRoomCameraVerticalBinding(@NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout chatLayout, @NonNull LiveGiftComboBubbleView giftComboBubbleView, @NonNull GlobalRoomNotificationView globalRoomNotificationView, @NonNull VideoGiftView liveGiftView, @NonNull View view, @NonNull VideoRoomCameraStreamView streamLayout) {
        this.rootView = relativeLayout1;
        this.chatLayout = chatLayout;
        this.giftComboBubbleView = giftComboBubbleView;
        this.globalRoomNotificationView = globalRoomNotificationView;
        this.liveGiftView = liveGiftView;
        this.view = view;
        this.streamLayout = streamLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
