/*
 * Inflates or wraps view_noble_display_item into a LinearLayout root holding TextViews, a
 * FrameLayout image container and a SimpleDraweeView. Both inflate overloads end in bind. bind
 * looks children up by snake_case ids in a fixed order and throws naming the first one absent. The
 * fields are final and filled once in the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewNobleDisplayItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root into it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final SimpleDraweeView nobleLevelIv;

  public ViewNobleDisplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull FrameLayout extraLayout, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.imageContainer = extraLayout;
    this.nobleLevelIv = avatarImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNobleDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNobleDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_noble_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNobleDisplayItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break carries it to the error path.
    int id;
    missingId: {
      // Ids here use the snake_case forms first_text, image_container, noble_level_iv, title_text
      // and second_text, searched in that order. If both noble_level_iv and second_text are
      // missing, only noble_level_iv is reported.
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The FrameLayout found under the root; bind requires it before moving on to the drawee
      // view.
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.noble_level_iv;
      SimpleDraweeView nobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelIv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewNobleDisplayItemBinding((LinearLayout) rootView, firstText, imageContainer,
          nobleLevelIv, titleText, secondText);
    }
    // Produces a package:id/entry name, such as package:id/image_container, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
