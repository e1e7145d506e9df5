/*
 * Runs Hilt member injection for the comment activity once its context is available, by casting
 * the activity's component to CommentEntryPoint and passing the activity in.
 */
package com.caldetia.android.ui.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CommentContextListener implements OnContextAvailableListener {

  public final Hilt_CommentActivity activity;

  public CommentContextListener(Hilt_CommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CommentActivity activity = this.activity;
    // The flag is set before injecting, so any later context-available callback skips injection,
    // even if this attempt threw.
    if (!activity.injected) {
      activity.injected = true;
      ((CommentEntryPoint) activity.generatedComponent()).inject((CommentActivity) activity);
    }
  }
}
