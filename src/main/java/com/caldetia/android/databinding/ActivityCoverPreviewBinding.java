/*
 * Binds the activity_cover_preview layout, a FrameLayout root with an image view, a video view and
 * a close button, into typed final fields. inflate builds the tree from
 * R.layout.activity_cover_preview and passes it to bind. bind looks up the three ids in order and
 * throws, naming the first missing one, so a returned binding has all three views.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_cover_preview.xml: the views that CoverPreviewActivity uses.
 */
public final class ActivityCoverPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a FrameLayout and casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView closeButton;

  private ActivityCoverPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage,
      @NonNull VideoView videoView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoView = videoView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root for bind.
   * addView attaches only when asked, and it needs a non-null parent.
   */
  @NonNull
  public static ActivityCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks coverImage, videoView, closeButton in that order. Example: a layout without videoView
   * fails with R.id.videoView named in the message, even if closeButton is also missing, because
   * the lookups stop at the first null.
   */
  @NonNull
  public static ActivityCoverPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ActivityCoverPreviewBinding((FrameLayout) rootView, coverImage, videoView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
