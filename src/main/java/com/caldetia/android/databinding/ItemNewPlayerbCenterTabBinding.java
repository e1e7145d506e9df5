/*
 * Implements ViewBinding with no fields or factory methods, and getRoot returns null instead of a
 * view.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNewPlayerbCenterTabBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
