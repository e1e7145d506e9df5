/*
 * Keeps typed references to fifteen views of the activity_edit_audio_web layout, plus its
 * LinearLayout root, so callers read them from fields instead of repeating id lookups. An instance
 * comes either from one of the two inflate methods, which inflate the layout and then call bind,
 * or from bind on a root the caller already has. bind looks up each view by id in a fixed order
 * and calls the private constructor only once all of them are found. The first absent id stops it
 * with an exception carrying that id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleProgressView;

/**
 * View binding for activity_edit_audio_web.xml: the views that its callers use.
 */
public final class ActivityEditAudioWebBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioConfirmLayout;

  @NonNull
  public final LinearLayout audioDisplayLayout;

  @NonNull
  public final LinearLayout audioPlayLayout;

  @NonNull
  public final CircleProgressView audioProgress;

  @NonNull
  public final LinearLayout audioRecordLayout;

  @NonNull
  public final LinearLayout audioRerecordLayout;

  @NonNull
  public final TextView audioTimeLeft;

  @NonNull
  public final TextView btnApply;

  /**
   * Bound as plain View, as isPlaying is too, so any view class the layout puts under these ids
   * fits without changing this field.
   */
  @NonNull
  public final View footerHintRight;

  @NonNull
  public final View isPlaying;

  @NonNull
  public final TextView recordedAudioTime;

  @NonNull
  public final LottieAnimationView rotationView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path that builds an instance, and bind must pass the views in
   * exactly this order. Neighbouring parameters share types (LinearLayout, TextView), so a swapped
   * argument would still compile and bind the wrong view.
   */
  private ActivityEditAudioWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioConfirmLayout, @NonNull LinearLayout audioDisplayLayout,
      @NonNull LinearLayout audioPlayLayout, @NonNull CircleProgressView audioProgress,
      @NonNull LinearLayout audioRecordLayout, @NonNull LinearLayout audioRerecordLayout,
      @NonNull TextView audioTimeLeft, @NonNull TextView btnApply, @NonNull View footerHintRight,
      @NonNull View isPlaying, @NonNull TextView recordedAudioTime,
      @NonNull LottieAnimationView rotationView, @NonNull ImageView stateIcon,
      @NonNull TextView stateText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioConfirmLayout = audioConfirmLayout;
    this.audioDisplayLayout = audioDisplayLayout;
    this.audioPlayLayout = audioPlayLayout;
    this.audioProgress = audioProgress;
    this.audioRecordLayout = audioRecordLayout;
    this.audioRerecordLayout = audioRerecordLayout;
    this.audioTimeLeft = audioTimeLeft;
    this.btnApply = btnApply;
    this.footerHintRight = footerHintRight;
    this.isPlaying = isPlaying;
    this.recordedAudioTime = recordedAudioTime;
    this.rotationView = rotationView;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no parent-derived layout params
   * until the caller places it.
   */
  @NonNull
  public static ActivityEditAudioWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAudioWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. attachToRoot
    // stays false so that inflate returns the layout's own root, which bind needs, instead of the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_audio_web, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAudioWebBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break this variable names the
    // first view that could not be found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw; only finding every view returns normally.
    missingId: {
      id = R.id.audioConfirmLayout;
      // findChildViewById searches the views below rootView and yields null instead of throwing
      // when no view has the id.
      LinearLayout audioConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioConfirmLayout == null) {
        break missingId;
      }

      id = R.id.audioDisplayLayout;
      LinearLayout audioDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioDisplayLayout == null) {
        break missingId;
      }

      id = R.id.audioPlayLayout;
      LinearLayout audioPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayLayout == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      CircleProgressView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioRecordLayout;
      LinearLayout audioRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordLayout == null) {
        break missingId;
      }

      id = R.id.audioRerecordLayout;
      LinearLayout audioRerecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRerecordLayout == null) {
        break missingId;
      }

      id = R.id.audioTimeLeft;
      TextView audioTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeLeft == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.footerHintRight;
      View footerHintRight = ViewBindings.findChildViewById(rootView, id);
      if (footerHintRight == null) {
        break missingId;
      }

      id = R.id.isPlaying;
      View isPlaying = ViewBindings.findChildViewById(rootView, id);
      if (isPlaying == null) {
        break missingId;
      }

      id = R.id.recordedAudioTime;
      TextView recordedAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioTime == null) {
        break missingId;
      }

      id = R.id.rotationView;
      LottieAnimationView rotationView = ViewBindings.findChildViewById(rootView, id);
      if (rotationView == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new ActivityEditAudioWebBinding((LinearLayout) rootView, audioConfirmLayout,
          audioDisplayLayout, audioPlayLayout, audioProgress, audioRecordLayout,
          audioRerecordLayout, audioTimeLeft, btnApply, footerHintRight, isPlaying,
          recordedAudioTime, rotationView, stateIcon, stateText, toolbar);
    }
    // Example: with audioConfirmLayout and audioDisplayLayout present but audioPlayLayout absent,
    // id still holds the audioPlayLayout id. getResourceName turns it into a name of the form
    // package:id/audioPlayLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
