/*
 * Binds fragment_fun_voice_room_online, a ConstraintLayout root with a back image, an online
 * RecyclerView, a SmartRefreshLayout, an empty-state FrameLayout and a count text. inflate creates
 * the tree and passes it to bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFunVoiceRoomOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView onlineList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain FrameLayout for the empty state, unlike the LitaEmptyView used in other bindings; no
   * view inside it gets a field here.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final TextView countText;

  public FragmentFunVoiceRoomOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView onlineList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout emptyContainer,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.onlineList = onlineList;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fun_voice_room_online, parent, false);
    if (attachToParent) {
      // parent must be non-null to attach; attaching happens before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunVoiceRoomOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      // Each lookup searches only the root's descendants, at any depth.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.onlineList;
      RecyclerView onlineList = ViewBindings.findChildViewById(rootView, id);
      if (onlineList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      // Cast to FrameLayout here; a different element type with this id throws ClassCastException.
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; the arguments follow the constructor's order.
      return new FragmentFunVoiceRoomOnlineBinding((ConstraintLayout) rootView, backButton,
          onlineList, refreshLayout, emptyContainer, countText);
    }
    // Example: with countText absent, id is R.id.countText when control arrives here, and the
    // message ends with id/countText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
