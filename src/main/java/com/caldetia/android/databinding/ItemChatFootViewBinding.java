package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a chat footer with three rows, each holding one text view, inside a
 * LinearLayout root.
 */
public final class ItemChatFootViewBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView thirdText;

  public ItemChatFootViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
      @NonNull RelativeLayout thirdRow, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
