package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

/**
 * Typed view holder for the lottery result screen. Two PAGView fields hold separate animation
 * views.
 */
public final class ActivityNewLotteryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PAGView firstAnimView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final PAGView secondAnimView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * firstAnimView and secondAnimView share a type, so passing them in swapped order would compile
   * but bind the wrong animation.
   */
  public ActivityNewLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView firstAnimView, @NonNull ImageView iconImage,
      @NonNull PAGView secondAnimView, @NonNull TextView titleText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.firstAnimView = firstAnimView;
    this.iconImage = iconImage;
    this.secondAnimView = secondAnimView;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Returns the ConstraintLayout that holds the animations and the text views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstAnimView;
      PAGView firstAnimView = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondAnimView;
      PAGView secondAnimView = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new ActivityNewLotteryResultBinding((ConstraintLayout) rootView, firstAnimView,
          iconImage, secondAnimView, titleText, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
