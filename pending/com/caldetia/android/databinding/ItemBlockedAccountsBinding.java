package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for a blocked-account row with an avatar, a name and a description. rootLayout is
 * the root view.
 */
public final class ItemBlockedAccountsBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemBlockedAccountsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView nameText,
      @NonNull TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
