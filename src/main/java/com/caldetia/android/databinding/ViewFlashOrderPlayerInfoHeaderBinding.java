/*
 * Binds the twelve views of the flash order player info header: five TextViews, two LinearLayouts,
 * two ImageViews, a PriceView, a LottieAnimationView and a ProgressBar, all under a LinearLayout
 * root. inflate builds the layout and defers to bind. bind resolves each id in field order and
 * either returns a fully populated binding or throws for the first id it cannot find. The binding
 * only holds references, and all behaviour of the views is left to its callers.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.discount.PriceView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole lifetime, while the views themselves stay mutable.
 */
public final class ViewFlashOrderPlayerInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final ImageView levelImageIv;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final TextView introTv;

  public ViewFlashOrderPlayerInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView skillNameTv, @NonNull LinearLayout levelLayout, @NonNull TextView levelNameTv, @NonNull ImageView levelImageIv, @NonNull TextView activeTv, @NonNull PriceView priceView, @NonNull LinearLayout voiceLayout, @NonNull ImageView voicePlayIv, @NonNull LottieAnimationView voiceAnimationView, @NonNull ProgressBar voiceProgressBar, @NonNull TextView audioSecondsTv, @NonNull TextView introTv) {
    this.rootView = rootView;
    this.skillNameTv = skillNameTv;
    this.levelLayout = levelLayout;
    this.levelNameTv = levelNameTv;
    this.levelImageIv = levelImageIv;
    this.activeTv = activeTv;
    this.priceView = priceView;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceProgressBar = voiceProgressBar;
    this.audioSecondsTv = audioSecondsTv;
    this.introTv = introTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.view_flash_order_player_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderPlayerInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the same order as the constructor's parameters, and id is
    // overwritten before each one, so the exception after the block names the first absent view;
    // with both voicePlayIv and introTv missing, only voicePlayIv is reported.
    missingId: {
      id = R.id.skillNameTv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.levelImageIv;
      ImageView levelImageIv = ViewBindings.findChildViewById(rootView, id);
      if (levelImageIv == null) {
        break missingId;
      }

      id = R.id.activeTv;
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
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

      id = R.id.voiceAnimationView;
      // findChildViewById is generic, so a view of a different class under this id would fail with
      // a ClassCastException at this assignment rather than reach the missing-view error.
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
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

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      // By this point every local is non-null, which matches the @NonNull annotations on the
      // constructor parameters.
      return new ViewFlashOrderPlayerInfoHeaderBinding((LinearLayout) rootView, skillNameTv, levelLayout, levelNameTv, levelImageIv, activeTv, priceView, voiceLayout, voicePlayIv, voiceAnimationView, voiceProgressBar, audioSecondsTv, introTv);
    }
    // The name lookup runs only on failure, so a successful bind never resolves a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
