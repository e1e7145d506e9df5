/*
 * Binds the view_award_broadcast_notification layout, rooted in a FrameLayout, to four text views.
 * The inflate overloads build the tree and call bind. bind resolves tvContent, tvTeamword,
 * firstTextView and titleTv in that order and throws with the resource name of the first one
 * missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewAwardBroadcastNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeamword;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView titleTv;

  /**
   * Each argument is stored as is; the order matches bind's lookups.
   */
  public ViewAwardBroadcastNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTeamword, @NonNull TextView firstTextView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTeamword = tvTeamword;
    this.firstTextView = firstTextView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params here; attachToParent true calls addView on it, so it must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_award_broadcast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardBroadcastNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set reports the view that failed; a layout lacking titleTv, for
    // example, throws with package:id/titleTv.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTeamword;
      TextView tvTeamword = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamword == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewAwardBroadcastNotificationBinding((FrameLayout) rootView, tvContent, tvTeamword,
          firstTextView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
