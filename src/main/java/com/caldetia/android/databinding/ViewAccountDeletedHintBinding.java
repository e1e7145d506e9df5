/*
 * Implements ViewBinding with a no-argument constructor and a getRoot override, declaring no view
 * fields or factory methods.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAccountDeletedHintBinding implements ViewBinding {
  public ViewAccountDeletedHintBinding() {
    throw null;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
