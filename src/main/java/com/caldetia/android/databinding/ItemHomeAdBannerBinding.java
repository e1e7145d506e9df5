/*
 * Abstract data-binding class for item_home_ad_banner, exposing the banner image and the
 * FrameLayout container. inflate creates the tree and optionally attaches it. bind returns an
 * ItemHomeAdBannerBindingImpl with no binding component.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeAdBannerBinding extends ViewDataBinding {
  /**
   * Zero observable local fields; the constructor passes the same count, 0, to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final FrameLayout containerLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Views arrive already found; the trailing 0 is the local field count handed to ViewDataBinding.
   */
  public ItemHomeAdBannerBinding(Object _bindingComponent, View _root,
      RoundedImageView bannerImage, FrameLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ItemHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so root may be null unless attachToRoot is true, in which case addView is
   * called on it.
   */
  @NonNull
  public static ItemHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_home_ad_banner, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Creates a new Impl for the given view each time, with a null binding component.
   */
  @NonNull
  public static ItemHomeAdBannerBinding bind(@NonNull View view) {
    return new ItemHomeAdBannerBindingImpl(view, null);
  }
}
