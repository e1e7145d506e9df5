/*
 * Implements ViewBinding with only a getRoot method; it has no fields, inflate or bind helpers.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRoomPasswordDarkBinding implements ViewBinding {
  // This binding keeps no root view.
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
