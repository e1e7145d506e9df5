package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the views of a side-list room row.
 */
public final class ItemVoiceRoomSideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order differs from the field order, so arguments must follow this list.
     */
    public ItemVoiceRoomSideBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull View dividerView,
                                    @NonNull ImageView iconImage,
                                    @NonNull CircleImageView avatar,
                                    @NonNull TextView nameText,
                                    @NonNull TextView levelText,
                                    @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
