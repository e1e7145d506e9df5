/*
 * Binds header_moment_detail, holding eleven required children of a LinearLayout root: an avatar
 * view, comment, follow, description and like views, a spacer View and a SimpleVideoPlayer. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * in declaration order and constructs the binding once all are found. The root field and the
 * constructor are public, so callers can also build a binding from views they already hold, with
 * no lookup.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.moment.video.SimpleVideoPlayer;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for header_moment_detail.xml, with the views that its callers use.
 */
public final class HeaderMomentDetailBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can use it with its LinearLayout type even
   * though getRoot declares View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView abvDressUp;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final View momentHeaderBottomSpaceView;

  @NonNull
  public final TextView momentHeaderDescriptionTv;

  @NonNull
  public final ImageView momentHeaderLikeIv;

  @NonNull
  public final FrameLayout momentHeaderLikeLayout;

  @NonNull
  public final TextView momentHeaderLikeTv;

  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  /**
   * Public, and it checks nothing: callers constructing directly must supply the non-null views
   * themselves, whereas bind supplies only views it has found.
   */
  public HeaderMomentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView abvDressUp, @NonNull TextView commentCountTv,
      @NonNull FrameLayout commentLayout, @NonNull TextView commentsCount,
      @NonNull TextView followTextView, @NonNull View momentHeaderBottomSpaceView,
      @NonNull TextView momentHeaderDescriptionTv, @NonNull ImageView momentHeaderLikeIv,
      @NonNull FrameLayout momentHeaderLikeLayout, @NonNull TextView momentHeaderLikeTv,
      @NonNull SimpleVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.abvDressUp = abvDressUp;
    this.commentCountTv = commentCountTv;
    this.commentLayout = commentLayout;
    this.commentsCount = commentsCount;
    this.followTextView = followTextView;
    this.momentHeaderBottomSpaceView = momentHeaderBottomSpaceView;
    this.momentHeaderDescriptionTv = momentHeaderDescriptionTv;
    this.momentHeaderLikeIv = momentHeaderLikeIv;
    this.momentHeaderLikeLayout = momentHeaderLikeLayout;
    this.momentHeaderLikeTv = momentHeaderLikeTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the result is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.header_moment_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMomentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the absent
    // child. For example, if commentLayout and videoPlayer are both missing, the error names
    // commentLayout, the earlier lookup.
    missingId: {
      id = R.id.abvDressUp;
      AvatarBorderView abvDressUp = ViewBindings.findChildViewById(rootView, id);
      if (abvDressUp == null) {
        break missingId;
      }

      id = R.id.commentCountTv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.momentHeaderBottomSpaceView;
      View momentHeaderBottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (momentHeaderBottomSpaceView == null) {
        break missingId;
      }

      id = R.id.momentHeaderDescriptionTv;
      TextView momentHeaderDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (momentHeaderDescriptionTv == null) {
        break missingId;
      }

      id = R.id.momentHeaderLikeIv;
      ImageView momentHeaderLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (momentHeaderLikeIv == null) {
        break missingId;
      }

      id = R.id.momentHeaderLikeLayout;
      FrameLayout momentHeaderLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentHeaderLikeLayout == null) {
        break missingId;
      }

      id = R.id.momentHeaderLikeTv;
      TextView momentHeaderLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (momentHeaderLikeTv == null) {
        break missingId;
      }

      // Last lookup, so a missing videoPlayer is reported only when the other ten children were
      // found.
      id = R.id.videoPlayer;
      SimpleVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HeaderMomentDetailBinding((LinearLayout) rootView, abvDressUp, commentCountTv,
          commentLayout, commentsCount, followTextView, momentHeaderBottomSpaceView,
          momentHeaderDescriptionTv, momentHeaderLikeIv, momentHeaderLikeLayout, momentHeaderLikeTv,
          videoPlayer);
    }
    // The resource name takes the form package:type/entry, for example
    // com.caldetia.android:id/abvDressUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
