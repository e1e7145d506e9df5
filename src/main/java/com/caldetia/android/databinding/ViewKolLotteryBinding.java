/*
 * Binds the kol lottery layout, whose views are inflated directly into a parent the caller
 * supplies, so the binding's root is that parent rather than a view of its own. inflate requires
 * the parent, attaches the layout to it and binds against it. bind resolves the nine ids beneath
 * the given view and throws a NullPointerException for the first one that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.kolLottery.view.countdownview.CountdownTextView;

/**
 * View binding for view_kol_lottery.xml, with the views that its callers use.
 */
public final class ViewKolLotteryBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is either the parent passed to inflate, which can be any
   * ViewGroup, or whatever view bind was called with.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout countdownLayout;

  /**
   * The lookup yields this only if the layout declares CountdownTextView or a subclass under this
   * id.
   */
  @NonNull
  public final CountdownTextView countdownText;

  @NonNull
  public final TextView dashedLine;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleText;

  public ViewKolLotteryBinding(@NonNull View rootView, @NonNull FrameLayout countdownLayout,
      @NonNull CountdownTextView countdownText, @NonNull TextView dashedLine,
      @NonNull ImageView imageLayout, @NonNull TextView rateText, @NonNull TextView registerButton,
      @NonNull TextView registerText, @NonNull TextView tipTv, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.dashedLine = dashedLine;
    this.imageLayout = imageLayout;
    this.rateText = rateText;
    this.registerButton = registerButton;
    this.registerText = registerText;
    this.tipTv = tipTv;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload has no attachToParent flag and there is none without a parent, so this layout
   * cannot be inflated detached.
   */
  @NonNull
  public static ViewKolLotteryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with the message parent before the inflater
    // is used, even though the parameter is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they end up beneath it
    // and bind on parent can find them by id.
    inflater.inflate(R.layout.view_kol_lottery, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKolLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdownLayout;
      FrameLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdownText;
      CountdownTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.dashedLine;
      TextView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is not cast, so bind accepts a root of any view class, unlike the
      // LinearLayout-rooted bindings.
      return new ViewKolLotteryBinding(rootView, countdownLayout, countdownText, dashedLine,
          imageLayout, rateText, registerButton, registerText, tipTv, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
