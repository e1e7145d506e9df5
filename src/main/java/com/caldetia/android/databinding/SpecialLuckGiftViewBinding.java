/*
 * Groups typed references to views under a LinearLayout root: an AvatarBorderView, an ImageView, a
 * PAGView animation view, three text views and a RelativeLayout. The class has no inflate or bind
 * methods, so instances come only from the constructor and the caller must locate every view
 * itself.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

import org.libpag.PAGView;

public final class SpecialLuckGiftViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView fivImg;

  @NonNull
  public final ImageView fivSpecialbtn;

  @NonNull
  public final PAGView fivSpecialbtnAnim;

  @NonNull
  public final TextView fivTvGiftContent;

  @NonNull
  public final TextView fivTvGiftName;

  @NonNull
  public final TextView fivTvGiftDesc;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Parameter order differs from field order, with fivSpecialbtnAnim second, so callers must pass
   * arguments in this signature's order rather than in the order of the field list.
   */
  public SpecialLuckGiftViewBinding(@NonNull LinearLayout rootView,
      @NonNull PAGView fivSpecialbtnAnim, @NonNull AvatarBorderView fivImg,
      @NonNull ImageView fivSpecialbtn, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView fivTvGiftContent, @NonNull TextView fivTvGiftName,
      @NonNull TextView fivTvGiftDesc) {
    this.rootView = rootView;
    this.fivImg = fivImg;
    this.fivSpecialbtn = fivSpecialbtn;
    this.fivSpecialbtnAnim = fivSpecialbtnAnim;
    this.fivTvGiftContent = fivTvGiftContent;
    this.fivTvGiftName = fivTvGiftName;
    this.fivTvGiftDesc = fivTvGiftDesc;
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
