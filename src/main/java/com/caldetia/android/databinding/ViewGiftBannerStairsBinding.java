/*
 * Gives typed access to the twelve views of the gift banner stairs layout: five ImageViews, five
 * TextViews, one ProgressBar and one FrameLayout under a LinearLayout root. Inflating and binding
 * follow one path: inflate produces the root, and bind looks up every id beneath it in declaration
 * order, building the binding only when all twelve are found. A missing id aborts the whole bind,
 * so callers never receive a partly filled binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_gift_banner_stairs.xml, with the views that its callers use.
 */
public final class ViewGiftBannerStairsBinding implements ViewBinding {
  /**
   * Holds the root that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerBgView;

  @NonNull
  public final TextView currentExpTv;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final ProgressBar expProgressBar;

  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final ImageView leftBgView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView maxExpTv;

  @NonNull
  public final ImageView nextStairsIconIv;

  @NonNull
  public final TextView nextStairsTv;

  @NonNull
  public final FrameLayout stairsExpLayout;

  @NonNull
  public final TextView tipTv;

  public ViewGiftBannerStairsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerBgView, @NonNull TextView currentExpTv,
      @NonNull ImageView endIconView, @NonNull ProgressBar expProgressBar,
      @NonNull ImageView giftIconIv, @NonNull ImageView leftBgView, @NonNull TextView levelTv,
      @NonNull TextView maxExpTv, @NonNull ImageView nextStairsIconIv,
      @NonNull TextView nextStairsTv, @NonNull FrameLayout stairsExpLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.bannerBgView = bannerBgView;
    this.currentExpTv = currentExpTv;
    this.endIconView = endIconView;
    this.expProgressBar = expProgressBar;
    this.giftIconIv = giftIconIv;
    this.leftBgView = leftBgView;
    this.levelTv = levelTv;
    this.maxExpTv = maxExpTv;
    this.nextStairsIconIv = nextStairsIconIv;
    this.nextStairsTv = nextStairsTv;
    this.stairsExpLayout = stairsExpLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is detached and its own layout_ width and height attributes are not
   * applied as layout params.
   */
  @NonNull
  public static ViewGiftBannerStairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerStairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; the root is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_banner_stairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerStairsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so it always matches the view being sought; on the first
    // null, the break skips the remaining lookups and the constructor call.
    missingId: {
      id = R.id.bannerBgView;
      ImageView bannerBgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBgView == null) {
        break missingId;
      }

      id = R.id.currentExpTv;
      TextView currentExpTv = ViewBindings.findChildViewById(rootView, id);
      if (currentExpTv == null) {
        break missingId;
      }

      id = R.id.endIconView;
      ImageView endIconView = ViewBindings.findChildViewById(rootView, id);
      if (endIconView == null) {
        break missingId;
      }

      id = R.id.expProgressBar;
      ProgressBar expProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expProgressBar == null) {
        break missingId;
      }

      id = R.id.giftIconIv;
      ImageView giftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.leftBgView;
      ImageView leftBgView = ViewBindings.findChildViewById(rootView, id);
      if (leftBgView == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.maxExpTv;
      TextView maxExpTv = ViewBindings.findChildViewById(rootView, id);
      if (maxExpTv == null) {
        break missingId;
      }

      id = R.id.nextStairsIconIv;
      ImageView nextStairsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (nextStairsIconIv == null) {
        break missingId;
      }

      id = R.id.nextStairsTv;
      TextView nextStairsTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStairsTv == null) {
        break missingId;
      }

      id = R.id.stairsExpLayout;
      // stairsExpLayout is the only FrameLayout here; a view of another class under this id would
      // fail the generic cast at this assignment instead of producing the missing-view message.
      FrameLayout stairsExpLayout = ViewBindings.findChildViewById(rootView, id);
      if (stairsExpLayout == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Several arguments share a type, such as the five ImageViews, so swapping two of them would
      // still compile but bind fields to the wrong views; the order must match the constructor's
      // parameters.
      return new ViewGiftBannerStairsBinding((LinearLayout) rootView, bannerBgView, currentExpTv,
          endIconView, expProgressBar, giftIconIv, leftBgView, levelTv, maxExpTv, nextStairsIconIv,
          nextStairsTv, stairsExpLayout, tipTv);
    }
    // If tipTv, the last lookup, is missing, all eleven earlier views are resolved before this
    // point and the message ends in id/tipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
