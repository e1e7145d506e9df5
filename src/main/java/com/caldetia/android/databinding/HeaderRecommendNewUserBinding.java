/*
 * Binds the header_recommend_new_user layout, a LinearLayout root holding an empty-state view and
 * a title label. inflate optionally attaches the newly inflated root to parent and hands it to
 * bind. bind requires both children and throws with the resource name of whichever is missing
 * first.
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
import com.caldetia.android.ui.view.LitaEmptyView;

public final class HeaderRecommendNewUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final TextView titleText;

  public HeaderRecommendNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_recommend_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendNewUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView is checked first, so a layout lacking both children reports emptyView. A view of
      // another class under this ID throws ClassCastException instead.
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderRecommendNewUserBinding((LinearLayout) rootView, emptyView, titleText);
    }
    // For example, if only titleText is missing, id still holds R.id.titleText from the last
    // lookup and the message ends with :id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
