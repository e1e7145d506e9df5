/*
 * Inflates view_make_order_hint directly into a supplied parent and binds the hint TextView
 * beneath it. The parent becomes the binding's root.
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

public final class ViewMakeOrderHintBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hintText;

  /**
   * hintText comes before rootView, the reverse of the field order; bind passes them this way.
   */
  public ViewMakeOrderHintBinding(@NonNull TextView hintText, @NonNull View rootView) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMakeOrderHintBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent raises NullPointerException("parent") before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so bind can look up hintText under it.
    inflater.inflate(R.layout.view_make_order_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMakeOrderHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ViewMakeOrderHintBinding(hintText, rootView);
    }
    // The only possible missing id is hintText, reported by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
