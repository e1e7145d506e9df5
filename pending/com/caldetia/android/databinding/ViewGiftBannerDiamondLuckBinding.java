package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftItemCountDownView;

import org.libpag.PAGView;

/**
 * Binding for the diamond-luck gift banner, with a countdown view and two text views under a
 * ConstraintLayout.
 */
public final class ViewGiftBannerDiamondLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftItemCountDownView countDownView;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvText;

  /**
   * giftEffectView is accepted but not stored, so this binding gives no field for it; callers must
   * keep their own reference.
   */
  public ViewGiftBannerDiamondLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView giftEffectView, @NonNull GiftItemCountDownView countDownView,
      @NonNull TextView tvDiamondAmount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_banner_diamond_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftEffectView;
      PAGView giftEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectView == null) {
        break missingId;
      }

      id = R.id.countDownView;
      GiftItemCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.tvDiamondAmount;
      TextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewGiftBannerDiamondLuckBinding((ConstraintLayout) rootView, giftEffectView,
          countDownView, tvDiamondAmount, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
