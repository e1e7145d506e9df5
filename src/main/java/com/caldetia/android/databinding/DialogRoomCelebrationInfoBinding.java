/*
 * Inflates or wraps dialog_room_celebration_info and exposes its eight child views as typed, final
 * fields. The inflate overloads funnel into bind, which resolves every id before constructing
 * anything, so no binding is built with a view missing. The first absent id, in the order bind
 * checks them, is named in the exception.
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
 * View binding for dialog_room_celebration_info.xml: the views that its callers use.
 */
public final class DialogRoomCelebrationInfoBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView ivCelebration;

  @NonNull
  public final ImageView ivCelebrationTag;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView timeText;

  /**
   * Six of the eight views are TextViews, so the compiler cannot catch two of them passed in
   * swapped positions; bind's call must match this parameter order.
   */
  private DialogRoomCelebrationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView closeButton, @NonNull TextView detailText,
      @NonNull ImageView ivCelebration, @NonNull ImageView ivCelebrationTag,
      @NonNull TextView labelName, @NonNull TextView sloganText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.detailText = detailText;
    this.ivCelebration = ivCelebration;
    this.ivCelebrationTag = ivCelebrationTag;
    this.labelName = labelName;
    this.sloganText = sloganText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCelebrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCelebrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_celebration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCelebrationInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits this block and skips the constructor; checks run in
    // alphabetical field order, so with both closeButton and timeText absent only closeButton is
    // reported.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the root's descendants and returns null if none has the id; its
      // result is cast to the declared type, so a view of another class fails with
      // ClassCastException.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.ivCelebration;
      ImageView ivCelebration = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebration == null) {
        break missingId;
      }

      id = R.id.ivCelebrationTag;
      ImageView ivCelebrationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebrationTag == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.sloganText;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new DialogRoomCelebrationInfoBinding((LinearLayout) rootView, actionButton,
          closeButton, detailText, ivCelebration, ivCelebrationTag, labelName, sloganText,
          timeText);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
