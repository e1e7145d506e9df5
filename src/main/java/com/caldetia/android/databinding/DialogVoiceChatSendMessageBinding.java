/*
 * View-binding class with no fields; getRoot returns null and provides no view.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVoiceChatSendMessageBinding implements ViewBinding {

  @Override
  public @NonNull View getRoot() {
    return null;
  }
}
