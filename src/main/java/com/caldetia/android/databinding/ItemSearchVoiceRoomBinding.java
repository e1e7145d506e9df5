/*
 * Wraps a row inflated from item_search_voice_room, whose root must be a LinearLayout, and exposes
 * nine descendant views, including a ConstraintLayout body, as final fields. Both inflate
 * overloads end in bind. bind checks each id in sequence and either builds the binding with all
 * views present or throws NullPointerException naming the first id it could not find. The binding
 * keeps only these references and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_search_voice_room.xml, with the views that its callers use.
 */
public final class ItemSearchVoiceRoomBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a view somewhere beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBodyView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOfflineTitle;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Stores views that bind has already checked. Calling it directly skips those checks, so callers
   * must supply the right views themselves.
   */
  public ItemSearchVoiceRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBodyView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgPeople, @NonNull TextView tvFollow, @NonNull TextView tvOfflineTitle,
      @NonNull TextView tvOnlineTitle, @NonNull TextView tvPeopleNum, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ctlBodyView = ctlBodyView;
    this.imgAvatar = imgAvatar;
    this.imgPeople = imgPeople;
    this.tvFollow = tvFollow;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and attached afterwards only on request. With
   * attachToParent true, a null parent would fail at addView.
   */
  @NonNull
  public static ItemSearchVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVoiceRoomBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report which one failed.
    int id;
    // Labeled block: a null lookup breaks straight to the error path, and the constructor call at
    // the end runs only when all nine lookups succeeded.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported. For example, if both imgPeople and tvRoomName are absent, the
      // message names imgPeople.
      id = R.id.ctlBodyView;
      ConstraintLayout ctlBodyView = ViewBindings.findChildViewById(rootView, id);
      if (ctlBodyView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgPeople;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineTitle;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemSearchVoiceRoomBinding((LinearLayout) rootView, ctlBodyView, imgAvatar,
          imgPeople, tvFollow, tvOfflineTitle, tvOnlineTitle, tvPeopleNum, tvRoomId, tvRoomName);
    }
    // Resolves the numeric id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
