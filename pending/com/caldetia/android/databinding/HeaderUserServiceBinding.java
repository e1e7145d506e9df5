package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.caldetia.android.ui.view.FolderTextView;

/**
 * View binding for header_user_service.xml, with the views that its callers use.
 */
public final class HeaderUserServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FolderTextView folderTextView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  public HeaderUserServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView audioSecondsTv,
      @NonNull ImageView coverImage, @NonNull FolderTextView folderTextView,
      @NonNull PriceView priceView, @NonNull LottieAnimationView voiceAnimationView,
      @NonNull FrameLayout voiceLayout, @NonNull ImageView voicePlayIv,
      @NonNull ProgressBar voiceProgressBar) {
    this.rootView = rootView;
    this.audioSecondsTv = audioSecondsTv;
    this.coverImage = coverImage;
    this.folderTextView = folderTextView;
    this.priceView = priceView;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_user_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioSecondsTv;
      TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSecondsTv == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.folderTextView;
      FolderTextView folderTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.voiceAnimationView;
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      FrameLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new HeaderUserServiceBinding((LinearLayout) rootView, audioSecondsTv, coverImage,
          folderTextView, priceView, voiceAnimationView, voiceLayout, voicePlayIv, voiceProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
