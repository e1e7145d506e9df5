package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a closed voice room row.
 */
public final class ItemVoiceRoomClosedBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The second layout parameter is accepted but not stored.
     */
    public ItemVoiceRoomClosedBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull RelativeLayout layout,
                                      @NonNull TextView titleText,
                                      @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
