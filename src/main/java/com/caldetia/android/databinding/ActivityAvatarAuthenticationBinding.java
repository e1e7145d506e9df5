/*
 * Holds typed references to sixteen child views of one inflated layout whose root is a
 * RelativeLayout, so callers reach them as fields rather than by repeated id lookups. The usual
 * path is inflate, which builds the view tree and passes its root to bind. bind looks each child
 * up by id, stops and throws at the first one not found, and otherwise casts the root and hands
 * every view to the constructor. Once built, the instance only holds these final references, and
 * getRoot returns the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAvatarAuthenticationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivTargetPicView;

  @NonNull
  public final LinearLayout llProgressView;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Stores each argument as given with no checks of its own; bind is what guarantees that none is
   * null, so direct callers must keep that rule. Many arguments share a type, such as the seven
   * ImageViews, so passing two of them in swapped order would compile and silently point fields at
   * the wrong views.
   */
  public ActivityAvatarAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView avatarImage, @NonNull ImageView cameraImage,
      @NonNull ImageView backImage, @NonNull LinearLayout topContainer,
      @NonNull LinearLayout bottomContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sampleImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView titleText,
      @NonNull ImageView ivExample, @NonNull ImageView ivTargetPicView,
      @NonNull LinearLayout llProgressView, @NonNull ImageView topBgIv) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.cameraImage = cameraImage;
    this.backImage = backImage;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.sampleImage = sampleImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.ivExample = ivExample;
    this.ivTargetPicView = ivTargetPicView;
    this.llProgressView = llProgressView;
    this.topBgIv = topBgIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies
    // LayoutParams for the root, and inflate then returns the layout's own root instead of the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_avatar_authentication, parent, false);
    // Attaching by hand afterwards keeps that return value; attachToParent set to true needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, so the binding is
    // built only when all sixteen lookups succeed. Lookup order decides which id is reported when
    // several are absent: with both avatarImage and topBgIv missing, the message names
    // avatarImage.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sampleImage;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ivTargetPicView;
      ImageView ivTargetPicView = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetPicView == null) {
        break missingId;
      }

      id = R.id.llProgressView;
      LinearLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.topBgIv;
      ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
      if (topBgIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityAvatarAuthenticationBinding((RelativeLayout) rootView, divider,
          avatarImage, cameraImage, backImage, topContainer, bottomContainer, contentLayout,
          recyclerView, sampleImage, firstDivider, secondDivider, titleText, ivExample,
          ivTargetPicView, llProgressView, topBgIv);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException instead of a binding with a null field, so every
    // @NonNull field really is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
