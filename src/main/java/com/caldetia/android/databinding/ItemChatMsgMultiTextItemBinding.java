/*
 * View binding for a two-line chat message item: a LinearLayout root with firstText and
 * secondText. inflate builds it detached and optionally adds it to a parent. bind finds both text
 * views by id, throwing with the resource name of whichever is missing first.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

public final class ItemChatMsgMultiTextItemBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  public ItemChatMsgMultiTextItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatMsgMultiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgMultiTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new item out of parent until the explicit addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_chat_msg_multi_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgMultiTextItemBinding bind(@NonNull View rootView) {
    int id;
    // If firstText is missing, the break happens before secondText is searched, so the message
    // names firstText even when both are absent.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ItemChatMsgMultiTextItemBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
