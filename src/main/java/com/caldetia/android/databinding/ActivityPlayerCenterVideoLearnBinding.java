/*
 * Binds activity_player_center_video_learn, rooted at a RelativeLayout, to fourteen descendant
 * views. inflate builds the tree and passes the root to bind. bind searches for each view by id in
 * field order and calls the constructor only when all are found; the first missing id ends bind
 * with a NullPointerException naming it. Callers then reach the views through the final public
 * fields, and the tree itself through getRoot.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.university.view.UniversityVideoView;
import com.caldetia.android.ui.view.MarqueeTextView;

public final class ActivityPlayerCenterVideoLearnBinding implements ViewBinding {
  /**
   * Same type as controlBar. getRoot returns this one, the view bind was handed, while controlBar
   * is found below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * One of five LinearLayout fields, each filled from its own id, so bind's argument order must
   * match the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout topContainer;

  /**
   * backButton, fullscreenButton and videoPauseIv are the three ImageView fields.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Declared as UniversityVideoView, so the layout must hold that class, or a subclass, under
   * R.id.videoView for bind's cast to pass.
   */
  @NonNull
  public final UniversityVideoView videoView;

  @NonNull
  public final View overlayView;

  /**
   * Typed as MarqueeTextView, separate from the plain TextView titleText; each has its own id.
   */
  @NonNull
  public final MarqueeTextView marqueeTitle;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout videoLearnCompletedLayout;

  /**
   * Plain View like overlayView, so only the id's presence is checked.
   */
  @NonNull
  public final View videoLearnSpaceView;

  @NonNull
  public final LinearLayout videoLearnToolbarLayout;

  @NonNull
  public final ImageView videoPauseIv;

  /**
   * Fifteen positional arguments, stored unchecked; bind guarantees non-null values, while a
   * direct caller does not get that check.
   */
  public ActivityPlayerCenterVideoLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topContainer, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull UniversityVideoView videoView,
      @NonNull View overlayView, @NonNull MarqueeTextView marqueeTitle,
      @NonNull RelativeLayout controlBar, @NonNull ImageView fullscreenButton,
      @NonNull LinearLayout videoLearnCompletedLayout, @NonNull View videoLearnSpaceView,
      @NonNull LinearLayout videoLearnToolbarLayout, @NonNull ImageView videoPauseIv) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.backButton = backButton;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.marqueeTitle = marqueeTitle;
    this.controlBar = controlBar;
    this.fullscreenButton = fullscreenButton;
    this.videoLearnCompletedLayout = videoLearnCompletedLayout;
    this.videoLearnSpaceView = videoLearnSpaceView;
    this.videoLearnToolbarLayout = videoLearnToolbarLayout;
    this.videoPauseIv = videoPauseIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerCenterVideoLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerCenterVideoLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the RelativeLayout root itself and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_player_center_video_learn, parent, false);
    // addView runs on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerCenterVideoLearnBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block to the error path, and lookups after it are
    // skipped.
    missingId: {
      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The assignment casts the found view to UniversityVideoView; a different class under this
      // id throws ClassCastException here.
      UniversityVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.marqueeTitle;
      MarqueeTextView marqueeTitle = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTitle == null) {
        break missingId;
      }

      id = R.id.controlBar;
      RelativeLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.videoLearnCompletedLayout;
      LinearLayout videoLearnCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLearnCompletedLayout == null) {
        break missingId;
      }

      id = R.id.videoLearnSpaceView;
      View videoLearnSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoLearnSpaceView == null) {
        break missingId;
      }

      id = R.id.videoLearnToolbarLayout;
      LinearLayout videoLearnToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLearnToolbarLayout == null) {
        break missingId;
      }

      id = R.id.videoPauseIv;
      ImageView videoPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPauseIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups have passed.
      return new ActivityPlayerCenterVideoLearnBinding((RelativeLayout) rootView, topContainer,
          backButton, titleText, leftPanel, rightPanel, videoView, overlayView, marqueeTitle,
          controlBar, fullscreenButton, videoLearnCompletedLayout, videoLearnSpaceView,
          videoLearnToolbarLayout, videoPauseIv);
    }
    // Example: if topContainer through videoView are found but overlayView is not, id is
    // R.id.overlayView, the seven lookups after it are skipped, and the message names
    // overlayView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
