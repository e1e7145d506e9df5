/*
 * Gives typed access to the views of the item_score_level layout. The inflate overloads build the
 * tree from R.layout.item_score_level and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up every required child by ID. It either returns a binding
 * with all fields set or throws naming the first ID it could not find. All fields are final and
 * assigned once in the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ItemScoreLevelBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ImageView levelIcon;
    /**
     * bind passes the root view for this parameter as well, so levelLayout and rootView are the
     * same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout levelLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LottieAnimationView thirdAnimation;

    @NonNull
    public final LottieAnimationView scoreLevelFgLottie;

    @NonNull
    public final ImageView scoreLevelOnlineIv;

    @NonNull
    public final LottieAnimationView scoreLevelbgLottie;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters follow bind's lookup order rather than field order: the first RelativeLayout
     * becomes rootView and the second becomes levelLayout. Several parameters share a type, so
     * swapped arguments still compile but bind the wrong views.
     */
    public ItemScoreLevelBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull LottieAnimationView lottieAnimationView2, @NonNull TextView textView3, @NonNull LottieAnimationView lottieAnimationView3,
            @NonNull LottieAnimationView scoreLevelFgLottie, @NonNull ImageView scoreLevelOnlineIv,
            @NonNull LottieAnimationView scoreLevelbgLottie, @NonNull TextView scoreText,
            @NonNull TextView titleView) {
        this.rootView = relativeLayout;
        this.promptText = textView;
        this.firstAnimation = lottieAnimationView;
        this.levelIcon = imageView;
        this.levelLayout = relativeLayout2;
        this.levelText = textView2;
        this.secondAnimation = lottieAnimationView2;
        this.secondText = textView3;
        this.thirdAnimation = lottieAnimationView3;
        this.scoreLevelFgLottie = scoreLevelFgLottie;
        this.scoreLevelOnlineIv = scoreLevelOnlineIv;
        this.scoreLevelbgLottie = scoreLevelbgLottie;
        this.scoreText = scoreText;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScoreLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutInflater creates no layout params from the layout_
        // attributes on the root element.
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate with attachToRoot false lets LayoutInflater build layout params
     * from it without attaching; the addView below does the attaching when asked. With
     * attachToParent true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ItemScoreLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_score_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twelve children in a fixed order inside the missingId block. id is set before each
     * lookup, so a break leaves it holding the first missing ID. Example: if promptText and
     * firstAnimation are found but levelIcon is absent, the block exits with id equal to
     * R.id.levelIcon and the later lookups never run. The root is cast to RelativeLayout, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    public static ItemScoreLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.promptText;
            // findChildViewById returns null when no view below rootView has the ID. Its result is
            // cast to the declared local type, so a child of another class fails with
            // ClassCastException rather than with the missing-view exception.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.firstAnimation;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.levelIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.secondAnimation;
            LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView2 == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.thirdAnimation;
            LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView3 == null) {
                break missingId;
            }

            id = R.id.scoreLevelFgLottie;
            LottieAnimationView scoreLevelFgLottie = ViewBindings.findChildViewById(rootView, id);
            if (scoreLevelFgLottie == null) {
                break missingId;
            }

            id = R.id.scoreLevelOnlineIv;
            ImageView scoreLevelOnlineIv = ViewBindings.findChildViewById(rootView, id);
            if (scoreLevelOnlineIv == null) {
                break missingId;
            }

            id = R.id.scoreLevelbgLottie;
            LottieAnimationView scoreLevelbgLottie = ViewBindings.findChildViewById(rootView, id);
            if (scoreLevelbgLottie == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ItemScoreLevelBinding((RelativeLayout) rootView, textView, lottieAnimationView,
                    imageView, (RelativeLayout) rootView, textView2, lottieAnimationView2, textView3,
                    lottieAnimationView3, scoreLevelFgLottie, scoreLevelOnlineIv, scoreLevelbgLottie,
                    scoreText, titleView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
