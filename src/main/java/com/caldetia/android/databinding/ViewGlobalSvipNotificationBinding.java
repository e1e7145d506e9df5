/*
 * Inflates or wraps view_global_svip_notification and exposes a FrameLayout root, a LinearLayout
 * content container, three TextViews and a libpag PAGView. Both inflate overloads end in bind.
 * bind resolves six children by id in a fixed order and throws at the first one it cannot find,
 * naming that id's resource. The fields are final and assigned once in the constructor.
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

import org.libpag.PAGView;

public final class ViewGlobalSvipNotificationBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It comes from bind's cast of the inflated root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  /**
   * A PAGView from the libpag library, located under the root by the animationView id.
   */
  @NonNull
  public final PAGView animationView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView labelText;

  public ViewGlobalSvipNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView iconText, @NonNull PAGView animationView, @NonNull TextView secondText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.animationView = animationView;
    this.secondText = secondText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalSvipNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalSvipNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only lends its layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_global_svip_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalSvipNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the labeled block knows which
    // view was missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. With both
      // contentLayout and labelText absent, only contentLayout is named.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // iconText must be present in the layout as well; if it is absent, bind throws here before
      // the remaining lookups run.
      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.animationView;
      PAGView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new ViewGlobalSvipNotificationBinding((FrameLayout) rootView, contentLayout, firstText,
          iconText, animationView, secondText, labelText);
    }
    // Produces a readable package:id/entry name, such as package:id/secondText, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
