/*
 * Binds the item_register_purpose_voice layout, exposing two plain views, a seconds text view and
 * three image views under a ConstraintLayout root. inflate produces the tree, adds it to the
 * parent only on request, and calls bind. bind resolves the six children in declaration order and
 * stops at the first missing one with a NullPointerException carrying its resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemRegisterPurposeVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * firstView and secondView are held as plain View, so bind does not check their concrete widget
   * type.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView audioSecondsTv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView secondIcon;

  public ItemRegisterPurposeVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView, @NonNull View secondView, @NonNull TextView audioSecondsTv,
      @NonNull ImageView imgBg, @NonNull ImageView imgIcon, @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.audioSecondsTv = audioSecondsTv;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterPurposeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterPurposeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used at inflation only for layout params. Attaching is left to the flag below,
    // which needs a non-null parent when set.
    View root = inflater.inflate(R.layout.item_register_purpose_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterPurposeVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup. After a break, id points at the failing child, for
      // example R.id.imgBg when the first three were found.
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.audioSecondsTv;
      TextView audioSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSecondsTv == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemRegisterPurposeVoiceBinding((ConstraintLayout) rootView, firstView, secondView,
          audioSecondsTv, imgBg, imgIcon, secondIcon);
    }
    // getResourceName resolves the id to its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
