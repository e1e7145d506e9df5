package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a two-line text item inside a multi-text chat message.
 */
public final class ItemChatMsgMultiTextItemBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  public ItemChatMsgMultiTextItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
