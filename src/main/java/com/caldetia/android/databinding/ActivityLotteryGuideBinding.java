/*
 * Binds activity_lottery_guide: a FrameLayout root with a divider, an image, a text view, a close
 * view and a lottery view. bind requires five ids, checked in order, before calling the
 * constructor; inflate only builds the tree and delegates to it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityLotteryGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View close;

  @NonNull
  public final View viewLottery;

  public ActivityLotteryGuideBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView view, @NonNull TextView textView, @NonNull View close,
      @NonNull View viewLottery) {
    this.rootView = rootView;
    this.divider = divider;
    this.textView = textView;
    this.close = close;
    this.viewLottery = viewLottery;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lottery_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryGuideBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it points at the view that was not found.
    int id;
    // Five lookups run from divider to viewLottery; the first null ends the search and later ids
    // are not checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.viewLottery;
      View viewLottery = ViewBindings.findChildViewById(rootView, id);
      if (viewLottery == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a FrameLayout for this cast.
      return new ActivityLotteryGuideBinding((FrameLayout) rootView, divider, view, textView,
          close, viewLottery);
    }
    // Example: if divider, the image and textView are found but close is missing, the message ends
    // in package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
