package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a game entry: a rounded icon and title. llItem is a LinearLayout separate from the root
 * parameter.
 */
public final class ItemGameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RoundedImageView riIcon;

    @NonNull
    public final TextView txtViewGameTitle;

    public ItemGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull RoundedImageView riIcon, @NonNull TextView txtViewGameTitle) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.riIcon = riIcon;
        this.txtViewGameTitle = txtViewGameTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
