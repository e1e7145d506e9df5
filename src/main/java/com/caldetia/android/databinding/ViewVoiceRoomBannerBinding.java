/*
 * Binds the view_voice_room_banner layout to an indicator view, a loop pager, a title and an
 * end-time TextView. inflate requires a non-null parent, inflates the layout into it, and binds
 * using the parent as the root. bind checks the four ids in order and throws NullPointerException
 * naming the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.RoomBannerIndicatorView;

public final class ViewVoiceRoomBannerBinding implements ViewBinding {
    @NonNull
    public final LoopViewPager bannerPager;
    @NonNull
    public final RoomBannerIndicatorView indicatorView;
    @NonNull
    public final TextView titleText;
    /**
     * root holds the view that bind received, which through inflate is the parent container.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView tvEndTime;

    /**
     * The first TextView argument becomes titleText and the second becomes tvEndTime.
     */
    public ViewVoiceRoomBannerBinding(@NonNull View root2, @NonNull RoomBannerIndicatorView roomBannerIndicatorView, @NonNull LoopViewPager loopViewPager, @NonNull TextView textView,
            @NonNull TextView tvEndTime) {
        this.root = root2;
        this.indicatorView = roomBannerIndicatorView;
        this.bannerPager = loopViewPager;
        this.titleText = textView;
        this.tvEndTime = tvEndTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewVoiceRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, so bind(parent) searches the parent's whole subtree,
        // including views that were already present.
        inflater.inflate(R.layout.view_voice_room_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVoiceRoomBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is recorded before each lookup, so a break leaves id naming the first absent child.
        // If indicatorView is missing, bannerPager, titleText and tvEndTime are never searched.
        missingId: {
            id = R.id.indicatorView;
            RoomBannerIndicatorView roomBannerIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (roomBannerIndicatorView == null) {
                break missingId;
            }

            id = R.id.bannerPager;
            LoopViewPager loopViewPager = ViewBindings.findChildViewById(rootView, id);
            if (loopViewPager == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            return new ViewVoiceRoomBannerBinding(rootView, roomBannerIndicatorView,
                    loopViewPager, textView, tvEndTime);
        }
        // getResourceName converts the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
