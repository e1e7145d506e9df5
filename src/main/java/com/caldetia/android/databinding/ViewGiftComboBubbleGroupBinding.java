/*
 * Binds view_gift_combo_bubble_group, a layout that is added straight into a caller-supplied
 * parent, so that parent becomes the binding's root. inflate rejects a null parent, adds the
 * layout's content to the parent, and calls bind on the parent. bind then finds four
 * GiftComboBubbleView children by id and passes them to the constructor. If any of the four is
 * absent, bind throws a NullPointerException naming the first id that was not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftComboBubbleView;

public final class ViewGiftComboBubbleGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GiftComboBubbleView bubbleFirst;

  @NonNull
  public final GiftComboBubbleView bubbleSecond;

  @NonNull
  public final GiftComboBubbleView bottomBubbleView;

  @NonNull
  public final GiftComboBubbleView topBubbleView;

  /**
   * The four bubble views are stored exactly as bind passes them, in the order first, second,
   * bottom, top.
   */
  public ViewGiftComboBubbleGroupBinding(@NonNull View rootView,
      @NonNull GiftComboBubbleView bubbleFirst, @NonNull GiftComboBubbleView bubbleSecond,
      @NonNull GiftComboBubbleView bottomBubbleView, @NonNull GiftComboBubbleView topBubbleView) {
    this.rootView = rootView;
    this.bubbleFirst = bubbleFirst;
    this.bubbleSecond = bubbleSecond;
    this.bottomBubbleView = bottomBubbleView;
    this.topBubbleView = topBubbleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboBubbleGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches the inflated children to parent. The bubbles then sit directly
    // under parent, which is why bind searches from parent.
    inflater.inflate(R.layout.view_gift_combo_bubble_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftComboBubbleGroupBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; a break leaves it on the missing id for the error
    // message.
    missingId: {
      id = R.id.bubbleFirst;
      GiftComboBubbleView bubbleFirst = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFirst == null) {
        break missingId;
      }

      id = R.id.bubbleSecond;
      GiftComboBubbleView bubbleSecond = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSecond == null) {
        break missingId;
      }

      id = R.id.bottomBubbleView;
      GiftComboBubbleView bottomBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBubbleView == null) {
        break missingId;
      }

      id = R.id.topBubbleView;
      GiftComboBubbleView topBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (topBubbleView == null) {
        break missingId;
      }

      // rootView is the parent as a plain View, so no cast is done and any ViewGroup type works as
      // root.
      return new ViewGiftComboBubbleGroupBinding(rootView, bubbleFirst, bubbleSecond,
          bottomBubbleView, topBubbleView);
    }
    // Example: with topBubbleView absent, the first three lookups pass and the message names
    // R.id.topBubbleView in package:id/topBubbleView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
