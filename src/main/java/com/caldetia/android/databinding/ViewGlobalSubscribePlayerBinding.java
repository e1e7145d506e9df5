/*
 * Declares the views of view_global_subscribe_player as final fields on top of ViewDataBinding.
 * inflate and bind return a ViewGlobalSubscribePlayerBindingImpl, whose constructor resolves the
 * views and passes five of them up to this one. civAvatar is the exception: this constructor looks
 * it up by id under root instead of receiving it from the caller.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.lihang.ShadowLayout;

public abstract class ViewGlobalSubscribePlayerBinding extends ViewDataBinding {
  /**
   * Number of observable local fields. It is set to zero in the static block below, matching the 0
   * handed to ViewDataBinding in the constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView civAvatar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ViewGlobalSubscribePlayerBinding(Object nbc, View root, CircleImageView avatarView,
      View overlayView, ImageView iconImage, ShadowLayout shadowContainer, TextView labelText) {
    super(nbc, root, 0);
    this.avatarView = avatarView;
    this.overlayView = overlayView;
    this.iconImage = iconImage;
    this.shadowContainer = shadowContainer;
    this.labelText = labelText;
    // Found by searching beneath root for the civAvatar id, independent of the view array the
    // subclass builds.
    this.civAvatar = ViewBindings.findChildViewById(root, R.id.civAvatar);
  }

  @NonNull
  public static ViewGlobalSubscribePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalSubscribePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached, so root only lends its layout params. If attachToRoot is
    // true, root must be non-null for the addView call.
    View view = inflater.inflate(R.layout.view_global_subscribe_player, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewGlobalSubscribePlayerBinding bind(@NonNull View view) {
    // Passes a null DataBindingComponent, so the binding is created without a custom component.
    return new ViewGlobalSubscribePlayerBindingImpl(view, null);
  }
}
