package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a local gift reminder chat item, made of two text views in a RelativeLayout
 * root.
 */
public final class ItemChatMessageLocalGiftRemindBinding implements ViewBinding {
  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView hitText;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemChatMessageLocalGiftRemindBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView giftText, @NonNull TextView hitText) {
    this.rootLayout = rootLayout;
    this.giftText = giftText;
    this.hitText = hitText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
