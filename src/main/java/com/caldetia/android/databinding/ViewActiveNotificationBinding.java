/*
 * Binds the view_active_notification layout, whose root must be a FrameLayout, to typed references
 * for its avatar, content text and notification container. Both inflate overloads build the tree
 * and hand its root to bind, which resolves six child ids in a fixed order. The first missing id
 * aborts binding with an exception carrying its resource name. getRoot returns the FrameLayout
 * type, so callers need no cast.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewActiveNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fivImg;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Argument order follows bind's lookups: fivImg, fivIvClose, fivTvContent, avatarIv,
   * notificationLayout, tvContent.
   */
  public ViewActiveNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fivImg, @NonNull ImageView fivIvClose,
      @NonNull TextView fivTvContent, @NonNull ImageView avatarIv,
      @NonNull FrameLayout notificationLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fivImg = fivImg;
    this.avatarIv = avatarIv;
    this.notificationLayout = notificationLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params; the root is attached solely through
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_active_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    // On each null result control leaves the block with id still naming the lookup that failed; a
    // layout without avatarIv, for example, reports package:id/avatarIv.
    missingId: {
      id = R.id.fivImg;
      FrameLayout fivImg = ViewBindings.findChildViewById(rootView, id);
      if (fivImg == null) {
        break missingId;
      }

      id = R.id.fivIvClose;
      ImageView fivIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fivIvClose == null) {
        break missingId;
      }

      id = R.id.fivTvContent;
      TextView fivTvContent = ViewBindings.findChildViewById(rootView, id);
      if (fivTvContent == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      FrameLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only once all six views are found; a root other than a FrameLayout makes this cast
      // throw.
      return new ViewActiveNotificationBinding((FrameLayout) rootView, fivImg, fivIvClose,
          fivTvContent, avatarIv, notificationLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
