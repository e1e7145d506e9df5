/*
 * Inflates a dialog layout with a ConstraintLayout root and binds six children: a LitaEmptyView,
 * an ImageView, a FrameLayout, a RecyclerView, a SmartRefreshLayout and a plain View. inflate
 * creates the view unattached, optionally adds it to parent and calls bind. bind looks up each
 * child in turn and throws NullPointerException naming the first absent id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogChatListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View loadingView;

  /**
   * The parameters put emptyView before backImage, and bind passes them in the same order.
   */
  public DialogChatListBinding(@NonNull ConstraintLayout rootView, @NonNull LitaEmptyView emptyView,
      @NonNull ImageView backImage, @NonNull FrameLayout listContainer,
      @NonNull RecyclerView chatList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View loadingView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.chatList = chatList;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyView, backImage, listContainer, chatList, refreshLayout, loadingView; if
    // emptyView and backImage exist but listContainer does not, the exception names listContainer.
    missingId: {
      id = R.id.emptyView;
      // A view of another class under this id fails with ClassCastException at this assignment
      // instead of returning null.
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // loadingView is a plain View, so any widget with this id passes.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogChatListBinding((ConstraintLayout) rootView, emptyView, backImage,
          listContainer, chatList, refreshLayout, loadingView);
    }
    // Reached only through a break; the message carries the resource name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
