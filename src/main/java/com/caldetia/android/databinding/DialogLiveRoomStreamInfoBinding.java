/*
 * Binds the dialog_live_room_stream_info layout: four TextViews and a ProgressBar under a
 * LinearLayout root. inflate produces the tree and passes it to bind. bind looks up the five
 * children in a fixed order and returns a binding holding them, or throws naming the first absent
 * ID. The constructor is private and the fields final, so each binding references one tree for its
 * whole life.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_live_room_stream_info.xml: the views that its callers use.
 */
public final class DialogLiveRoomStreamInfoBinding implements ViewBinding {
  /**
   * Private, and reachable through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView pushUrlPart1View;

  @NonNull
  public final TextView pushUrlPart2View;

  /**
   * The only non-TextView child; it is looked up last in bind, so it is reported missing only when
   * all four TextViews were found.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Parameter order matches the lookup order in bind, with loadingView last; the assignment order
   * below does not matter because each final field is set once.
   */
  private DialogLiveRoomStreamInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView copyButton,
      @NonNull TextView pushUrlPart1View, @NonNull TextView pushUrlPart2View, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.confirmButton = confirmButton;
    this.copyButton = copyButton;
    this.pushUrlPart1View = pushUrlPart1View;
    this.pushUrlPart2View = pushUrlPart2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomStreamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomStreamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call and handled by hand below. Passing true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_live_room_stream_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomStreamInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break carries the failing ID to the throw below.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.pushUrlPart1View;
      TextView pushUrlPart1View = ViewBindings.findChildViewById(rootView, id);
      if (pushUrlPart1View == null) {
        break missingId;
      }

      id = R.id.pushUrlPart2View;
      TextView pushUrlPart2View = ViewBindings.findChildViewById(rootView, id);
      if (pushUrlPart2View == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogLiveRoomStreamInfoBinding((LinearLayout) rootView, confirmButton, copyButton,
          pushUrlPart1View, pushUrlPart2View, loadingView);
    }
    // Converts the ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
