/*
 * Binds the eight required views of the comment item layout to typed fields under a LinearLayout
 * root. The inflate overloads inflate without attaching, attach only when asked, and then call
 * bind. bind checks the ids in a fixed order, throws at the first absent one with its resource
 * name, and otherwise returns a holder whose fields are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for view_comment_item.xml, with the views that its callers use.
 */
public final class ViewCommentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * avatarBorderIv and levelIv are the app's AvatarBorderView, while avatarIv and badge are plain
   * ImageViews.
   */
  @NonNull
  public final AvatarBorderView avatarBorderIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AvatarBorderView levelIv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView timeText;

  /**
   * Only stores the references; bind is where each one is checked for presence before this
   * constructor runs.
   */
  public ViewCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorderIv, @NonNull ImageView avatarIv,
      @NonNull ImageView badge, @NonNull TextView contentText,
      @NonNull AvatarBorderView levelIv,
      @NonNull TextView nameText, @NonNull RatingBar ratingBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarBorderIv = avatarBorderIv;
    this.avatarIv = avatarIv;
    this.badge = badge;
    this.contentText = contentText;
    this.levelIv = levelIv;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are not applied
    // through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes the root's layout params and the
    // view is not yet added.
    View root = inflater.inflate(R.layout.view_comment_item, parent, false);
    // True with a null parent throws a NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break reports exactly that one. For example, with
    // ratingBar missing, the first six checks pass, the exception names ratingBar, and timeText is
    // never looked up.
    missingId: {
      id = R.id.avatarBorderIv;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-id message.
      AvatarBorderView avatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AvatarBorderView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // eight lookups have passed.
      return new ViewCommentItemBinding((LinearLayout) rootView, avatarBorderIv, avatarIv, badge,
          contentText, levelIv, nameText, ratingBar, timeText);
    }
    // Only a break reaches here; getResourceName turns the missing int id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
