/*
 * Binds item_low_kakaotalk_login, a RelativeLayout root with a required iconImage child. inflate
 * inflates without attaching, adds the root to the parent when asked, and then calls bind. bind
 * finds the icon and builds the binding, or throws NullPointerException naming R.id.iconImage when
 * it is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemLowKakaotalkLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  public ItemLowKakaotalkLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLowKakaotalkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens before bind runs, so a root that fails bind is still in the parent. A null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemLowKakaotalkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_low_kakaotalk_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowKakaotalkLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemLowKakaotalkLoginBinding((RelativeLayout) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
