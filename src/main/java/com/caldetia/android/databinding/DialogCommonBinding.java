/*
 * Wraps dialog_common so callers get its title, spacer, content text and two sets of negative and
 * positive texts, one set inside a horizontal container, as final fields. inflate builds the tree
 * and passes it to bind, which looks up all eight children in a fixed order and creates the
 * binding only when every one is found. A missing child ends the lookups at once and raises
 * NullPointerException carrying that child's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_common.xml: the views that its callers use.
 */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind requires this container, both horizontal texts and the separate negativeTv and
   * positiveTv, so the layout must define all four action texts even if a caller shows only one
   * pair.
   */
  @NonNull
  public final LinearLayout buttonHorizontalLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView negativeHorizontalTv;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveHorizontalTv;

  @NonNull
  public final TextView positiveTv;

  /**
   * Plain View: any view class under this ID passes bind.
   */
  @NonNull
  public final View titleSpaceView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after all eight lookups succeed, passing the views positionally in
   * the same order.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonHorizontalLayout, @NonNull TextView contentTv,
      @NonNull TextView negativeHorizontalTv, @NonNull TextView negativeTv,
      @NonNull TextView positiveHorizontalTv, @NonNull TextView positiveTv,
      @NonNull View titleSpaceView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonHorizontalLayout = buttonHorizontalLayout;
    this.contentTv = contentTv;
    this.negativeHorizontalTv = negativeHorizontalTv;
    this.negativeTv = negativeTv;
    this.positiveHorizontalTv = positiveHorizontalTv;
    this.positiveTv = positiveTv;
    this.titleSpaceView = titleSpaceView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because an attaching inflate returns the parent; adding by hand
    // keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the missing view.
    int id;
    // Breaking out skips the return and reaches the throw below; finishing all lookups returns
    // from inside the block.
    missingId: {
      id = R.id.buttonHorizontalLayout;
      LinearLayout buttonHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.negativeHorizontalTv;
      TextView negativeHorizontalTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeHorizontalTv == null) {
        break missingId;
      }

      id = R.id.negativeTv;
      TextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positiveHorizontalTv;
      TextView positiveHorizontalTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveHorizontalTv == null) {
        break missingId;
      }

      id = R.id.positiveTv;
      TextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.titleSpaceView;
      View titleSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (titleSpaceView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, buttonHorizontalLayout, contentTv,
          negativeHorizontalTv, negativeTv, positiveHorizontalTv, positiveTv, titleSpaceView,
          titleTv);
    }
    // Example: if positiveHorizontalTv is absent, the first four lookups pass, id stays
    // R.id.positiveHorizontalTv, and the message ends with a name of the form
    // package:id/positiveHorizontalTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
