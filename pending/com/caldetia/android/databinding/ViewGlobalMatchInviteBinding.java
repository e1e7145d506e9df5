package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for the match invite view. The subclass supplies the view lookup and the
 * rebinding logic.
 */
public abstract class ViewGlobalMatchInviteBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final View outLineView;

  @NonNull
  public final TextView titleTxt;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * The 0 passed to super is the count of observed fields; the layout observes none.
   */
  public ViewGlobalMatchInviteBinding(Object _bindingComponent, View _root,
      View outLineView, TextView inviteBtn, TextView titleTxt) {
    super(_bindingComponent, _root, 0);
    this.outLineView = outLineView;
    this.inviteBtn = inviteBtn;
    this.titleTxt = titleTxt;
  }
}
