/*
 * Binds the dialog_new_cancel layout: a close image, a title, a RecyclerView and two more
 * TextViews under a LinearLayout root. bind, reached directly or through either inflate overload,
 * resolves the five children in order and throws on the first that is missing. Unlike its
 * neighbours, this class exposes its root field and its constructor publicly, so instances can
 * also be built without bind and its null checks.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

public final class DialogNewCancelBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root as a LinearLayout directly instead of going through
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Returned as inflated; callers supply its adapter and layout manager before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView appealTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Public, and it checks nothing, so a caller constructing a binding directly must supply
   * non-null views itself. Only bind guarantees that the NonNull annotations hold.
   */
  public DialogNewCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull TextView titleTv, @NonNull RecyclerView recyclerView, @NonNull TextView appealTv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
    this.appealTv = appealTv;
    this.confirmTv = confirmTv;
  }

  /**
   * Declared to return View rather than LinearLayout, so callers needing LinearLayout methods must
   * cast it or read rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, never by the inflater. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view in this order that
    // was not found.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.appealTv;
      TextView appealTv = ViewBindings.findChildViewById(rootView, id);
      if (appealTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new DialogNewCancelBinding((LinearLayout) rootView, closeIv, titleTv, recyclerView, appealTv, confirmTv);
    }
    // Looks up the readable resource name for the ID that failed and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
