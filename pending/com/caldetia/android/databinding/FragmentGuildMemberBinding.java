package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a screen with an empty state, two images, a refresh wrapper, a list and a label.
 * Every field is required non-null.
 */
public final class FragmentGuildMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final SmartRefreshLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentGuildMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull SmartRefreshLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.main = main;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
