/*
 * Inflates a dialog layout and binds its LinearLayout root and two ImageViews. inflate creates the
 * view unattached, optionally adds it to parent, then calls bind. bind looks up supportImage and
 * then trafficImage, and throws NullPointerException naming the first one it cannot find.
 */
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

public final class DialogActiveTrafficSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView supportImage;

  @NonNull
  public final ImageView trafficImage;

  public DialogActiveTrafficSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportImage, @NonNull ImageView trafficImage) {
    this.rootView = rootView;
    this.supportImage = supportImage;
    this.trafficImage = trafficImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveTrafficSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveTrafficSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and added afterwards, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_active_traffic_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveTrafficSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.supportImage;
      ImageView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.trafficImage;
      ImageView trafficImage = ViewBindings.findChildViewById(rootView, id);
      if (trafficImage == null) {
        break missingId;
      }

      // bind also accepts a view inflated elsewhere; its root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogActiveTrafficSupportBinding((LinearLayout) rootView, supportImage,
          trafficImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
