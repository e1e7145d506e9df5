/*
 * Implements ViewBinding without holding any views; getRoot returns null and no inflate or bind
 * exists.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyVipFaqAdapterBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
