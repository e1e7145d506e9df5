/*
 * Binds view_room_dashboard_progress, whose root is a HorizontalScrollView containing a second
 * HorizontalScrollView, dividers, an icon, title and count TextViews, two LinearLayouts, two
 * FrameLayouts, a RelativeLayout and a rank ImageView. inflate builds the layout detached,
 * optionally attaches it, and hands it to bind. bind resolves fourteen children by id in a fixed
 * order and throws NullPointerException with the first missing id's name. getRoot returns the root
 * typed as HorizontalScrollView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewRoomDashboardProgressBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView contentScroll;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View levelProgressFl;

  @NonNull
  public final FrameLayout progressAllLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView roomPkRankSelectIv;

  /**
   * Parameter order follows bind's lookups, not the field order; three parameters are View and two
   * each are LinearLayout, FrameLayout and ImageView, so a swap among them compiles and silently
   * crosses the fields.
   */
  public ViewRoomDashboardProgressBinding(@NonNull HorizontalScrollView rootView,
      @NonNull View firstDivider, @NonNull ImageView iconImage,
      @NonNull LinearLayout itemsLayout, @NonNull TextView titleText,
      @NonNull LinearLayout stepsLayout, @NonNull View secondDivider,
      @NonNull FrameLayout progressFrame, @NonNull HorizontalScrollView contentScroll,
      @NonNull TextView countTv, @NonNull View divider, @NonNull View levelProgressFl,
      @NonNull FrameLayout progressAllLayout, @NonNull RelativeLayout progressLayout,
      @NonNull ImageView roomPkRankSelectIv) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.iconImage = iconImage;
    this.itemsLayout = itemsLayout;
    this.titleText = titleText;
    this.stepsLayout = stepsLayout;
    this.secondDivider = secondDivider;
    this.progressFrame = progressFrame;
    this.contentScroll = contentScroll;
    this.countTv = countTv;
    this.divider = divider;
    this.levelProgressFl = levelProgressFl;
    this.progressAllLayout = progressAllLayout;
    this.progressLayout = progressLayout;
    this.roomPkRankSelectIv = roomPkRankSelectIv;
  }

  @Override
  @NonNull
  public final HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDashboardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_dashboard_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDashboardProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break reports the right one; for example, with the
    // first six children found and progressFrame missing, the remaining eight ids are never
    // searched and the message names progressFrame.
    missingId: {
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.progressFrame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      // contentScroll is searched for beneath the root, so it must be a descendant with its own id
      // rather than the root itself, even though both are HorizontalScrollViews.
      HorizontalScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.levelProgressFl;
      // Bound as plain View, so any widget carrying this id passes; the same holds for
      // firstDivider, secondDivider and divider.
      View levelProgressFl = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressFl == null) {
        break missingId;
      }

      id = R.id.progressAllLayout;
      FrameLayout progressAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressAllLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.roomPkRankSelectIv;
      ImageView roomPkRankSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (roomPkRankSelectIv == null) {
        break missingId;
      }

      // The root cast runs after all fourteen children resolve, so a missing child is reported
      // before a root of the wrong class.
      return new ViewRoomDashboardProgressBinding((HorizontalScrollView) rootView, firstDivider,
          iconImage, itemsLayout, titleText, stepsLayout, secondDivider, progressFrame, contentScroll,
          countTv, divider, levelProgressFl, progressAllLayout, progressLayout, roomPkRankSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
