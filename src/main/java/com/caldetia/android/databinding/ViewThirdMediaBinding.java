/*
 * Binds two ImageViews from view_third_media after inflating that layout directly into a required
 * container, which then serves as the root. bind searches the container for mediaImage, then
 * iconIv, and throws naming the first one absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewThirdMediaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView iconIv;

  public ViewThirdMediaBinding(@NonNull View rootView, @NonNull ImageView mediaImage,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null container is rejected up front because the layout is inflated into it and it becomes
    // rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call; bind receives parent because that is where the children
    // now live.
    inflater.inflate(R.layout.view_third_media, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewThirdMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if mediaImage is present but iconIv is missing, the message
    // carries the iconIv resource name.
    missingId: {
      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      return new ViewThirdMediaBinding(rootView, mediaImage, iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
