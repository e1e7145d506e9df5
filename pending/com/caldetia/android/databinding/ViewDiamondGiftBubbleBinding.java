package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

/**
 * Binds the diamond gift bubble: sender avatar, gift photo, two texts and a PAGView held in the
 * field named svga.
 */
public final class ViewDiamondGiftBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView giftMultiTextView;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView sendGiftTextView;

  @NonNull
  public final PAGView svga;

  /**
   * Every view passed in is stored, in the same order as the parameters.
   */
  public ViewDiamondGiftBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView giftMultiTextView,
      @NonNull ImageView giftPhoto, @NonNull TextView sendGiftTextView, @NonNull PAGView svga) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftMultiTextView = giftMultiTextView;
    this.giftPhoto = giftPhoto;
    this.sendGiftTextView = sendGiftTextView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
