/*
 * Binds activity_picture_preview, whose root is a ConstraintLayout, to seven descendant views.
 * inflate creates the tree and calls bind. bind finds each view by id in field order and builds
 * the binding only if all seven are present; otherwise it throws a NullPointerException naming the
 * first missing id. contentLayout is a second ConstraintLayout found below the root, separate from
 * rootView.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backdropView;

  /**
   * Same type as rootView but a different view, so swapping the first and third constructor
   * arguments would still compile.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView closeButton;

  /**
   * maskView1 to maskView3 and backdropView are four plain View fields, so bind only checks that
   * their ids exist, not their class.
   */
  @NonNull
  public final View maskView1;

  @NonNull
  public final View maskView2;

  @NonNull
  public final View maskView3;

  /**
   * Stores the arguments unchecked; bind is the path that ensures all are non-null.
   */
  public ActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backdropView, @NonNull ConstraintLayout contentLayout,
      @NonNull PhotoView photoView, @NonNull ImageView closeButton, @NonNull View maskView1,
      @NonNull View maskView2, @NonNull View maskView3) {
    this.rootView = rootView;
    this.backdropView = backdropView;
    this.contentLayout = contentLayout;
    this.photoView = photoView;
    this.closeButton = closeButton;
    this.maskView1 = maskView1;
    this.maskView2 = maskView2;
    this.maskView3 = maskView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only shapes the root's layout params; attaching is done
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.backdropView;
      View backdropView = ViewBindings.findChildViewById(rootView, id);
      if (backdropView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      // The assignment to PhotoView casts the found view, so a different class under
      // R.id.photoView throws ClassCastException rather than reaching the null check.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.maskView1;
      View maskView1 = ViewBindings.findChildViewById(rootView, id);
      if (maskView1 == null) {
        break missingId;
      }

      id = R.id.maskView2;
      View maskView2 = ViewBindings.findChildViewById(rootView, id);
      if (maskView2 == null) {
        break missingId;
      }

      id = R.id.maskView3;
      View maskView3 = ViewBindings.findChildViewById(rootView, id);
      if (maskView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ActivityPicturePreviewBinding((ConstraintLayout) rootView, backdropView,
          contentLayout, photoView, closeButton, maskView1, maskView2, maskView3);
    }
    // Example: if backdropView through photoView are found but closeButton is not, id is
    // R.id.closeButton here and the three mask views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
