/*
 * Binds the item_fast_message_voice layout, a ConstraintLayout root with 18 required ids: four
 * TextViews, eight ImageViews, two LottieAnimationViews, two ProgressBars, a FrameLayout and a
 * RelativeLayout. inflate creates the tree without attaching, optionally adds it to parent and
 * passes it to bind. bind searches the ids in a fixed order and, at the first one that is missing,
 * throws a NullPointerException naming it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ItemFastMessageVoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView audioItemTime;

    @NonNull
    public final ImageView audioItemIVDelete;

    @NonNull
    public final ImageView audioItemImage;

    @NonNull
    public final TextView audioItemTxtStatus;

    /**
     * audioVoice and animationView are both LottieAnimationView from the Lottie library; only
     * their ids separate them, so a swap in the constructor call still compiles.
     */
    @NonNull
    public final LottieAnimationView audioVoice;

    @NonNull
    public final ImageView audioVoicePause;

    /**
     * pbAudioItem and progressBar are two separate ProgressBar lookups under different ids.
     */
    @NonNull
    public final ProgressBar pbAudioItem;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView audioSecondsTv;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView secondImage;

    /**
     * timeText, audioItemTime, audioItemTxtStatus and audioSecondsTv are all TextView, so their
     * positions in the constructor call are the only thing keeping them apart.
     */
    @NonNull
    public final TextView timeText;

    /**
     * 19 positional parameters with long same-typed runs; the call at the end of bind passes them
     * in exactly this order, and any change here has to be mirrored there.
     */
    public ItemFastMessageVoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView audioItemTime, @NonNull ImageView audioItemIVDelete,
            @NonNull ImageView audioItemImage, @NonNull TextView audioItemTxtStatus,
            @NonNull LottieAnimationView audioVoice, @NonNull ImageView audioVoicePause,
            @NonNull FrameLayout flLottie, @NonNull ProgressBar pbAudioItem,
            @NonNull LottieAnimationView animationView, @NonNull TextView audioSecondsTv,
            @NonNull ImageView imgDelete, @NonNull ImageView imgSelected,
            @NonNull ImageView playIcon, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout progressLayout, @NonNull ImageView secondIcon,
            @NonNull ImageView secondImage, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.audioItemTime = audioItemTime;
        this.audioItemIVDelete = audioItemIVDelete;
        this.audioItemImage = audioItemImage;
        this.audioItemTxtStatus = audioItemTxtStatus;
        this.audioVoice = audioVoice;
        this.audioVoicePause = audioVoicePause;
        this.pbAudioItem = pbAudioItem;
        this.animationView = animationView;
        this.audioSecondsTv = audioSecondsTv;
        this.imgDelete = imgDelete;
        this.imgSelected = imgSelected;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.secondIcon = secondIcon;
        this.secondImage = secondImage;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the item's own root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_fast_message_voice, parent, false);
        if (attachToParent) {
            // Attachment comes before bind, so a failing lookup leaves the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastMessageVoiceBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so breaking out of this block carries the failed id
        // to the error path and skips every later lookup.
        missingId: {
            id = R.id.audioItemTime;
            TextView audioItemTime = ViewBindings.findChildViewById(rootView, id);
            if (audioItemTime == null) {
                break missingId;
            }

            id = R.id.audioItemIVDelete;
            ImageView audioItemIVDelete = ViewBindings.findChildViewById(rootView, id);
            if (audioItemIVDelete == null) {
                break missingId;
            }

            id = R.id.audioItemImage;
            ImageView audioItemImage = ViewBindings.findChildViewById(rootView, id);
            if (audioItemImage == null) {
                break missingId;
            }

            id = R.id.audioItemTxtStatus;
            TextView audioItemTxtStatus = ViewBindings.findChildViewById(rootView, id);
            if (audioItemTxtStatus == null) {
                break missingId;
            }

            id = R.id.audioVoice;
            // The LottieAnimationView was already constructed during inflate; here the generic
            // result is only cast, and a view of another class under this id throws
            // ClassCastException.
            LottieAnimationView audioVoice = ViewBindings.findChildViewById(rootView, id);
            if (audioVoice == null) {
                break missingId;
            }

            id = R.id.audioVoicePause;
            ImageView audioVoicePause = ViewBindings.findChildViewById(rootView, id);
            if (audioVoicePause == null) {
                break missingId;
            }

            id = R.id.flLottie;
            FrameLayout flLottie = ViewBindings.findChildViewById(rootView, id);
            if (flLottie == null) {
                break missingId;
            }

            id = R.id.pbAudioItem;
            ProgressBar pbAudioItem = ViewBindings.findChildViewById(rootView, id);
            if (pbAudioItem == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.audioSecondsTv;
            TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
            if (audioSecondsTv == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.playIcon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Second ProgressBar lookup, separate from pbAudioItem; the same cast rule applies.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            // Last of the 18 lookups; reaching the return below means every id resolved.
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all lookups pass, so a wrong
            // root class shows up as ClassCastException, not as a missing-view error.
            return new ItemFastMessageVoiceBinding((ConstraintLayout) rootView, audioItemTime,
                    audioItemIVDelete, audioItemImage, audioItemTxtStatus, audioVoice, audioVoicePause,
                    flLottie, pbAudioItem, animationView, audioSecondsTv, imgDelete, imgSelected,
                    playIcon, progressBar, progressLayout, secondIcon, secondImage, timeText);
        }
        // e.g. a missing timeText leaves id at R.id.timeText, and getResourceName turns it into
        // the package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
