package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.RoomBannerIndicatorView;

/**
 * Voice room banner binding: a looping pager, its indicator and a title.
 */
public final class ViewVoiceRoomBannerBinding implements ViewBinding {
    @NonNull
    public final LoopViewPager bannerPager;
    @NonNull
    public final RoomBannerIndicatorView indicatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View root;

    /**
     * The indicator precedes the pager in the arguments, although the pager field is declared
     * first.
     */
    public ViewVoiceRoomBannerBinding(@NonNull View root2, @NonNull RoomBannerIndicatorView roomBannerIndicatorView, @NonNull LoopViewPager loopViewPager, @NonNull TextView textView) {
        this.root = root2;
        this.indicatorView = roomBannerIndicatorView;
        this.bannerPager = loopViewPager;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
