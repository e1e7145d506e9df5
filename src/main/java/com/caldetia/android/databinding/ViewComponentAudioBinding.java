/*
 * Binds the view_component_audio layout, giving fields for its RelativeLayout root and eight
 * children: two Lottie animation views, two text views, two image views and two progress bars.
 * inflate creates the tree, attaches it to the parent on request and calls bind. bind looks up
 * each child by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ViewComponentAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LottieAnimationView waveAnimation;

  @NonNull
  public final LottieAnimationView audioAnimationView;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressbar;

  /**
   * waveAnimation comes second, right after the root, matching the order in which bind finds the
   * views; each argument goes to the field of the same name.
   */
  public ViewComponentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView waveAnimation, @NonNull TextView durationText,
      @NonNull ImageView playIcon, @NonNull ProgressBar loadingBar,
      @NonNull LottieAnimationView audioAnimationView, @NonNull TextView audioSecondsTv,
      @NonNull ImageView voicePlayIv, @NonNull ProgressBar voiceProgressbar) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.playIcon = playIcon;
    this.loadingBar = loadingBar;
    this.waveAnimation = waveAnimation;
    this.audioAnimationView = audioAnimationView;
    this.audioSecondsTv = audioSecondsTv;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressbar = voiceProgressbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentAudioBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.waveAnimation;
      // The first check, so an absent waveAnimation is reported even if later views are also
      // missing; a view of another class under the ID throws ClassCastException from the
      // assignment.
      LottieAnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveAnimation == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      // loadingBar and voiceProgressbar are separate ProgressBar lookups, and both are required.
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.audioAnimationView;
      // A second LottieAnimationView, separate from waveAnimation; both are required.
      LottieAnimationView audioAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimationView == null) {
        break missingId;
      }

      id = R.id.audioSecondsTv;
      TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSecondsTv == null) {
        break missingId;
      }

      id = R.id.voicePlayIv;
      ImageView voicePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIv == null) {
        break missingId;
      }

      id = R.id.voiceProgressbar;
      // The last lookup; getting past it means all eight children exist.
      ProgressBar voiceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressbar == null) {
        break missingId;
      }

      // Casts the root, so bind requires a RelativeLayout even when given a tree the caller built.
      return new ViewComponentAudioBinding((RelativeLayout) rootView, waveAnimation, durationText,
          playIcon, loadingBar, audioAnimationView, audioSecondsTv, voicePlayIv, voiceProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
