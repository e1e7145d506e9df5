/*
 * Gives typed access to the dialog_new_player_zone layout, a LinearLayout root with three
 * ImageViews. Both inflate overloads end in bind, which finds firstImageView, secondImageView and
 * activeAdvertisingIv in that order. bind constructs the holder only after all three are found;
 * otherwise it throws, naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogNewPlayerZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView activeAdvertisingIv;

  public DialogNewPlayerZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView activeAdvertisingIv) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.activeAdvertisingIv = activeAdvertisingIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPlayerZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPlayerZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_player_zone, parent, false);
    if (attachToParent) {
      // Attachment is done here, after inflation; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPlayerZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failing check breaks with id already set, so the code after the block can name the
    // exact view; for example, activeAdvertisingIv is named when the first two exist but it does
    // not.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.activeAdvertisingIv;
      ImageView activeAdvertisingIv = ViewBindings.findChildViewById(rootView, id);
      if (activeAdvertisingIv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new DialogNewPlayerZoneBinding((LinearLayout) rootView, firstImageView,
          secondImageView, activeAdvertisingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
