/*
 * A ViewBinding implementation with no fields or factory methods, exposing only getRoot.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFastReplyAdapterBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
