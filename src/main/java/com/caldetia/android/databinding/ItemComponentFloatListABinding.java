/*
 * Inflates a floating list item layout and holds typed references to its background images,
 * rounded image, title and main image. Both inflate overloads end in bind. bind checks five ids in
 * declared order and throws a NullPointerException with the first missing id's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemComponentFloatListABinding implements ViewBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * backgroundImage, bgImageView and imageView are all ImageViews, so their positions must match
   * the parameter names; the compiler cannot catch a swap.
   */
  public ItemComponentFloatListABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RoundedImageView roundImage,
      @NonNull TextView titleText, @NonNull ImageView bgImageView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.roundImage = roundImage;
    this.titleText = titleText;
    this.bgImageView = bgImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentFloatListABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentFloatListABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_component_float_list_a, parent, false);
    // Attaching happens before bind validates the children, so a layout missing a view is still
    // left inside parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentFloatListABinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.roundImage;
      // roundImage must be a RoundedImageView in the layout; a plain ImageView with this id fails
      // the implicit cast.
      RoundedImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; the binding is built only after all five views are
      // found.
      return new ItemComponentFloatListABinding((RelativeLayout) rootView, backgroundImage,
          roundImage, titleText, bgImageView, imageView);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
