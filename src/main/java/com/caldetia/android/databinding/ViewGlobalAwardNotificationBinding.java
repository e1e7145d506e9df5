/*
 * Binds the view_global_award_notification layout under a FrameLayout root. bind requires nine ids
 * in a fixed order, among them two FrameLayout containers, a RelativeLayout badge, two images and
 * four text views. It throws a NullPointerException naming the first one it cannot find. The
 * constructor receives all nine plus the root and keeps seven of them as public final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewGlobalAwardNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout after every child lookup
   * succeeds.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final ImageView iconIv;

  /**
   * A FrameLayout child, distinct from the root and from contentLayout; each is found under its
   * own id.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Same-typed parameters, such as the four TextViews and the FrameLayouts, are matched only by
   * position, so bind's call must keep this order.
   */
  public ViewGlobalAwardNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView tvHint,
      @NonNull RelativeLayout awardBadge, @NonNull ImageView ivAwardIcon,
      @NonNull TextView tvMainContent, @NonNull ImageView iconIv,
      @NonNull FrameLayout layoutContainer, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.ivAwardIcon = ivAwardIcon;
    this.tvMainContent = tvMainContent;
    this.iconIv = iconIv;
    this.layoutContainer = layoutContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalAwardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalAwardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams only; attaching waits for the flag.
    View root = inflater.inflate(R.layout.view_global_award_notification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalAwardNotificationBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups so the error can name the one that failed.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // contentLayout is checked first, so its absence is reported before any other missing id.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.awardBadge;
      // Assigning to RelativeLayout casts the result, so another class under awardBadge throws
      // ClassCastException here.
      RelativeLayout awardBadge = ViewBindings.findChildViewById(rootView, id);
      if (awardBadge == null) {
        break missingId;
      }

      id = R.id.ivAwardIcon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.tvMainContent;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout root cast runs last; every argument after it follows the constructor's
      // parameter order.
      return new ViewGlobalAwardNotificationBinding((FrameLayout) rootView, contentLayout, tvHint,
          awardBadge, ivAwardIcon, tvMainContent, iconIv, layoutContainer, messageText, titleText);
    }
    // The message carries the resource name of the first absent id among the nine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
