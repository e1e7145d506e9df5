/*
 * Inflates the fragment_fun_voice_room_svip layout and keeps its RelativeLayout root and six
 * required child views in final fields. Both inflate overloads end in bind. bind looks up each ID
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * view it could not find. A binding returned by bind therefore holds all six views from the one
 * layout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFunVoiceRoomSvipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView ivEmptyView;

  public FragmentFunVoiceRoomSvipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull RecyclerView listRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleTextView,
      @NonNull TextView timeTextView, @NonNull ImageView ivEmptyView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTextView = titleTextView;
    this.timeTextView = timeTextView;
    this.ivEmptyView = ivEmptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunVoiceRoomSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunVoiceRoomSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false here, so the layout root itself comes back;
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_fun_voice_room_svip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunVoiceRoomSvipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's ID, so
    // the code after the block knows which view was missing.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentFunVoiceRoomSvipBinding((RelativeLayout) rootView, imageView2,
          listRecyclerView, refreshLayout, titleTextView, timeTextView, ivEmptyView);
    }
    // Reached only through a break. For example, if refreshLayout is absent, the first two lookups
    // succeed, id holds R.id.refreshLayout, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
