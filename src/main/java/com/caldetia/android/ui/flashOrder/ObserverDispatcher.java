/*
 * LiveData observer that dispatches on kind: kind 0 sends the value, cast to Boolean, to
 * FlashOrderActivity.onCancelRequestResult for the target; every other kind ignores the value.
 */
package com.caldetia.android.ui.flashOrder;

import androidx.lifecycle.Observer;

public final class ObserverDispatcher implements Observer {
  public final int kind;

  public final Object target;

  public ObserverDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        // A non-Boolean value or a target that is not a FlashOrderActivity throws
        // ClassCastException here.
        FlashOrderActivity.onCancelRequestResult((FlashOrderActivity) target, (Boolean) value);
        return;
      // Removed: ChatListFragment keeps applyConversationList private and nothing builds this
      // observer with another kind.
      default:
        return;
    }
  }
}
