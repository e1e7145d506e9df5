/*
 * Wraps the gift banner collect-box layout, a LinearLayout with two ImageViews and three
 * TextViews, in a binding that exposes each of them as a final field. Callers get an instance from
 * inflate, which inflates the layout and forwards its root to bind, or from bind on a root they
 * already hold. bind fails with a NullPointerException for the first id it cannot resolve.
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

/**
 * View binding for view_gift_banner_collect_box.xml, with the views that its callers use.
 */
public final class ViewGiftBannerCollectBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentCountText;

  @NonNull
  public final ImageView giftsBannerBgIv;

  @NonNull
  public final ImageView giftsBannerIconIv;

  @NonNull
  public final TextView requireCountText;

  @NonNull
  public final TextView statusText;

  public ViewGiftBannerCollectBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCountText, @NonNull ImageView giftsBannerBgIv,
      @NonNull ImageView giftsBannerIconIv, @NonNull TextView requireCountText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.currentCountText = currentCountText;
    this.giftsBannerBgIv = giftsBannerBgIv;
    this.giftsBannerIconIv = giftsBannerIconIv;
    this.requireCountText = requireCountText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerCollectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerCollectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since attaching calls parent.addView.
    View root = inflater.inflate(R.layout.view_gift_banner_collect_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerCollectBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go currentCountText, giftsBannerBgIv, giftsBannerIconIv, requireCountText,
    // statusText; if giftsBannerIconIv were missing, the two earlier views would be found and then
    // discarded, and the error would name giftsBannerIconIv.
    missingId: {
      id = R.id.currentCountText;
      TextView currentCountText = ViewBindings.findChildViewById(rootView, id);
      if (currentCountText == null) {
        break missingId;
      }

      id = R.id.giftsBannerBgIv;
      ImageView giftsBannerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (giftsBannerBgIv == null) {
        break missingId;
      }

      id = R.id.giftsBannerIconIv;
      ImageView giftsBannerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftsBannerIconIv == null) {
        break missingId;
      }

      id = R.id.requireCountText;
      TextView requireCountText = ViewBindings.findChildViewById(rootView, id);
      if (requireCountText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewGiftBannerCollectBoxBinding((LinearLayout) rootView, currentCountText,
          giftsBannerBgIv, giftsBannerIconIv, requireCountText, statusText);
    }
    // The message appends the package:id/name form of whichever id was assigned last inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
