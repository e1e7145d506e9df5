/*
 * Binds the six children of the view_gift_collection_item layout, whose root is a LinearLayout:
 * two images and four text views. bind looks them up in the order image, num, text, countText,
 * giftIv, nameText. It throws a NullPointerException naming the first absent id. The constructor
 * takes image before rootView, so callers building the binding directly must follow that parameter
 * order.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewGiftCollectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView num;

  /**
   * Checked first by bind, so it is the one reported when it is among several missing ids.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameText;

  public ViewGiftCollectionItemBinding(@NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull TextView num, @NonNull TextView text, @NonNull TextView countText,
      @NonNull ImageView giftIv, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.num = num;
    this.image = image;
    this.text = text;
    this.countText = countText;
    this.giftIv = giftIv;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching separate while a parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_gift_collection_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCollectionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which id to name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // image comes before the cast root here to match the constructor's first parameter, and the
      // root must be a LinearLayout or the cast throws.
      return new ViewGiftCollectionItemBinding(image, (LinearLayout) rootView, num, text, countText,
          giftIv, nameText);
    }
    // The message names the first of the six ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
