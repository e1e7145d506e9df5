package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of one inflated layout so callers reach them without lookups. Only the
 * constructor is shown, so whoever builds it must pass every view non-null.
 */
public final class FragmentFunVoiceRoomSvipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout main;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView timeTextView;

  public FragmentFunVoiceRoomSvipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull RecyclerView listRecyclerView,
      @NonNull SmartRefreshLayout main, @NonNull TextView titleTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.listRecyclerView = listRecyclerView;
    this.main = main;
    this.titleTextView = titleTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
