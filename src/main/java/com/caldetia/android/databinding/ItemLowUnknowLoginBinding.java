/*
 * Binds item_low_unknow_login and keeps only its RelativeLayout root. inflate inflates the layout
 * unattached, checks that a RelativeLayout with R.id.title exists under the root, and wraps the
 * root. The three-argument overload adds the root to the parent on request.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLowUnknowLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemLowUnknowLoginBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;

  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLowUnknowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_low_unknow_login, parent, false);
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the title check.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The title view is required for the binding to be built but is not kept in it. A missing
      // title throws with com.caldetia.android:id/title in the message.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLowUnknowLoginBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true needs a non-null parent. The getParent check skips addView when the root
   * already has a parent.
   */
  @NonNull
  public static ItemLowUnknowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemLowUnknowLoginBinding binding = inflate(inflater, parent);
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
