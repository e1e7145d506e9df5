/*
 * Binds the view_svip_entrance_banner layout after inflating it into a required container. The
 * bound views are an icon, a PAGView from the libpag library, a text and a second image. inflate
 * attaches the layout to the container during inflation and passes that container to bind, which
 * searches it for the four IDs and stores it as rootView. bind can also be called on an existing
 * view that already holds these children; any missing ID throws.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewSvipEntranceBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final PAGView bannerAnimation;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView svipMountAvatarIv;

  public ViewSvipEntranceBannerBinding(@NonNull View rootView, @NonNull ImageView bannerIcon,
      @NonNull PAGView bannerAnimation, @NonNull TextView bannerText,
      @NonNull ImageView svipMountAvatarIv) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerAnimation = bannerAnimation;
    this.bannerText = bannerText;
    this.svipMountAvatarIv = svipMountAvatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipEntranceBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit null check, so a missing container fails with a NullPointerException naming
    // parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches during inflation. The returned view is ignored because the children are found by
    // searching parent.
    inflater.inflate(R.layout.view_svip_entrance_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSvipEntranceBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bannerIcon, bannerAnimation, bannerText, svipMountAvatarIv. id is updated before
    // each one, so a break reports the first one absent.
    missingId: {
      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerAnimation;
      // Declared as PAGView, so a view of another class under bannerAnimation throws
      // ClassCastException here instead of taking the missing-view path.
      PAGView bannerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bannerAnimation == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.svipMountAvatarIv;
      ImageView svipMountAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (svipMountAvatarIv == null) {
        break missingId;
      }

      // There is no cast on rootView, so the container may be any View subclass.
      return new ViewSvipEntranceBannerBinding(rootView, bannerIcon, bannerAnimation,
          bannerText, svipMountAvatarIv);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
