package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomRecommendItemBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The two text views are mapped by position: the first becomes the title and the second the
     * subtitle, so swapped arguments swap the labels.
     */
    public ViewVoiceRoomRecommendItemBinding(@NonNull CardView cardView, @NonNull TextView textView1,
            @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.cardView = cardView;
        this.titleView = textView1;
        this.imageView = imageView;
        this.subtitleView = textView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }
}
