/*
 * Binds the ui_lotteryx_view layout into a parent supplied by the caller, which then serves as the
 * binding's root. inflate adds the layout's views straight into parent. bind then searches
 * parent's children for the two LotteryXPan views, the pointer and the bonus background, and
 * throws with the resource name of the first id not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.lottery.view.LotteryXPan;

public final class UiLotteryxViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryXPan luckyWheel;

  @NonNull
  public final View pointer;

  @NonNull
  public final LotteryXPan lPan;

  @NonNull
  public final View viewBonusBg;

  public UiLotteryxViewBinding(@NonNull View rootView, @NonNull LotteryXPan luckyWheel,
      @NonNull View pointer, @NonNull LotteryXPan lPan, @NonNull View viewBonusBg) {
    this.rootView = rootView;
    this.luckyWheel = luckyWheel;
    this.pointer = pointer;
    this.lPan = lPan;
    this.viewBonusBg = viewBonusBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLotteryxViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, because
    // the views are inflated into parent and parent is then bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind below is given parent itself.
    inflater.inflate(R.layout.ui_lotteryx_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiLotteryxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.luckyWheel;
      LotteryXPan luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.pointer;
      View pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.lPan;
      LotteryXPan lPan = ViewBindings.findChildViewById(rootView, id);
      if (lPan == null) {
        break missingId;
      }

      id = R.id.viewBonusBg;
      View viewBonusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBonusBg == null) {
        break missingId;
      }

      // No cast is applied: the root stays a plain View, so any ViewGroup parent holding these ids
      // can be bound.
      return new UiLotteryxViewBinding(rootView, luckyWheel, pointer, lPan, viewBonusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
