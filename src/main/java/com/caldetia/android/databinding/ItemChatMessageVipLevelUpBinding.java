/*
 * Exposes the six named child views of the item_chat_message_vip_level_up layout and its
 * LinearLayout root as final fields. inflate builds the tree and hands it to bind; bind can also
 * be given a tree inflated elsewhere. bind resolves the ids one by one and throws, naming the
 * first one it cannot find, instead of returning an object with gaps.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_chat_message_vip_level_up.xml, with the views that its callers use.
 */
public final class ItemChatMessageVipLevelUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemChatMessageVipLevelUpBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
      @NonNull ImageView ivVipPic, @NonNull TextView tvActionName, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivVipPic = ivVipPic;
    this.tvActionName = tvActionName;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageVipLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageVipLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_vip_level_up, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; the inflate
    // call above always passes false, so attaching happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageVipLevelUpBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivVipPic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new ItemChatMessageVipLevelUpBinding((LinearLayout) rootView, clickView, ivVipPic,
          tvActionName, tvDes, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; for example, without tvDes the message ends
    // with that view's full resource name, after clickView and ivVipPic and tvActionName were
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
