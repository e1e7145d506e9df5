/*
 * Binds the watermark layout by merging it into a given parent and resolving one required
 * TextView. The parent becomes the root, and bind throws naming the id when the text is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutWatermarkBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView watermarkText;

  public LayoutWatermarkBinding(@NonNull View rootView, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects a null parent with the message "parent" before inflating.
      throw new NullPointerException("parent");
    }
    // Non-null parent makes this inflate attach the content, so the result is not kept.
    inflater.inflate(R.layout.layout_watermark, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among all children of the root, including any the parent held before.
      id = R.id.watermarkText;
      TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      return new LayoutWatermarkBinding(rootView, watermarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
