/*
 * Implements ViewBinding with only a root accessor. It holds no views and defines no factories.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVoiceChatNormalMessageAdapterBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
