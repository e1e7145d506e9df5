/*
 * Implements ViewBinding with no fields and a getRoot that returns null.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHandyMessageBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
