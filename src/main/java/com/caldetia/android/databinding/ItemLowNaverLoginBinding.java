/*
 * Binds item_low_naver_login. The two-argument inflate inflates the layout unattached and, in one
 * pass, requires an iconImage child and a child with R.id.dividerView_3 before building the
 * binding. The three-argument overload reuses it and then attaches the root on request. There is
 * no bind method, so only views inflated here can be wrapped.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLowNaverLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as plain View, so a view of any class carrying R.id.dividerView_3 passes the lookup.
   */
  @NonNull
  public final View dividerView;

  public ItemLowNaverLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.dividerView = dividerView;

  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLowNaverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_low_naver_login, parent, false);
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when dividerView_3 is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.dividerView_3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemLowNaverLoginBinding(rootLayout, iconImage, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Attaches only when asked and only when the root has no parent yet. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemLowNaverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemLowNaverLoginBinding binding = inflate(inflater, parent);
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
