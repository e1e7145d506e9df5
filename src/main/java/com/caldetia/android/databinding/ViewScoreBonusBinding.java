package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the score bonus view with its single bonus text.
 */
public final class ViewScoreBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bonusText;

  public ViewScoreBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView bonusText) {
    this.rootView = rootView;
    this.bonusText = bonusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
