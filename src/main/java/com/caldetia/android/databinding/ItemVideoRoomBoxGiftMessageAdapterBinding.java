/*
 * Binds the twenty-two child views of one gift-message row in a video room, from avatar border and
 * gift icon to game, lottery and VIP views, under a LinearLayout root. inflate creates the tree
 * from R.layout.item_video_room_box_gift_message_adapter, attaches it if asked, and passes it to
 * bind. bind resolves every id in a fixed order and either builds the binding with all of them or
 * throws a NullPointerException naming the first id that had no view. A binding returned by bind
 * therefore never holds a partly filled set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_video_room_box_gift_message_adapter.xml, with the views that its callers use.
 */
public final class ItemVideoRoomBoxGiftMessageAdapterBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot hands it out without
   * a further cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final TextView awardPriceTv;

  /**
   * It is bound only as a reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView awardsRecycler;

  /**
   * It is typed as plain View, so any kind of view under this id satisfies bind; the same holds
   * for clickView below.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View clickView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LottieAnimationView emojiAnimation;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView ivFruitMachine;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView lotteryResultTv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLitaGalaxy;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView vipBadge;

  /**
   * The constructor takes the references as given and stores them without checks; bind is the path
   * that resolves them all from one tree first.
   */
  public ItemVideoRoomBoxGiftMessageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull TextView awardPriceTv,
      @NonNull RecyclerView awardsRecycler, @NonNull View background, @NonNull View clickView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countText,
      @NonNull LottieAnimationView emojiAnimation, @NonNull TextView firstText,
      @NonNull ImageView giftIcon, @NonNull TextView giftName, @NonNull ImageView ivFruitMachine,
      @NonNull ImageView ivGameIcon, @NonNull TextView lotteryResultTv, @NonNull TextView nameText,
      @NonNull TextView secondText, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvGameName, @NonNull TextView tvLitaGalaxy, @NonNull TextView userNameTv,
      @NonNull ImageView vipBadge) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.awardPriceTv = awardPriceTv;
    this.awardsRecycler = awardsRecycler;
    this.background = background;
    this.clickView = clickView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.emojiAnimation = emojiAnimation;
    this.firstText = firstText;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.ivFruitMachine = ivFruitMachine;
    this.ivGameIcon = ivGameIcon;
    this.lotteryResultTv = lotteryResultTv;
    this.nameText = nameText;
    this.secondText = secondText;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvGameName = tvGameName;
    this.tvLitaGalaxy = tvLitaGalaxy;
    this.userNameTv = userNameTv;
    this.vipBadge = vipBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRoomBoxGiftMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root comes back detached, without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRoomBoxGiftMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params for the root, and
    // attachment is always false here and is done below instead.
    View root = inflater.inflate(R.layout.item_video_room_box_gift_message_adapter, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRoomBoxGiftMessageAdapterBinding bind(@NonNull View rootView) {
    // This holds the id under search, so after a break it still names the missing view for the
    // message at the end.
    int id;
    // The checks run in alphabetical order of id name, from avatarBorder to vipBadge. When several
    // views are missing, only the earliest in that order is reported.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.awardPriceTv;
      TextView awardPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (awardPriceTv == null) {
        break missingId;
      }

      id = R.id.awardsRecycler;
      // findChildViewById is generic, so the type is checked at this assignment; a view under this
      // id that is not a RecyclerView fails with a ClassCastException rather than the missing-id
      // message.
      RecyclerView awardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (awardsRecycler == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.emojiAnimation;
      // A Lottie view is required here like any other; if the id is absent, bind throws before any
      // later view is looked up.
      LottieAnimationView emojiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emojiAnimation == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.ivFruitMachine;
      ImageView ivFruitMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitMachine == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.lotteryResultTv;
      TextView lotteryResultTv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultTv == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvLitaGalaxy;
      TextView tvLitaGalaxy = ViewBindings.findChildViewById(rootView, id);
      if (tvLitaGalaxy == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ItemVideoRoomBoxGiftMessageAdapterBinding((LinearLayout) rootView, avatarBorder,
          awardPriceTv, awardsRecycler, background, clickView, contentLayout, countText,
          emojiAnimation, firstText, giftIcon, giftName, ivFruitMachine, ivGameIcon, lotteryResultTv,
          nameText, secondText, tvContent, tvFrom, tvGameName, tvLitaGalaxy, userNameTv, vipBadge);
    }
    // For example, if every lookup through tvGameName succeeds but tvLitaGalaxy is absent, id is
    // R.id.tvLitaGalaxy and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
