/*
 * Holds a RelativeLayout root and a LiveRoomBannerView; the constructor stores the root twice, as
 * rootView and relativeLayout, so both names reach the same object, and getRoot returns it.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.LiveRoomBannerView;

public final class FragmentVideoRoomBannerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LiveRoomBannerView bannerView;

    public FragmentVideoRoomBannerBinding(@NonNull RelativeLayout relativeLayout1, @NonNull LiveRoomBannerView liveBannerView) {
        this.rootView = relativeLayout1;
        this.relativeLayout = relativeLayout1;
        this.bannerView = liveBannerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
