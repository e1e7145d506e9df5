/*
 * Gives typed, final references to the thirteen child views of one inflated layout under a
 * RelativeLayout root. inflate creates the view tree and passes it to bind, which looks each child
 * up by id in a fixed order inside a labeled block. The first one not found breaks out, and its id
 * becomes the resource name in the exception message. Only when every lookup succeeds is the root
 * cast and the binding built, so a returned binding never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherChatEmojiBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AvatarBorderView secondAvatarBorder;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AvatarBorderView emojiBorderView;

  @NonNull
  public final LottieAnimationView emojiLottieView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemOtherChatEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull LottieAnimationView animationView, @NonNull AvatarBorderView secondAvatarBorder,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull CircleImageView civAvatar, @NonNull AvatarBorderView emojiBorderView,
      @NonNull LottieAnimationView emojiLottieView, @NonNull TextView tvHint,
      @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    // Stores the references as given; unlike bind, the constructor checks nothing.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.animationView = animationView;
    this.secondAvatarBorder = secondAvatarBorder;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.civAvatar = civAvatar;
    this.emojiBorderView = emojiBorderView;
    this.emojiLottieView = emojiLottieView;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root rather than the parent. The parent only
    // lends layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_other_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherChatEmojiBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still names the first missing view.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      // A view with this id but another class fails the assignment with ClassCastException instead
      // of breaking out.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.secondAvatarBorder;
      AvatarBorderView secondAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarBorder == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.emojiBorderView;
      AvatarBorderView emojiBorderView = ViewBindings.findChildViewById(rootView, id);
      if (emojiBorderView == null) {
        break missingId;
      }

      // Example: if both emojiLottieView and tvHint are missing, the break happens here with id
      // set to R.id.emojiLottieView, so only that name is reported.
      id = R.id.emojiLottieView;
      LottieAnimationView emojiLottieView = ViewBindings.findChildViewById(rootView, id);
      if (emojiLottieView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemOtherChatEmojiBinding((RelativeLayout) rootView, avatarImage, avatarBorder,
          animationView, secondAvatarBorder, nameText, messageText, timeText, civAvatar,
          emojiBorderView, emojiLottieView, tvHint, tvTime, tvTodayTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a layout that lacks a required view
    // fails at bind time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
