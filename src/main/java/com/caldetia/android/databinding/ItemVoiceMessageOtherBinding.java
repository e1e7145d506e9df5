/*
 * Binds item_voice_message_other, a RelativeLayout-rooted row with thirteen required children: six
 * TextViews, two CircleImageViews, an AvatarBorderView, a LinearLayout, a LottieAnimationView, an
 * ImageView and a ProgressBar. inflate creates the tree and hands it to bind. bind looks each
 * child up by id in a fixed order and constructs the binding only once all are found; otherwise it
 * throws with the missing id's name. The instance holds only final references, so a caller changes
 * the row by working on these views directly.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemVoiceMessageOtherBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AvatarBorderView avatarBorder;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LottieAnimationView voiceAnimation;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView audioSecondsTv;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTodayTime;

    /**
     * Parameter order differs from field declaration order. bind's call must follow this parameter
     * list, where durationText comes second and the four trailing views come last.
     */
    public ItemVoiceMessageOtherBinding(@NonNull RelativeLayout rootLayout,
                                        @NonNull TextView durationText,
                                        @NonNull CircleImageView avatar,
                                        @NonNull AvatarBorderView avatarBorder,
                                        @NonNull LinearLayout contentLayout,
                                        @NonNull TextView nameText,
                                        @NonNull TextView timeText,
                                        @NonNull LottieAnimationView voiceAnimation,
                                        @NonNull ImageView playIcon,
                                        @NonNull ProgressBar loadingProgress,
            @NonNull TextView audioSecondsTv, @NonNull CircleImageView civAvatar,
            @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.voiceAnimation = voiceAnimation;
        this.playIcon = playIcon;
        this.loadingProgress = loadingProgress;
        this.audioSecondsTv = audioSecondsTv;
        this.civAvatar = civAvatar;
        this.tvTime = tvTime;
        this.tvTodayTime = tvTodayTime;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent: the root gets no LayoutParams from a parent, and nothing is
     * attached.
     */
    @NonNull
    public static ItemVoiceMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind receives; attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_voice_message_other, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceMessageOtherBinding bind(@NonNull View rootView) {
        // Labeled block: each failed lookup breaks out with id still naming the view that was not
        // found, so one error path serves all thirteen lookups.
        int id;
        missingId: {
            id = R.id.durationText;
            // findChildViewById searches below rootView, not rootView itself, so the root cannot
            // satisfy any of these ids.
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarBorder;
            AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.voiceAnimation;
            // A missing Lottie view ends the bind just like any plain view; every lookup in this
            // method breaks on null, so no child is optional.
            LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimation == null) {
                break missingId;
            }

            id = R.id.playIcon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.audioSecondsTv;
            TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
            if (audioSecondsTv == null) {
                break missingId;
            }

            // civAvatar is a CircleImageView in this layout, whereas the self-message binding in
            // this package reads it as a plain ImageView.
            id = R.id.civAvatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTodayTime;
            TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
            // RelativeLayout.
            return new ItemVoiceMessageOtherBinding((RelativeLayout) rootView, durationText, avatar,
                    avatarBorder, contentLayout, nameText, timeText, voiceAnimation, playIcon,
                    loadingProgress, audioSecondsTv, civAvatar, tvTime, tvTodayTime);
        }
        // Resolves the failing id to its resource name, for example package:id/avatar, so the
        // exception states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
