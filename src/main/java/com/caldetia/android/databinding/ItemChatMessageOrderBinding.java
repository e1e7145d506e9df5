/*
 * Binds the item_chat_message_order layout: five text views, one image view, two plain Views and a
 * LinearLayout root. inflate produces the tree and delegates to bind. bind performs eight ID
 * lookups in a fixed sequence and calls the constructor only when all eight succeed. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID. The binding
 * itself holds final fields and no other state.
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
 * View binding for item_chat_message_order.xml, with the views that its callers use.
 */
public final class ItemChatMessageOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so whatever sits at this ID must be a TextView or subclass, whatever
   * role its name suggests.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView bodyText;

  /**
   * leftActionView and rightActionView are plain Views, so any view class is accepted at their
   * IDs.
   */
  @NonNull
  public final View leftActionView;

  @NonNull
  public final View rightActionView;

  @NonNull
  public final ImageView skillIv;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the same order as the lookups in bind, which is also field declaration order.
   */
  public ItemChatMessageOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
      @NonNull TextView bodyText, @NonNull View leftActionView, @NonNull View rightActionView,
      @NonNull ImageView skillIv, @NonNull TextView skillNameText, @NonNull TextView titleText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.leftActionView = leftActionView;
    this.rightActionView = rightActionView;
    this.skillIv = skillIv;
    this.skillNameText = skillNameText;
    this.titleText = titleText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  @NonNull
  public static ItemChatMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is a separate step so that root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.item_chat_message_order, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so it always names the view that failed. Example: if skillIv is
    // missing, actionButton, bodyText, leftActionView and rightActionView are found, the fifth
    // lookup breaks out, and the last three lookups never run.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.leftActionView;
      View leftActionView = ViewBindings.findChildViewById(rootView, id);
      if (leftActionView == null) {
        break missingId;
      }

      id = R.id.rightActionView;
      View rightActionView = ViewBindings.findChildViewById(rootView, id);
      if (rightActionView == null) {
        break missingId;
      }

      id = R.id.skillIv;
      ImageView skillIv = ViewBindings.findChildViewById(rootView, id);
      if (skillIv == null) {
        break missingId;
      }

      id = R.id.skillNameText;
      TextView skillNameText = ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight references are non-null here; the root cast assumes a LinearLayout at the top of
      // the layout.
      return new ItemChatMessageOrderBinding((LinearLayout) rootView, actionButton, bodyText,
          leftActionView, rightActionView, skillIv, skillNameText, titleText, tvTime);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
