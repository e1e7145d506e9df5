/*
 * Inflates or wraps view_noble_bottom_hint and exposes its root and a single hint TextView. Only
 * the three-argument inflate exists here, so callers pass a parent, or null, and choose whether to
 * attach.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewNobleBottomHintBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hintText;

  /**
   * hintText comes first and rootView second, the reverse of the field order; bind passes them
   * this way.
   */
  public ViewNobleBottomHintBinding(@NonNull TextView hintText, @NonNull View rootView) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNobleBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_noble_bottom_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNobleBottomHintBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the missing-id message is built straight from
    // R.id.hintText.
    TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
    if (hintText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.hintText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewNobleBottomHintBinding(hintText, rootView);
  }
}
