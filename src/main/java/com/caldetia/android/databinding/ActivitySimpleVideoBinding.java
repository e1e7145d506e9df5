/*
 * Binds the activity_simple_video layout: a ConstraintLayout root holding a cover image, a
 * SimpleVideoPlayer and four plain Views (mask, top, bottom and space). inflate builds the tree
 * and calls bind, which finds each child by id and constructs the binding only when all six exist.
 * Otherwise it throws, naming the first id not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.moment.video.SimpleVideoPlayer;

public final class ActivitySimpleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as SimpleVideoPlayer, so the layout must declare that class at this id or the lookup's
   * cast fails.
   */
  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  /**
   * maskView, topView, bottomView and spaceView are bound as plain View, so only their View-level
   * properties are reachable without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View spaceView;

  public ActivitySimpleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull SimpleVideoPlayer videoPlayer,
      @NonNull View maskView, @NonNull View topView, @NonNull View bottomView,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.maskView = maskView;
    this.topView = topView;
    this.bottomView = bottomView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here, as passed by the one-argument inflate, means no layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cover, player, mask, top, bottom, space. id holds whichever one was being
    // searched when a null result breaks out.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      SimpleVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The root is only cast, never searched for, so bind must receive the ConstraintLayout
      // itself rather than a view that wraps it.
      return new ActivitySimpleVideoBinding((ConstraintLayout) rootView, coverImage, videoPlayer,
          maskView, topView, bottomView, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
