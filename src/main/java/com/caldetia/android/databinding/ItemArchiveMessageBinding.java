/*
 * Abstract data binding for the item_archive_message layout. It holds typed view references and
 * one bindable MessageCenterItem, while ItemArchiveMessageBindingImpl supplies the concrete
 * setItem. inflate creates the item view detached and attaches it only on request, and bind wraps
 * a view in a new Impl. Two fields are aliases for views that are already passed in, and one is
 * found by id after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.MessageCenterItem;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Data binding for item_archive_message.xml, holding the views and variables that ItemArchiveMessageBindingImpl binds.
 */
public abstract class ItemArchiveMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout itemMessageSlot3;

  @NonNull
  public final FrameLayout hostOrderServiceIv;

  @NonNull
  public final ImageView ivKolTag;

  @NonNull
  public final ImageView ivNewOrder;

  @NonNull
  public final ImageView ivNewUserTag;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUserBox;

  @NonNull
  public final ImageView ivValuableUserTag;

  @NonNull
  public final AvatarBorderView layoutSvipLevel;

  @NonNull
  public final AvatarBorderView layoutVipLevel;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView official;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView tvLastMessageRemind;

  @NonNull
  public final TextView tvNewOrderDes;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final FrameLayout unreadMessageCount;

  @NonNull
  public final TextView userName;

  /**
   * Not a separate view: the constructor assigns timeStamp to this field, so dateText and
   * timeStamp refer to the same TextView, just as nameText and userName do.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  /**
   * Filled by an id lookup in the constructor rather than passed in, so it is null when no
   * descendant of the root carries the clItem id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @Bindable
  protected MessageCenterItem mItem;

  public ItemArchiveMessageBinding(Object _bindingComponent, View _root, ImageView avatar,
      LinearLayout itemMessageSlot3, FrameLayout hostOrderServiceIv, ImageView ivKolTag,
      ImageView ivNewOrder, ImageView ivNewUserTag, ImageView ivPin, ImageView ivSelect,
      ImageView ivUserBox, ImageView ivValuableUserTag, AvatarBorderView layoutSvipLevel,
      AvatarBorderView layoutVipLevel, LinearLayout llChatContent, TextView messageContent,
      ImageView official, ImageView playerActiveIv, TextView timeStamp,
      TextView tvLastMessageRemind, TextView tvNewOrderDes, TextView tvUnreadCount,
      FrameLayout unreadMessageCount, TextView userName) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.itemMessageSlot3 = itemMessageSlot3;
    this.hostOrderServiceIv = hostOrderServiceIv;
    this.ivKolTag = ivKolTag;
    this.ivNewOrder = ivNewOrder;
    this.ivNewUserTag = ivNewUserTag;
    this.ivPin = ivPin;
    this.ivSelect = ivSelect;
    this.ivUserBox = ivUserBox;
    this.ivValuableUserTag = ivValuableUserTag;
    this.layoutSvipLevel = layoutSvipLevel;
    this.layoutVipLevel = layoutVipLevel;
    this.llChatContent = llChatContent;
    this.messageContent = messageContent;
    this.official = official;
    this.playerActiveIv = playerActiveIv;
    this.timeStamp = timeStamp;
    this.tvLastMessageRemind = tvLastMessageRemind;
    this.tvNewOrderDes = tvNewOrderDes;
    this.tvUnreadCount = tvUnreadCount;
    this.unreadMessageCount = unreadMessageCount;
    this.userName = userName;
    this.dateText = timeStamp;
    this.nameText = userName;
    this.clItem = ViewBindings.findChildViewById(_root, R.id.clItem);
  }

  /**
   * Implemented by the Impl, which decides how the item reaches the views; the annotation allows
   * null.
   */
  public abstract void setItem(@Nullable MessageCenterItem Item);

  @Nullable
  public MessageCenterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArchiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attach set to false makes the call return the item view itself rather than
    // root. When attachToRoot is true, root must be non-null because addView is called on it
    // directly.
    View view = inflater.inflate(R.layout.item_archive_message, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemArchiveMessageBinding bind(@NonNull View view) {
    // Builds a new Impl on every call and caches nothing; getItem on the result stays null until
    // setItem stores an item.
    return new ItemArchiveMessageBindingImpl(view, null);
  }
}
