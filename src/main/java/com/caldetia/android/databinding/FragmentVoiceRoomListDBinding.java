/*
 * Binds fragment_voice_room_list_d, holding its SmartRefreshLayout, RecyclerView and LitaEmptyView
 * children under a LinearLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds the three children by id in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_voice_room_list_d.xml: the views that its callers use.
 */
public final class FragmentVoiceRoomListDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final LitaEmptyView roomListEmptyView;

  /**
   * Reachable only through bind, so every field is set from a successful lookup.
   */
  private FragmentVoiceRoomListDBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView roomList,
      @NonNull LitaEmptyView roomListEmptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.roomListEmptyView = roomListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomListDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the optional addView below is
    // what actually attaches it.
    View root = inflater.inflate(R.layout.fragment_voice_room_list_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomListDBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and leaves id set to the child that could
    // not be found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.roomListEmptyView;
      LitaEmptyView roomListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roomListEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here after the lookups pass.
      return new FragmentVoiceRoomListDBinding((LinearLayout) rootView, refreshLayout, roomList,
          roomListEmptyView);
    }
    // With roomList absent, for example, id is R.id.roomList and the message reads Missing
    // required view with ID: com.caldetia.android:id/roomList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
