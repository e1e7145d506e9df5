/*
 * Binds view_room_dashboard_filter_popup, a LinearLayout root holding two RecyclerViews,
 * filterList and list. inflate creates the layout detached, optionally attaches it, then calls
 * bind, which requires both ids to resolve and otherwise throws NullPointerException naming the
 * first missing one. Adapters and layout managers are left to the caller.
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

public final class ViewRoomDashboardFilterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView list;

  public ViewRoomDashboardFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterList, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDashboardFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDashboardFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the addView below attaches, and throws
    // NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_room_dashboard_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDashboardFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // filterList is searched first, so a layout missing both RecyclerViews reports filterList.
    missingId: {
      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Both children are RecyclerViews passed by position, so swapping them compiles but binds
      // each field to the other list.
      return new ViewRoomDashboardFilterPopupBinding((LinearLayout) rootView, filterList, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
