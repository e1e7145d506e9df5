/*
 * Binds the seven views of the gift send-to layout, which include a RecyclerView, an AppCompat
 * SwitchCompat and a plain View, under a LinearLayout root. Both inflate overloads lead to bind.
 * bind checks every id in order and builds the binding only when all seven exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_gift_send_to.xml, with the views that its callers use.
 */
public final class ViewGiftSendToBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView giftSelectedAvatarIv;

  @NonNull
  public final TextView giftSelectedNicknameTv;

  @NonNull
  public final FrameLayout giftSelectedSingleLayout;

  @NonNull
  public final TextView giftSendToEmptyTv;

  /**
   * The binding only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView giftSendToRv;

  @NonNull
  public final SwitchCompat giftSendToSelectedSwitch;

  /**
   * Declared as a plain View, so any widget class under this id satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View giftSwitchShadeView;

  public ViewGiftSendToBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftSelectedAvatarIv, @NonNull TextView giftSelectedNicknameTv,
      @NonNull FrameLayout giftSelectedSingleLayout, @NonNull TextView giftSendToEmptyTv,
      @NonNull RecyclerView giftSendToRv, @NonNull SwitchCompat giftSendToSelectedSwitch,
      @NonNull View giftSwitchShadeView) {
    this.rootView = rootView;
    this.giftSelectedAvatarIv = giftSelectedAvatarIv;
    this.giftSelectedNicknameTv = giftSelectedNicknameTv;
    this.giftSelectedSingleLayout = giftSelectedSingleLayout;
    this.giftSendToEmptyTv = giftSendToEmptyTv;
    this.giftSendToRv = giftSendToRv;
    this.giftSendToSelectedSwitch = giftSendToSelectedSwitch;
    this.giftSwitchShadeView = giftSwitchShadeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftSendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; the later addView is what attaches, so a true
    // attachToParent needs a parent.
    View root = inflater.inflate(R.layout.view_gift_send_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftSendToBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break jumps straight to the error path and skips the constructor;
    // falling out of the block any other way cannot happen, because its last statement returns.
    missingId: {
      id = R.id.giftSelectedAvatarIv;
      ImageView giftSelectedAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedAvatarIv == null) {
        break missingId;
      }

      id = R.id.giftSelectedNicknameTv;
      TextView giftSelectedNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedNicknameTv == null) {
        break missingId;
      }

      id = R.id.giftSelectedSingleLayout;
      FrameLayout giftSelectedSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedSingleLayout == null) {
        break missingId;
      }

      id = R.id.giftSendToEmptyTv;
      TextView giftSendToEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (giftSendToEmptyTv == null) {
        break missingId;
      }

      id = R.id.giftSendToRv;
      RecyclerView giftSendToRv = ViewBindings.findChildViewById(rootView, id);
      if (giftSendToRv == null) {
        break missingId;
      }

      id = R.id.giftSendToSelectedSwitch;
      // The layout must declare SwitchCompat or a subclass for this id; a framework Switch is not
      // a SwitchCompat and would fail the generic cast.
      SwitchCompat giftSendToSelectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftSendToSelectedSwitch == null) {
        break missingId;
      }

      id = R.id.giftSwitchShadeView;
      View giftSwitchShadeView = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitchShadeView == null) {
        break missingId;
      }

      return new ViewGiftSendToBinding((LinearLayout) rootView, giftSelectedAvatarIv,
          giftSelectedNicknameTv, giftSelectedSingleLayout, giftSendToEmptyTv, giftSendToRv,
          giftSendToSelectedSwitch, giftSwitchShadeView);
    }
    // The resource name is resolved through the root's Resources, so a missing giftSendToRv gives
    // a message ending in id/giftSendToRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
