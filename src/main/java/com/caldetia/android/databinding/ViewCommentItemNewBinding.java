/*
 * Binds the ten required views of the newer comment item layout to typed fields under a
 * LinearLayout root. The inflate overloads inflate the layout detached, add it to parent only on
 * request, and then call bind. bind tries the ids in a fixed order, throws naming the first one it
 * cannot find, and otherwise returns a holder whose root is the same object it was given, cast to
 * LinearLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for view_comment_item_new.xml, with the views that its callers use.
 */
public final class ViewCommentItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appeal;

  @NonNull
  public final AvatarBorderView avatarBorderIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so
   * callers can show or hide several views through this one field.
   */
  @NonNull
  public final Group groupFold;

  @NonNull
  public final AvatarBorderView levelIv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView promot;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView time;

  /**
   * Only stores references; it checks nothing, so any instance built outside bind carries no
   * guarantee the views belong to one tree.
   */
  public ViewCommentItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView appeal,
      @NonNull AvatarBorderView avatarBorderIv, @NonNull ImageView avatarIv,
      @NonNull TextView content, @NonNull Group groupFold, @NonNull AvatarBorderView levelIv,
      @NonNull TextView nickname, @NonNull ImageView promot, @NonNull RatingBar ratingBar,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.appeal = appeal;
    this.avatarBorderIv = avatarBorderIv;
    this.avatarIv = avatarIv;
    this.content = content;
    this.groupFold = groupFold;
    this.levelIv = levelIv;
    this.nickname = nickname;
    this.promot = promot;
    this.ratingBar = ratingBar;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the root stays
    // detached until the step below.
    View root = inflater.inflate(R.layout.view_comment_item_new, parent, false);
    // True with a null parent throws a NullPointerException on addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the missing id behind. For example,
    // if groupFold is absent, appeal, avatarBorderIv, avatarIv and content pass, the fifth check
    // breaks, and the message names groupFold.
    missingId: {
      id = R.id.appeal;
      TextView appeal = ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.avatarBorderIv;
      AvatarBorderView avatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupFold;
      // The Group is found like any other view; the lookup does not check which views it
      // references.
      Group groupFold = ViewBindings.findChildViewById(rootView, id);
      if (groupFold == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AvatarBorderView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.promot;
      ImageView promot = ViewBindings.findChildViewById(rootView, id);
      if (promot == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all ten
      // lookups succeed.
      return new ViewCommentItemNewBinding((LinearLayout) rootView, appeal, avatarBorderIv, avatarIv,
          content, groupFold, levelIv, nickname, promot, ratingBar, time);
    }
    // Reached only through a break; the id is turned into its full resource name so the message
    // shows the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
