/*
 * View binding for a local gift reminder row in chat: a RelativeLayout root with giftText,
 * hitText, secondTextView and tvTime. inflate builds the row detached, optionally adds it to a
 * parent, and returns the result of bind. bind resolves the four text views by id, or throws
 * naming the first one that is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemChatMessageLocalGiftRemindBinding implements ViewBinding {
  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView hitText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView tvTime;

  /**
   * All five references must be non-null; bind calls this only after every lookup has succeeded.
   */
  public ItemChatMessageLocalGiftRemindBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView giftText, @NonNull TextView hitText, @NonNull TextView secondTextView,
      @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.giftText = giftText;
    this.hitText = hitText;
    this.secondTextView = secondTextView;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatMessageLocalGiftRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLocalGiftRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so parent only lends layout params; attachToParent true with no parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_chat_message_local_gift_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLocalGiftRemindBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, so a row missing both hitText and tvTime reports only
    // hitText.
    missingId: {
      id = R.id.giftText;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.hitText;
      TextView hitText = ViewBindings.findChildViewById(rootView, id);
      if (hitText == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemChatMessageLocalGiftRemindBinding((RelativeLayout) rootView, giftText, hitText,
          secondTextView, tvTime);
    }
    // The failing id, still held in id, becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
