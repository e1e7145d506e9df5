/*
 * Inflates the fragment_live_room_list layout and binds its RelativeLayout root to two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout. inflate creates the view tree and passes
 * it to bind, which resolves each child by ID in order. bind throws a NullPointerException naming
 * the first child it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The LinearLayout found under R.id.parent inside this layout; it is unrelated to the ViewGroup
   * parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentLiveRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    // Assignment order differs from declaration order, but each field still receives its matching
    // argument.
    this.linearLayout = linearLayout;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, used only for layout params, because the attach flag
    // is false.
    View root = inflater.inflate(R.layout.fragment_live_room_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This local parent is the child view with that ID, not the container passed to inflate; a
      // null result breaks out with id set to R.id.parent.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; constructor arguments are passed in declaration order even
      // though the constructor assigns them in another order.
      return new FragmentLiveRoomListBinding((RelativeLayout) rootView, parent, recyclerView, refreshLayout, linearLayout);
    }
    // For example, if linearLayout is missing, the three earlier lookups pass and the message
    // names R.id.linearLayout by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
