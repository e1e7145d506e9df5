package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds leftView and rightView; the RecyclerView passed as rootView is not stored.
 */
public final class ViewSendGiftCountBinding implements ViewBinding {
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public ViewSendGiftCountBinding(@NonNull RecyclerView rootView, @NonNull View leftView,
      @NonNull View rightView) {
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return leftView;
  }

}
