/*
 * Binds fragment_dashboard_room_list, a FrameLayout root holding a nested scroll view, a room
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind
 * resolves the three children by id in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDashboardRoomListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A NestedScrollView alongside a RecyclerView; this class only stores both and sets no scrolling
   * behaviour between them.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentDashboardRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView roomList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, whatever parent is passed.
    View root = inflater.inflate(R.layout.fragment_dashboard_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself, so the FrameLayout root
      // cannot satisfy any of these ids.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Root cast to FrameLayout; a different top element in the XML throws ClassCastException at
      // this point.
      return new FragmentDashboardRoomListBinding((FrameLayout) rootView, scrollView, roomList,
          refreshLayout);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
