/*
 * Declares the view references and one bindable variable, info, for a message list item that uses
 * data binding rather than plain view binding. Data goes in through setInfo or its alias setItem.
 * setInfo is abstract, and bind always builds ItemMessageBindingImpl, so every instance returned
 * by inflate or bind is that subclass and behaves as that subclass's setter defines. The views are
 * fixed at construction, and info is the only field that can change.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.MessageCenterItem;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Data binding for item_message.xml, holding the views and variables that ItemMessageBindingImpl binds.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout itemMessageSlot3;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout hostOrderServiceIv;

  @NonNull
  public final ImageView vipBadge;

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
  public final ImageView ivValuableUserTag;

  @NonNull
  public final AvatarBorderView avatarFrame;

  @NonNull
  public final AvatarBorderView secondaryAvatarFrame;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout liveRoomEntryView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView nobleIV;

  @NonNull
  public final ImageView playerActiveIv;

  @NonNull
  public final ImageView timeStamp;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvNewOrderDes;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final FrameLayout unreadMessageCount;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View official;

  @NonNull
  public final View background;

  @Bindable
  protected MessageCenterItem info;

  /**
   * Unlike the other views, official and background are not constructor parameters; they are
   * looked up by ID inside _root at the end of this constructor.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, ImageView avatar, LinearLayout
      itemMessageSlot3, FrameLayout contentView, FrameLayout hostOrderServiceIv, ImageView
      vipBadge, ImageView ivKolTag, ImageView ivNewOrder, ImageView ivNewUserTag, ImageView ivPin,
      ImageView ivSelect, ImageView ivValuableUserTag, AvatarBorderView avatarFrame,
      AvatarBorderView secondaryAvatarFrame, LinearLayout llChatContent, LinearLayout
      liveRoomEntryView, TextView messageContent, ImageView nobleIV, ImageView playerActiveIv,
      ImageView timeStamp, TextView nameText, TextView tvNewOrderDes, TextView unreadCountText,
      FrameLayout unreadMessageCount, TextView timeText) {
    // The third argument is the number of local observable fields this binding tracks; 0 means
    // none are registered here.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.itemMessageSlot3 = itemMessageSlot3;
    this.contentView = contentView;
    this.hostOrderServiceIv = hostOrderServiceIv;
    this.vipBadge = vipBadge;
    this.ivKolTag = ivKolTag;
    this.ivNewOrder = ivNewOrder;
    this.ivNewUserTag = ivNewUserTag;
    this.ivPin = ivPin;
    this.ivSelect = ivSelect;
    this.ivValuableUserTag = ivValuableUserTag;
    this.avatarFrame = avatarFrame;
    this.secondaryAvatarFrame = secondaryAvatarFrame;
    this.llChatContent = llChatContent;
    this.liveRoomEntryView = liveRoomEntryView;
    this.messageContent = messageContent;
    this.nobleIV = nobleIV;
    this.playerActiveIv = playerActiveIv;
    this.timeStamp = timeStamp;
    this.nameText = nameText;
    this.tvNewOrderDes = tvNewOrderDes;
    this.unreadCountText = unreadCountText;
    this.unreadMessageCount = unreadMessageCount;
    this.timeText = timeText;
    this.official = ViewBindings.findChildViewById(_root, R.id.official);
    this.background = ViewBindings.findChildViewById(_root, R.id.background);
  }

  /**
   * Implemented by the subclass that bind creates; the annotation allows null to be passed.
   */
  public abstract void setInfo(@Nullable MessageCenterItem info);

  @Nullable
  public MessageCenterItem getInfo() {
    return info;
  }

  /**
   * A second name for the same setter that adds no logic, so calling either one has the same
   * effect.
   */
  public void setItem(@Nullable MessageCenterItem value) {
    setInfo(value);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against root only to get matching LayoutParams, without attaching. It adds the view
   * itself only when attachToRoot is true, and in that case root must be non-null.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_message, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View view) {
    // Passes null as the binding component, so the new binding is given no component object.
    return new ItemMessageBindingImpl(view, null);
  }
}
