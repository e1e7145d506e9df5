/*
 * Turns a layout with a LinearLayout root into three typed text view fields. The inflate methods
 * inflate the layout and pass its root to bind. bind finds dateTv, roomCoinsTv and selfHostingTv
 * under that root in this order and throws a NullPointerException naming the first one that is
 * absent. Only when all three are found does it cast the root and call the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_room_daily_data.xml, with the views that its callers use.
 */
public final class ViewRoomDailyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView roomCoinsTv;

  @NonNull
  public final TextView selfHostingTv;

  public ViewRoomDailyDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView roomCoinsTv, @NonNull TextView selfHostingTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.roomCoinsTv = roomCoinsTv;
    this.selfHostingTv = selfHostingTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDailyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDailyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; attaching is done
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_daily_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDailyDataBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.roomCoinsTv;
      TextView roomCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinsTv == null) {
        break missingId;
      }

      id = R.id.selfHostingTv;
      TextView selfHostingTv = ViewBindings.findChildViewById(rootView, id);
      if (selfHostingTv == null) {
        break missingId;
      }

      return new ViewRoomDailyDataBinding((LinearLayout) rootView, dateTv, roomCoinsTv,
          selfHostingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
