/*
 * Inflates a dialog layout and keeps its LinearLayout root and three ImageViews. The two-argument
 * inflate looks up each child by id in a fixed order and builds the binding only when all three
 * are found; otherwise it throws with the missing id's resource name. The three-argument form
 * calls it and then optionally adds the root to parent.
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

public final class DialogActiveAdvertisingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView advertisingImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView activeAdvertisingIv;

  public DialogActiveAdvertisingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertisingImage, @NonNull ImageView closeImage,
      @NonNull ImageView activeAdvertisingIv) {
    this.rootView = rootView;
    this.advertisingImage = advertisingImage;
    this.closeImage = closeImage;
    this.activeAdvertisingIv = activeAdvertisingIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated unattached, so parent only supplies layout parameters here.
    View rootView = inflater.inflate(R.layout.dialog_active_advertising, parent, false);
    // a missing child view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.advertisingImage;
      ImageView advertisingImage = ViewBindings.findChildViewById(rootView, id);
      if (advertisingImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.activeAdvertisingIv;
      ImageView activeAdvertisingIv = ViewBindings.findChildViewById(rootView, id);
      if (activeAdvertisingIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogActiveAdvertisingBinding((LinearLayout) rootView, advertisingImage,
          closeImage, activeAdvertisingIv);
    }
    // Reached only by a break, with id holding the first absent view; if advertisingImage exists
    // but closeImage does not, the message names closeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogActiveAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DialogActiveAdvertisingBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
