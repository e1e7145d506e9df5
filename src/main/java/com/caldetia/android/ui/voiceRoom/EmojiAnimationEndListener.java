/*
 * Links the end of a Lottie emoji animation in a chat row holder to state on the message model
 * passed in with it.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * When the emoji animation ends, removes the view's animator listeners and sets the message's playDiceType to 2.
 */
public final class EmojiAnimationEndListener extends AnimatorListenerAdapter {
   public final RoomChatAdapter.EmojiMessageModelHolder holder;
   public final ChannelMessage messageModel;

   public EmojiAnimationEndListener(RoomChatAdapter.EmojiMessageModelHolder holder, ChannelMessage messageModel) {
      this.holder = holder;
      this.messageModel = messageModel;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      LottieAnimationView animationView = this.holder.animationView;
      // If the holder has no animation view, the method returns early, so playDiceType stays
      // unchanged.
      if (animationView == null) {
         return;
      }
      // This removes every animator listener on the view, not only one, so any others added to the
      // same view are dropped too.
      animationView.removeAllAnimatorListeners();
      this.messageModel.playDiceType = 2;
   }
}
