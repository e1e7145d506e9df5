/*
 * Gives typed access to view_top_supporters, a LinearLayout that holds a title, two groups, two
 * TopSupportersAvatarView children with badge layouts, a gift count text and an order layout.
 * inflate creates the layout and calls bind with its root. bind resolves all nine children by id
 * in a fixed order and passes them to the constructor, which keeps them in final fields. The first
 * missing child ends bind with a NullPointerException naming that child's resource. getRoot
 * returns the LinearLayout root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.player.view.TopSupportersAvatarView;

public final class ViewTopSupportersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstGroup and secondGroup are LinearLayouts found by id; bind requires both of them.
   */
  @NonNull
  public final LinearLayout firstGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout secondGroup;

  @NonNull
  public final TopSupportersAvatarView firstAvatarView;

  /**
   * The badge layouts are RelativeLayouts looked up separately from the avatar views; bind
   * requires all four to exist.
   */
  @NonNull
  public final RelativeLayout firstBadgeLayout;

  @NonNull
  public final TopSupportersAvatarView secondAvatarView;

  @NonNull
  public final RelativeLayout secondBadgeLayout;

  @NonNull
  public final TextView giftContainerCountTv;

  /**
   * This FrameLayout is the last child that bind checks, so it is reported missing only when every
   * earlier child exists.
   */
  @NonNull
  public final FrameLayout topSupportersOrderLayout;

  /**
   * The arguments match bind's lookup order one for one, and each is assigned to the field of the
   * same name.
   */
  public ViewTopSupportersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstGroup, @NonNull TextView title,
      @NonNull LinearLayout secondGroup, @NonNull TopSupportersAvatarView firstAvatarView,
      @NonNull RelativeLayout firstBadgeLayout,
      @NonNull TopSupportersAvatarView secondAvatarView,
      @NonNull RelativeLayout secondBadgeLayout, @NonNull TextView giftContainerCountTv,
      @NonNull FrameLayout topSupportersOrderLayout) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.title = title;
    this.secondGroup = secondGroup;
    this.firstAvatarView = firstAvatarView;
    this.firstBadgeLayout = firstBadgeLayout;
    this.secondAvatarView = secondAvatarView;
    this.secondBadgeLayout = secondBadgeLayout;
    this.giftContainerCountTv = giftContainerCountTv;
    this.topSupportersOrderLayout = topSupportersOrderLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSupportersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached view; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_top_supporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopSupportersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break keeps that value for the shared error path at the
    // end.
    missingId: {
      id = R.id.firstGroup;
      LinearLayout firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      LinearLayout secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // The avatar views are the project's TopSupportersAvatarView type; findChildViewById returns
      // the view with this id as that type.
      id = R.id.firstAvatarView;
      TopSupportersAvatarView firstAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarView == null) {
        break missingId;
      }

      id = R.id.firstBadgeLayout;
      RelativeLayout firstBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstBadgeLayout == null) {
        break missingId;
      }

      id = R.id.secondAvatarView;
      TopSupportersAvatarView secondAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarView == null) {
        break missingId;
      }

      id = R.id.secondBadgeLayout;
      RelativeLayout secondBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondBadgeLayout == null) {
        break missingId;
      }

      id = R.id.giftContainerCountTv;
      TextView giftContainerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (giftContainerCountTv == null) {
        break missingId;
      }

      id = R.id.topSupportersOrderLayout;
      FrameLayout topSupportersOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSupportersOrderLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ViewTopSupportersBinding((LinearLayout) rootView, firstGroup, title, secondGroup,
          firstAvatarView, firstBadgeLayout, secondAvatarView, secondBadgeLayout,
          giftContainerCountTv, topSupportersOrderLayout);
    }
    // Example: if giftContainerCountTv is absent, the first seven lookups pass and the block exits
    // there. The message names R.id.giftContainerCountTv, and topSupportersOrderLayout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
