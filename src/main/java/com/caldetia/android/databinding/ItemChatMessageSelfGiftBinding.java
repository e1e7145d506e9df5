/*
 * Gives callers typed, non-null handles to fourteen views of the item_chat_message_self_gift
 * layout plus its LinearLayout root, so a gift message row can be filled without repeated id
 * lookups. The inflate methods create the view tree and pass it to bind, while bind alone serves a
 * tree that was inflated elsewhere. bind looks up each view by id in a fixed order and builds the
 * object only when every lookup succeeds; the first miss ends in an exception naming that id. All
 * fields are final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_chat_message_self_gift.xml, with the views that its callers use.
 */
public final class ItemChatMessageSelfGiftBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to LinearLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView awardsList;

  @NonNull
  public final View boxView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftIconSingle;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView multiplierText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rlItemRootView;

  @NonNull
  public final View singleView;

  @NonNull
  public final AvatarBorderView targetAvatarBorder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Only stores references and checks nothing; the NonNull annotations guide tooling but are not
   * enforced at runtime, so the null checks live in bind.
   */
  public ItemChatMessageSelfGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView awardsList, @NonNull View boxView, @NonNull CircleImageView civAvatar,
      @NonNull TextView countText, @NonNull ImageView giftIcon, @NonNull ImageView giftIconSingle,
      @NonNull TextView giftNameText, @NonNull TextView multiplierText, @NonNull TextView nameText,
      @NonNull RelativeLayout rlItemRootView, @NonNull View singleView,
      @NonNull AvatarBorderView targetAvatarBorder, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.awardsList = awardsList;
    this.boxView = boxView;
    this.civAvatar = civAvatar;
    this.countText = countText;
    this.giftIcon = giftIcon;
    this.giftIconSingle = giftIconSingle;
    this.giftNameText = giftNameText;
    this.multiplierText = multiplierText;
    this.nameText = nameText;
    this.rlItemRootView = rlItemRootView;
    this.singleView = singleView;
    this.targetAvatarBorder = targetAvatarBorder;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageSelfGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container; inside a
    // RecyclerView or other parent prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageSelfGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent and uses parent only to build layout params.
    View root = inflater.inflate(R.layout.item_chat_message_self_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageSelfGiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.awardsList;
      // findChildViewById searches below rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup; because its return type is inferred, a view of another class
      // at this id throws ClassCastException here instead of yielding null.
      RecyclerView awardsList = ViewBindings.findChildViewById(rootView, id);
      if (awardsList == null) {
        break missingId;
      }

      id = R.id.boxView;
      View boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftIconSingle;
      ImageView giftIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (giftIconSingle == null) {
        break missingId;
      }

      id = R.id.giftNameText;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.multiplierText;
      TextView multiplierText = ViewBindings.findChildViewById(rootView, id);
      if (multiplierText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rlItemRootView;
      RelativeLayout rlItemRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRootView == null) {
        break missingId;
      }

      id = R.id.singleView;
      View singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      id = R.id.targetAvatarBorder;
      AvatarBorderView targetAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (targetAvatarBorder == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both tvTime and tvTodayTime were absent the
      // exception would name only tvTime.
      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      return new ItemChatMessageSelfGiftBinding((LinearLayout) rootView, awardsList, boxView,
          civAvatar, countText, giftIcon, giftIconSingle, giftNameText, multiplierText, nameText,
          rlItemRootView, singleView, targetAvatarBorder, tvTime, tvTodayTime);
    }
    // Converts the failed int id to its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
