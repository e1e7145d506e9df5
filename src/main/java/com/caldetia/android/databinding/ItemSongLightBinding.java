/*
 * Gives typed access to the views of the item_song_light layout: a ConstraintLayout root with
 * cover and play images, a divider, a Lottie animation, a progress bar and four text views. The
 * three-argument inflate creates the tree and resolves nine children itself in a nested chain of
 * checks; there is no separate bind method. The two-argument overload delegates to it with
 * attaching turned on. Several fields are aliases that hold the same object as another field.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ItemSongLightBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView singerText;
    @NonNull
    public final TextView titleText;

    /**
     * artistText is assigned the singer TextView, so it and singerText are one view.
     */
    @NonNull
    public final TextView artistText;

    /**
     * imgSelector is not passed in; the constructor finds it under R.id.img_selector in the root.
     * That lookup has no check, so the field is null when no such child exists.
     */
    @NonNull
    public final ImageView imgSelector;

    /**
     * imgRemove is assigned the cover ImageView, the same object as coverImage.
     */
    @NonNull
    public final ImageView imgRemove;

    /**
     * songProgress is assigned the same ProgressBar as progressBar.
     */
    @NonNull
    public final ProgressBar songProgress;

    /**
     * rootLayout receives the root itself, so it equals rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only ten views are passed in. The remaining fields are filled from these arguments or, for
     * imgSelector, from a lookup in the root.
     */
    public ItemSongLightBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View view, @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.coverImage = imageView;
        this.playIcon = imageView2;
        this.divider = view;
        this.animation = lottieAnimationView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.singerText = textView2;
        this.durationText = textView3;
        this.extraText = textView4;
        this.artistText = textView2;
        this.imgSelector = ViewBindings.findChildViewById(constraintLayout, R.id.img_selector);
        this.imgRemove = imageView;
        this.songProgress = progressBar;
        this.rootLayout = constraintLayout;
    }

    /** Inflates the item, adds it to the given parent when requested and binds its child views. */
    @NonNull
    public static ItemSongLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent's layout params be applied
        // without attaching. The next line then adds the view explicitly when requested.
        View rootView = inflater.inflate(R.layout.item_song_light, parent, false);
        // Because of the parent != null check, attachToParent true with no parent returns an
        // unattached view instead of throwing.
        if (attachToParent && parent != null) {
            parent.addView(rootView);
        }
        // i is set to each ID before its lookup, so when a check fails and control falls out of
        // the nested ifs, i holds the first missing ID. Example: if cover_image and play_icon are
        // found but divider is missing, i is left at R.id.divider.
        int i = R.id.cover_image;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover_image);
        if (coverImage != null) {
            i = R.id.play_icon;
            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_icon);
            if (playIcon != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    i = R.id.animation;
                    LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation);
                    if (animation != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {
                            i = R.id.title_text;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                            if (titleText != null) {
                                i = R.id.singer_text;
                                TextView singerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.singer_text);
                                if (singerText != null) {
                                    i = R.id.duration_text;
                                    TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_text);
                                    if (durationText != null) {
                                        i = R.id.extra_text;
                                        TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, R.id.extra_text);
                                        if (extraText != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, so another root type
                                            // throws ClassCastException.
                                            return new ItemSongLightBinding((ConstraintLayout) rootView, coverImage, playIcon, divider, animation, progressBar, titleText, singerText, durationText, extraText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName gives the package:id/entry
        // name of i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Defaults attachToParent to true, so a non-null parent receives the view, while a null parent
     * yields it unattached.
     */
    @NonNull
    public static ItemSongLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        return inflate(inflater, parent, true);
    }
}
