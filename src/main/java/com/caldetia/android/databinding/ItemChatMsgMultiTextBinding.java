/*
 * Holds typed references to eleven child views of the item_chat_msg_multi_text layout and its
 * LinearLayout root for code that fills a multi-field chat row. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind directly for an existing
 * tree. bind finds each view by id in sequence, constructing the object only after all eleven are
 * found, and otherwise throws with the first missing id. Unlike bindings that declare View,
 * getRoot here returns LinearLayout, so callers can use LinearLayout methods without a cast.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_chat_msg_multi_text.xml, with the views that its callers use.
 */
public final class ItemChatMsgMultiTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View middleLineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView titleIconIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView valueTv;

  /**
   * Stores the references as given, with no lookup or validation; bind is the path that guarantees
   * they are present.
   */
  public ItemChatMsgMultiTextBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTv,
      @NonNull FrameLayout containerLayout, @NonNull TextView descTv, @NonNull View middleLineView,
      @NonNull TextView nameTv, @NonNull ImageView titleIconIv, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull TextView tvTime, @NonNull TextView tvVerify,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.containerLayout = containerLayout;
    this.descTv = descTv;
    this.middleLineView = middleLineView;
    this.nameTv = nameTv;
    this.titleIconIv = titleIconIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.tvVerify = tvVerify;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the returned root is the layout itself, not parent,
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_chat_msg_multi_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgMultiTextBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      // A view with this id that is not a FrameLayout throws ClassCastException on this assignment
      // rather than returning null.
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.middleLineView;
      View middleLineView = ViewBindings.findChildViewById(rootView, id);
      if (middleLineView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.titleIconIv;
      ImageView titleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIconIv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; seven of them are TextView, so
      // a swapped pair would compile and bind the wrong views.
      return new ItemChatMsgMultiTextBinding((LinearLayout) rootView, actionTv, containerLayout,
          descTv, middleLineView, nameTv, titleIconIv, titleLayout, titleTv, tvTime, tvVerify,
          valueTv);
    }
    // Turns the failed id into its resource name for the message; this call itself throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
