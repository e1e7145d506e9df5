/*
 * Binds the view_gift_collection layout: a ConstraintLayout root with a PlayerInfoCollectBoxView,
 * two RecyclerViews and two text views. Both inflate overloads route to bind. bind looks up the
 * five children in order and constructs the binding only when every one exists. A missing id ends
 * binding with a NullPointerException naming that resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.PlayerInfoCollectBoxView;

public final class ViewGiftCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerInfoCollectBoxView collectBoxView;

  @NonNull
  public final TextView tvTitle;

  /**
   * One of two RecyclerView fields: recyclerView comes from R.id.recyclerView and giftRecyclerView
   * from R.id.giftRecyclerView. Since both share a type, the constructor tells them apart only by
   * position.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final RecyclerView giftRecyclerView;

  public ViewGiftCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerInfoCollectBoxView collectBoxView, @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView giftNumTv,
      @NonNull RecyclerView giftRecyclerView) {
    this.rootView = rootView;
    this.collectBoxView = collectBoxView;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.giftNumTv = giftNumTv;
    this.giftRecyclerView = giftRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached even when a parent is given, so that LayoutParams come from
    // parent while attaching stays optional.
    View root = inflater.inflate(R.layout.view_gift_collection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.collectBoxView;
      // Assigning to PlayerInfoCollectBoxView casts the lookup result, so another view class under
      // this id throws ClassCastException here.
      PlayerInfoCollectBoxView collectBoxView = ViewBindings.findChildViewById(rootView, id);
      if (collectBoxView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.giftNumTv;
      TextView giftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new ViewGiftCollectionBinding((ConstraintLayout) rootView, collectBoxView, tvTitle,
          recyclerView, giftNumTv, giftRecyclerView);
    }
    // Reports the missing child by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
