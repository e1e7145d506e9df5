/*
 * Binds a layout rooted at a FrameLayout to nine child views: a ShapeableImageView, an ImageView,
 * a ConstraintLayout, a RatingBar, a RecyclerView and four TextViews. inflate builds the tree and
 * passes its root to bind. bind looks each child up by id, throws naming the first one not found,
 * and otherwise builds the binding around the cast root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCommentResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a ShapeableImageView, so if the view at this id is some other type, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvCommentTag;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments are stored unchecked in bind's lookup order. The four TextViews titleText,
   * subtitleText, descriptionText and tvContent share a type, so their position alone decides
   * which field each lands in.
   */
  public ActivityCommentResultBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvCommentTag, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.rvCommentTag = rvCommentTag;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, while the
    // parent still supplies LayoutParams. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report it.
    int id;
    // Any break skips the return and reaches the throw. If only ratingBar were missing, the first
    // three lookups succeed, the fourth breaks with id set to ratingBar's id, and the error names
    // ratingBar.
    missingId: {
      id = R.id.imgAvatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvCommentTag;
      RecyclerView rvCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentTag == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast.
      return new ActivityCommentResultBinding((FrameLayout) rootView, imgAvatar, badgeImage,
          contentLayout, ratingBar, rvCommentTag, titleText, subtitleText, descriptionText,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the id's resource name, so no
    // field of the binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
