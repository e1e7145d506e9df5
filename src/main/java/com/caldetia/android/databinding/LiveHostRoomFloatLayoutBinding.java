/*
 * Implements the ViewBinding root accessor only; getRoot returns null and the class keeps no
 * views.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LiveHostRoomFloatLayoutBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
