package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.flashOrder.view.FlashOrderAvatarsView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds the flash order loading screen, with three SVGAImageView animations, an avatars view,
 * counters and action bar views.
 */
public final class ViewFlashOrderLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdds;

  @NonNull
  public final ImageView mIvAddFriend;

  @NonNull
  public final FlashOrderAvatarsView mRlFlash;

  @NonNull
  public final SVGAImageView mSsvgaLoading;

  @NonNull
  public final TextView mTvLoading;

  @NonNull
  public final FrameLayout mTvNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SVGAImageView tvImg;

  @NonNull
  public final SVGAImageView tvLoading;

  @NonNull
  public final View tvLoadingBg;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final View yyActionbar;

  /**
   * Thirteen views are passed and all are stored; several neighbours share a type, such as the
   * three SVGAImageView arguments and the two plain View arguments, so swapped arguments still
   * compile and the wrong view ends up bound.
   */
  public ViewFlashOrderLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdds, @NonNull ImageView mIvAddFriend,
      @NonNull FlashOrderAvatarsView mRlFlash, @NonNull SVGAImageView mSsvgaLoading,
      @NonNull TextView mTvLoading, @NonNull FrameLayout mTvNo, @NonNull TextView tvContent,
      @NonNull SVGAImageView tvImg, @NonNull SVGAImageView tvLoading,
      @NonNull View tvLoadingBg, @NonNull TextView tvOrderCount, @NonNull View yyActionbar) {
    this.rootView = rootView;
    this.llAdds = llAdds;
    this.mIvAddFriend = mIvAddFriend;
    this.mRlFlash = mRlFlash;
    this.mSsvgaLoading = mSsvgaLoading;
    this.mTvLoading = mTvLoading;
    this.mTvNo = mTvNo;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvLoading = tvLoading;
    this.tvLoadingBg = tvLoadingBg;
    this.tvOrderCount = tvOrderCount;
    this.yyActionbar = yyActionbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
