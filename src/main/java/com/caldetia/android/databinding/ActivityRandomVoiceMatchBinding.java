/*
 * Binds activity_random_voice_match, rooted at a RelativeLayout, to ten descendant views. inflate
 * builds the tree and calls bind. bind finds each view by id in field order and builds the binding
 * only when all ten exist; otherwise it throws a NullPointerException naming the first missing id.
 * The binding holds references only and sets no view state.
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
import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

public final class ActivityRandomVoiceMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed CircleImageView and searched first in bind, so a layout lacking it fails before any
   * other view is searched.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final View overlayView;

  /**
   * iconView1 and iconView2 share the type ImageView and are told apart only by id.
   */
  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  /**
   * Found as a PAGView; another view class under this id makes the lookup's cast throw
   * ClassCastException.
   */
  @NonNull
  public final PAGView matchAnimation;

  /**
   * First of five TextView fields, through tvRematch; bind passes them in declaration order, which
   * the constructor's parameter order must match.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvMatchDes;

  @NonNull
  public final TextView tvRematch;

  /**
   * Stores eleven arguments without checks; only bind proves them non-null.
   */
  public ActivityRandomVoiceMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull View overlayView,
      @NonNull ImageView iconView1, @NonNull ImageView iconView2,
      @NonNull PAGView matchAnimation, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView tvMatchDes,
      @NonNull TextView tvRematch) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.overlayView = overlayView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.matchAnimation = matchAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.tvMatchDes = tvMatchDes;
    this.tvRematch = tvRematch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomVoiceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomVoiceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_random_voice_match, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomVoiceMatchBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, past the constructor call, to the error
    // path.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.iconView1;
      ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = R.id.iconView2;
      ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      id = R.id.matchAnimation;
      PAGView matchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (matchAnimation == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvMatchDes;
      TextView tvMatchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDes == null) {
        break missingId;
      }

      id = R.id.tvRematch;
      TextView tvRematch = ViewBindings.findChildViewById(rootView, id);
      if (tvRematch == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all ten lookups succeed.
      return new ActivityRandomVoiceMatchBinding((RelativeLayout) rootView, civAvatar, overlayView,
          iconView1, iconView2, matchAnimation, titleText, subtitleText, hintText, tvMatchDes,
          tvRematch);
    }
    // Example: if the first eight views are found but tvMatchDes is not, id is R.id.tvMatchDes,
    // tvRematch is never searched, and the exception names tvMatchDes's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
