/*
 * Gives typed access to the user-detail toolbar in view_toolbar_user_detail: eight ImageViews, an
 * action LinearLayout, a title TextView, an AvatarBorderView and a middle FrameLayout. The layout
 * is inflated straight into a required container, which bind then searches and keeps as the root,
 * so getRoot returns the container passed to inflate. bind checks all twelve children in a fixed
 * order and throws on the first one missing. A binding therefore exists only when the toolbar
 * layout is complete.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ViewToolbarUserDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView toolbarFirstRecharge;

  @NonNull
  public final FrameLayout toolbarMiddleLayout;

  @NonNull
  public final ImageView toolbarSVipTagIv;

  @NonNull
  public final ImageView toolbarVipTagIv;

  /**
   * Parameters follow the same order as bind's lookups, and each is stored unchanged in the
   * matching field.
   */
  public ViewToolbarUserDetailBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout actionContainer,
      @NonNull ImageView endIcon, @NonNull ImageView extraIcon, @NonNull ImageView menuIcon,
      @NonNull TextView titleText, @NonNull AvatarBorderView avatarBorder,
      @NonNull ImageView toolbarFirstRecharge, @NonNull FrameLayout toolbarMiddleLayout,
      @NonNull ImageView toolbarSVipTagIv, @NonNull ImageView toolbarVipTagIv) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionContainer = actionContainer;
    this.endIcon = endIcon;
    this.extraIcon = extraIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.avatarBorder = avatarBorder;
    this.toolbarFirstRecharge = toolbarFirstRecharge;
    this.toolbarMiddleLayout = toolbarMiddleLayout;
    this.toolbarSVipTagIv = toolbarSVipTagIv;
    this.toolbarVipTagIv = toolbarVipTagIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarUserDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks parent first, so a null container fails with a message naming parent rather than
    // during inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with the layout attached to parent, so the views' layout params come from this
    // container.
    inflater.inflate(R.layout.view_toolbar_user_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns twelve sequential null checks into one error exit. Each check that
    // fails breaks out with id already set to the ID just searched.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.extraIcon;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      // avatarBorder must be an AvatarBorderView; a view of another class under that ID throws
      // ClassCastException at this assignment rather than reaching the error path.
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.toolbarFirstRecharge;
      ImageView toolbarFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFirstRecharge == null) {
        break missingId;
      }

      id = R.id.toolbarMiddleLayout;
      FrameLayout toolbarMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddleLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSVipTagIv;
      ImageView toolbarSVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSVipTagIv == null) {
        break missingId;
      }

      id = R.id.toolbarVipTagIv;
      ImageView toolbarVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVipTagIv == null) {
        break missingId;
      }

      // rootView is passed uncast, so the container type does not matter.
      return new ViewToolbarUserDetailBinding(rootView, leftIcon, rightIcon, actionContainer,
          endIcon, extraIcon, menuIcon, titleText, avatarBorder, toolbarFirstRecharge,
          toolbarMiddleLayout, toolbarSVipTagIv, toolbarVipTagIv);
    }
    // For a layout lacking menuIcon, for instance, id here is R.id.menuIcon and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
