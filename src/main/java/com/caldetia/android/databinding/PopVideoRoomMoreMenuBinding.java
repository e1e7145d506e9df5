/*
 * Binds the pop_video_room_more_menu layout, whose root must be a LinearLayout, to typed
 * references for the exit, minimize and share controls. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up 14 child ids in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. Fields are final and set once in
 * the constructor, so a binding keeps the views of the tree it was built from.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class PopVideoRoomMoreMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView exitTextView;

  @NonNull
  public final TextView minimizeButton;

  @NonNull
  public final TextView minimizeTextView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView shareTextView;

  /**
   * Parameters follow the order in which bind looks the views up, so a view added to bind must go
   * in the same position in this signature and in the call that builds the binding.
   */
  public PopVideoRoomMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlockSelectedIcon, @NonNull ImageView ivEnveIcon,
      @NonNull ImageView ivMuteSelectedIcon, @NonNull LinearLayout llBlockPop,
      @NonNull TextView tvBlockContent, @NonNull TextView tvEnveBlock,
      @NonNull TextView tvMuteContent, @NonNull TextView exitButton,
      @NonNull TextView exitTextView, @NonNull TextView minimizeButton,
      @NonNull TextView minimizeTextView, @NonNull ImageView shareButton,
      @NonNull FrameLayout shareLayout, @NonNull TextView shareTextView) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.exitTextView = exitTextView;
    this.minimizeButton = minimizeButton;
    this.minimizeTextView = minimizeTextView;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's XML layout params are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root, while attachToRoot
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.pop_video_room_more_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoRoomMoreMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step records the id before searching and breaks out on null;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so such a
      // root fails on this first id.
      id = R.id.ivBlockSelectedIcon;
      ImageView ivBlockSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockSelectedIcon == null) {
        break missingId;
      }

      id = R.id.ivEnveIcon;
      ImageView ivEnveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnveIcon == null) {
        break missingId;
      }

      id = R.id.ivMuteSelectedIcon;
      ImageView ivMuteSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSelectedIcon == null) {
        break missingId;
      }

      id = R.id.llBlockPop;
      LinearLayout llBlockPop = ViewBindings.findChildViewById(rootView, id);
      if (llBlockPop == null) {
        break missingId;
      }

      id = R.id.tvBlockContent;
      TextView tvBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContent == null) {
        break missingId;
      }

      id = R.id.tvEnveBlock;
      TextView tvEnveBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvEnveBlock == null) {
        break missingId;
      }

      id = R.id.tvMuteContent;
      TextView tvMuteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteContent == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.exitTextView;
      TextView exitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitTextView == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      TextView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.minimizeTextView;
      TextView minimizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimizeTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new PopVideoRoomMoreMenuBinding((LinearLayout) rootView, ivBlockSelectedIcon, ivEnveIcon,
          ivMuteSelectedIcon, llBlockPop, tvBlockContent, tvEnveBlock, tvMuteContent, exitButton,
          exitTextView, minimizeButton, minimizeTextView, shareButton, shareLayout, shareTextView);
    }
    // Converts the failing id to its full resource name; a missing shareLayout, for example,
    // yields package:id/shareLayout, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
