/*
 * Implements ViewBinding without any views: getRoot returns null, and there is no inflate or bind.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelectCountryCode2Binding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
