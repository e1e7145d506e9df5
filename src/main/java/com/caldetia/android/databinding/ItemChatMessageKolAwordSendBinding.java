/*
 * Binds the item_chat_message_kol_aword_send layout, including the project's CircleImageView and
 * the library's RoundedImageView along with three text views. Views flow from inflate into bind.
 * bind checks each ID in turn and constructs the binding only once all five children resolve. A
 * missing child ends the process with a NullPointerException naming its ID.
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
import com.caldetia.android.ui.view.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for item_chat_message_kol_aword_send.xml, with the views that its callers use.
 */
public final class ItemChatMessageKolAwordSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A project view class rather than a platform widget, so the element at this ID must be of that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Comes from the rounded image view library; the element at its ID must be that type.
   */
  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemChatMessageKolAwordSendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RoundedImageView roundImage,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.roundImage = roundImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageKolAwordSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemChatMessageKolAwordSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs in order to find the children.
    View root = inflater.inflate(R.layout.item_chat_message_kol_aword_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageKolAwordSendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. findChildViewById is
    // generic, so the declared variable type is the expected class: a view of another class at
    // that ID fails with ClassCastException at the assignment, not with the missing-view error
    // below.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.roundImage;
      RoundedImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new ItemChatMessageKolAwordSendBinding((LinearLayout) rootView, civAvatar, roundImage,
          tvContent, tvTime, tvTodayTime);
    }
    // The resource name comes from the ID left in id, which is the one that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
