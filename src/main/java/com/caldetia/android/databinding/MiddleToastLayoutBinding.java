/*
 * Implements the ViewBinding root accessor only; getRoot returns null, no views are held.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MiddleToastLayoutBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
