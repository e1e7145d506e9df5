package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_follow.xml, with the views that its callers use.
 */
public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View PriceBindingAdapters;

  @NonNull
  public final ImageView loadAvatarImage;

  public ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull View PriceBindingAdapters,
      @NonNull ImageView loadAvatarImage) {
    this.rootView = rootView;
    this.PriceBindingAdapters = PriceBindingAdapters;
    this.loadAvatarImage = loadAvatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.PriceBindingAdapters;
      View PriceBindingAdapters = ViewBindings.findChildViewById(rootView, id);
      if (PriceBindingAdapters == null) {
        break missingId;
      }

      id = R.id.loadAvatarImage;
      ImageView loadAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (loadAvatarImage == null) {
        break missingId;
      }

      return new ItemFollowBinding((LinearLayout) rootView, PriceBindingAdapters, loadAvatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
