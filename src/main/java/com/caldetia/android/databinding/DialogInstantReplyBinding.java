package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the instant reply dialog, which offers two reply texts.
 */
public final class DialogInstantReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstReplyText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView secondReplyText;

  /**
   * replyLayout comes first. The two reply TextViews then follow in first, second order, which the
   * compiler does not check.
   */
  public DialogInstantReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout replyLayout, @NonNull TextView firstReplyText,
      @NonNull TextView secondReplyText) {
    this.rootView = rootView;
    this.firstReplyText = firstReplyText;
    this.replyLayout = replyLayout;
    this.secondReplyText = secondReplyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
