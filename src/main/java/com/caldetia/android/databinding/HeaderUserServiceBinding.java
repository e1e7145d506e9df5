/*
 * Builds a plain view binding for header_user_service, a layout whose root must be a LinearLayout.
 * inflate loads the layout detached, optionally adds it to a parent, and passes the new root to
 * bind. bind looks up twenty-three required children by id in a fixed order inside a labeled
 * block, and the first missing one aborts with a NullPointerException that names it. Otherwise the
 * constructor stores the root and every child in final fields, where callers reach them directly.
 */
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
import com.caldetia.android.ui.user.view.UserDetailFeaturedMomentsView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.TagGroup;

/**
 * View binding for header_user_service.xml, with the views that its callers use.
 */
public final class HeaderUserServiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives; getRoot returns it widened to
   * View.
   */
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

  /**
   * voiceLayout, voicePlayIv, voiceProgressBar and voiceAnimationView are kept as separate
   * references. The binding sets no visibility on any of them, so the calling code decides which
   * one shows at a time.
   */
  @NonNull
  public final FrameLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final ProgressBar voiceProgressBar;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final TextView orderCountTv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final ImageView skillLevelIv;

  @NonNull
  public final LinearLayout skillLevelLayout;

  @NonNull
  public final TextView skillLevelTv;

  @NonNull
  public final TextView skillLevelContentTv;

  @NonNull
  public final LinearLayout skillPositionLayout;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView positionContentTv;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TagGroup commentTagGroup;

  @NonNull
  public final UserDetailFeaturedMomentsView momentView;

  /**
   * Copies references only; bind is the one place in this class that checks them for null.
   */
  public HeaderUserServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView audioSecondsTv,
      @NonNull ImageView coverImage, @NonNull FolderTextView folderTextView,
      @NonNull PriceView priceView, @NonNull LottieAnimationView voiceAnimationView,
      @NonNull FrameLayout voiceLayout, @NonNull ImageView voicePlayIv,
      @NonNull ProgressBar voiceProgressBar, @NonNull TextView skillNameTv, @NonNull TextView orderCountTv, @NonNull TextView promotionTv, @NonNull LinearLayout audioLl, @NonNull ImageView skillLevelIv, @NonNull LinearLayout skillLevelLayout, @NonNull TextView skillLevelTv, @NonNull TextView skillLevelContentTv, @NonNull LinearLayout skillPositionLayout, @NonNull TextView positionTv, @NonNull TextView positionContentTv, @NonNull LinearLayout commentLayout, @NonNull TextView titleTv, @NonNull TagGroup commentTagGroup, @NonNull UserDetailFeaturedMomentsView momentView) {
    this.rootView = rootView;
    this.audioSecondsTv = audioSecondsTv;
    this.coverImage = coverImage;
    this.folderTextView = folderTextView;
    this.priceView = priceView;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceProgressBar = voiceProgressBar;
    this.skillNameTv = skillNameTv;
    this.orderCountTv = orderCountTv;
    this.promotionTv = promotionTv;
    this.audioLl = audioLl;
    this.skillLevelIv = skillLevelIv;
    this.skillLevelLayout = skillLevelLayout;
    this.skillLevelTv = skillLevelTv;
    this.skillLevelContentTv = skillLevelContentTv;
    this.skillPositionLayout = skillPositionLayout;
    this.positionTv = positionTv;
    this.positionContentTv = positionContentTv;
    this.commentLayout = commentLayout;
    this.titleTv = titleTv;
    this.commentTagGroup = commentTagGroup;
    this.momentView = momentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * the view is added to some container.
   */
  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root rather than parent, which bind needs for
    // its LinearLayout cast. When a parent is given, it only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.header_user_service, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserServiceBinding bind(@NonNull View rootView) {
    // Assigned before every search, so after a break it still holds the id whose lookup returned
    // null.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below; the return statement is the only other exit.
    missingId: {
      // Searches follow the field order, so if several views are missing only the first in this
      // order is reported. For example, with both coverImage and titleTv absent, the message names
      // coverImage.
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

      id = R.id.skillNameTv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.orderCountTv;
      TextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.audioLl;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.skillLevelIv;
      ImageView skillLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelIv == null) {
        break missingId;
      }

      id = R.id.skillLevelLayout;
      LinearLayout skillLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelLayout == null) {
        break missingId;
      }

      id = R.id.skillLevelTv;
      TextView skillLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelTv == null) {
        break missingId;
      }

      id = R.id.skillLevelContentTv;
      TextView skillLevelContentTv = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelContentTv == null) {
        break missingId;
      }

      id = R.id.skillPositionLayout;
      LinearLayout skillPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillPositionLayout == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.positionContentTv;
      TextView positionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (positionContentTv == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.commentTagGroup;
      TagGroup commentTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentTagGroup == null) {
        break missingId;
      }

      id = R.id.momentView;
      UserDetailFeaturedMomentsView momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }

      // The cast assumes the root of header_user_service is a LinearLayout. Binding any other view
      // type throws ClassCastException here, after all the lookups have already succeeded.
      return new HeaderUserServiceBinding((LinearLayout) rootView, audioSecondsTv, coverImage,
          folderTextView, priceView, voiceAnimationView, voiceLayout, voicePlayIv, voiceProgressBar, skillNameTv, orderCountTv, promotionTv, audioLl, skillLevelIv, skillLevelLayout, skillLevelTv, skillLevelContentTv, skillPositionLayout, positionTv, positionContentTv, commentLayout, titleTv, commentTagGroup, momentView);
    }
    // Turns the numeric id into its package:id/name resource name; for a missing momentView, the
    // message ends in id/momentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
