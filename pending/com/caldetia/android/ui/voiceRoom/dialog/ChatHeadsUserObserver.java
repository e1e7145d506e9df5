/*
 * Passes each non-null User delivered to this observer on to its chat heads dialog through
 * updateUser, so the dialog keeps the last valid user.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.model.User;

public final class ChatHeadsUserObserver implements Observer<User> {
   public ChatHeadsUserObserver(ChatHeadsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onChanged(User user) {
      if (user != null) {
         dialog.updateUser(user);
      }
   }

   public final ChatHeadsDialog dialog;
}
