/*
 * Inflates the brick item layout and holds typed references to nine child views, among them a
 * frame container, title, subtitle and content texts, icon and badge images, and an audio frame.
 * inflate optionally attaches the root, then bind finds each id in turn. bind either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * All view fields are public and final, so callers read them directly and the references stay
 * fixed for the life of the binding.
 */
public final class ItemComponentBrickABinding implements ViewBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageIv;

  /**
   * Arguments are matched by position: titleText, subtitleText and contentText are all TextViews,
   * and four parameters are ImageViews, so a swapped pair compiles but binds the wrong view.
   */
  public ItemComponentBrickABinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull RelativeLayout rootView2,
      @NonNull TextView subtitleText, @NonNull FrameLayout audioLayout,
      @NonNull TextView contentText, @NonNull ImageView iconIv, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.audioLayout = audioLayout;
    this.contentText = contentText;
    this.iconIv = iconIv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentBrickABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentBrickABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the addView below does, only on request, and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_component_brick_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentBrickABinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      // audioLayout and frameContainer are both FrameLayouts looked up under different ids.
      FrameLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      // imageIv is the last lookup, so it is only reported missing when the eight before it exist.
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      return new ItemComponentBrickABinding((RelativeLayout) rootView, frameContainer, titleText,
          iconImage, badgeImage, (RelativeLayout) rootView, subtitleText, audioLayout, contentText,
          iconIv, imageIv);
    }
    // For example, if badgeImage is missing, the message ends with the resource name of
    // R.id.badgeImage and subtitleText onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
