/*
 * Abstract data-binding base for the view_global_match_invite layout; bind instantiates
 * ViewGlobalMatchInviteBindingImpl with no binding component. The constructor receives three views
 * already resolved by the subclass and reuses outLineView as rootView. It looks up inviteText and
 * titleText itself under the root by id. Unlike the view-binding classes here, bind does no id
 * checks of its own.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public abstract class ViewGlobalMatchInviteBinding extends ViewDataBinding {
  /**
   * Assigned once in the static block below, as 0.
   */
  public static final int DEFAULT_FLAG;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final View outLineView;

  @NonNull
  public final TextView titleTxt;

  /** The status bar's space at the banner's top (outLineView), under the name the banner reads it by. */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_FLAG = 0;
  }

  public ViewGlobalMatchInviteBinding(Object _bindingComponent, View _root,
      View outLineView, TextView inviteBtn, TextView titleTxt) {
    // The 0 is the number of observable fields tracked, which matches the Impl's onFieldChange
    // reporting no change.
    super(_bindingComponent, _root, 0);
    this.outLineView = outLineView;
    this.inviteBtn = inviteBtn;
    this.titleTxt = titleTxt;
    this.rootView = outLineView;
    // findChildViewById searches under _root and returns null when the id is absent.
    this.inviteText = ViewBindings.findChildViewById(_root, R.id.inviteText);
    this.titleText = ViewBindings.findChildViewById(_root, R.id.titleText);
  }

  @NonNull
  public static ViewGlobalMatchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalMatchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detached so a non-null root only supplies LayoutParams.
    View view = inflater.inflate(R.layout.view_global_match_invite, root, false);
    if (attachToRoot) {
      // attachToRoot true needs a non-null root here.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewGlobalMatchInviteBinding bind(@NonNull View view) {
    // A null binding component is passed, so the Impl maps views without a custom component.
    return new ViewGlobalMatchInviteBindingImpl(view, null);
  }
}
