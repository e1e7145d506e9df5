/*
 * Binds the toast_network_error layout, whose root must be a FrameLayout, to typed views.
 * Inflating goes through bind, which checks four child ids in order and throws with the resource
 * name of the first one missing. getRoot narrows its return type to FrameLayout, so callers get
 * the container without a cast.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ToastNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout toastLayout;

  /**
   * Argument order matches the order of bind's lookups after the root: rootLayout, tvContent,
   * textView, toastLayout.
   */
  public ToastNetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvContent, @NonNull TextView textView,
      @NonNull FrameLayout toastLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params; the addView below
    // attaches it and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out here with id holding that view's id; a missing
    // tvContent, for example, produces the message with package:id/tvContent.
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      FrameLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a FrameLayout.
      return new ToastNetworkErrorBinding((FrameLayout) rootView, rootLayout, tvContent, textView,
          toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
