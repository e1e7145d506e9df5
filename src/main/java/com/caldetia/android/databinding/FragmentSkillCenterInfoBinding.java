/*
 * Binds the skill-center info layout to eighteen child views, including a Lottie animation view, a
 * progress bar and a custom SkillManagerBannerView, under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves each id in a fixed order and passes the results
 * positionally to the private constructor. The constructor's parameter order, the new-call
 * argument order and the field declaration order differ in places. Only the first two must match,
 * and since most parameters are TextViews, a swap would still compile but wire fields to the wrong
 * views.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldetia.android.ui.userCenter.view.SkillManagerBannerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

/**
 * View binding for fragment_skill_center_info.xml: the views that its callers use.
 */
public final class FragmentSkillCenterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared first among the fields but passed seventh to the constructor; field order has no
   * effect on wiring.
   */
  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final TextView skillTitleTv;

  @NonNull
  public final TextView skillVoiceTitleTv;

  @NonNull
  public final TextView gameLevelTitleTv;

  @NonNull
  public final TextView gameGoodAtTitleTv;

  /**
   * bottomLayout, rlReviewing and llAllGameView are bound as plain View, so any view class with
   * these ids is accepted and callers get only the View API.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View rlReviewing;

  @NonNull
  public final TextView reviewTimeTv;

  @NonNull
  public final View llAllGameView;

  /**
   * Custom view type: the layout must declare this class or a subclass under levelImagesView, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SkillManagerBannerView levelImagesView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final TextView positionTv;

  private FragmentSkillCenterInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTv,
      @NonNull LottieAnimationView voiceAnimationView, @NonNull LinearLayout voiceLayout,
      @NonNull ImageView voicePlayIv, @NonNull ProgressBar voiceProgressBar, @NonNull TextView audioSecondsTv,
      @NonNull TextView skillTitleTv,
      @NonNull TextView skillVoiceTitleTv,
      @NonNull TextView gameLevelTitleTv,
      @NonNull TextView gameGoodAtTitleTv,
      @NonNull View bottomLayout,
      @NonNull View rlReviewing,
      @NonNull TextView reviewTimeTv,
      @NonNull View llAllGameView,
      @NonNull SkillManagerBannerView levelImagesView,
      @NonNull TextView introTv,
      @NonNull TextView levelNameTv,
      @NonNull TextView positionTv) {
    // Assignments run in a different order from the parameters; each field is final and set
    // exactly once, so the order here does not matter.
    this.audioSecondsTv = audioSecondsTv;
    this.rootView = rootView;
    this.positionTv = positionTv;
    this.levelNameTv = levelNameTv;
    this.introTv = introTv;
    this.levelImagesView = levelImagesView;
    this.llAllGameView = llAllGameView;
    this.reviewTimeTv = reviewTimeTv;
    this.rlReviewing = rlReviewing;
    this.bottomLayout = bottomLayout;
    this.gameGoodAtTitleTv = gameGoodAtTitleTv;
    this.gameLevelTitleTv = gameLevelTitleTv;
    this.skillVoiceTitleTv = skillVoiceTitleTv;
    this.skillTitleTv = skillTitleTv;
    this.actionTv = actionTv;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so bind receives the layout root, not the parent.
    // The parent only supplies layout params, and the manual addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skill_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillCenterInfoBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup so that, after a break, it names the view that was not
    // found. The message then carries that single name even if later ids are also absent.
    int id;
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.voiceAnimationView;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voicePlayIv;
      ImageView voicePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIv == null) {
        break missingId;
      }

      id = R.id.voiceProgressBar;
      ProgressBar voiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressBar == null) {
        break missingId;
      }

      id = R.id.audioSecondsTv;
      TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSecondsTv == null) {
        break missingId;
      }

      id = R.id.skillTitleTv;
      TextView skillTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (skillTitleTv == null) {
        break missingId;
      }

      id = R.id.skillVoiceTitleTv;
      TextView skillVoiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (skillVoiceTitleTv == null) {
        break missingId;
      }

      id = R.id.gameLevelTitleTv;
      TextView gameLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.gameGoodAtTitleTv;
      TextView gameGoodAtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gameGoodAtTitleTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlReviewing;
      View rlReviewing = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewing == null) {
        break missingId;
      }

      id = R.id.reviewTimeTv;
      TextView reviewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeTv == null) {
        break missingId;
      }

      id = R.id.llAllGameView;
      View llAllGameView = ViewBindings.findChildViewById(rootView, id);
      if (llAllGameView == null) {
        break missingId;
      }

      id = R.id.levelImagesView;
      SkillManagerBannerView levelImagesView = ViewBindings.findChildViewById(rootView, id);
      if (levelImagesView == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order: actionTv comes
      // right after the root and audioSecondsTv after voiceProgressBar. The root cast succeeds
      // only if the inflated root is a LinearLayout.
      return new FragmentSkillCenterInfoBinding((LinearLayout) rootView, actionTv,
          voiceAnimationView, voiceLayout, voicePlayIv, voiceProgressBar, audioSecondsTv, skillTitleTv, skillVoiceTitleTv, gameLevelTitleTv, gameGoodAtTitleTv, bottomLayout, rlReviewing, reviewTimeTv, llAllGameView, levelImagesView, introTv, levelNameTv, positionTv);
    }
    // Example: if every view through reviewTimeTv resolves but llAllGameView does not, id holds
    // R.id.llAllGameView. getResourceName turns it into a package:id/llAllGameView string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
